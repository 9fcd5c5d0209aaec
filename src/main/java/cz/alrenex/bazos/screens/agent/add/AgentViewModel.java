/*
 * Holds the settings of one saved or newly created agent as a Parcelable value with final fields:
 * section, category, search options, price range, location, radius, transaction type, name, a
 * realities flag and notification frequency. Only locationType and realEstate are checked for
 * null; every other reference may be null. The mask constructor and copy share one bit layout,
 * where bit 1 << n stands for the n-th constructor parameter counted from 0, so 32 is locationType
 * and 2048 notificationFrequency. writeToParcel and CREATOR walk the twelve fields in one order,
 * and equals and hashCode cover the same twelve.
 */
package cz.alrenex.bazos.screens.agent.add;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.model.NotificationFrequency;
import cz.alrenex.bazos.model.api.Category;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.TransactionType;
import cz.alrenex.bazos.model.domain.ZipGeoCode;
import cz.alrenex.bazos.model.domain.searchoptions.SearchOptions;
import cz.alrenex.bazos.screens.filters.suggestions.LocationType;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A view model for saved/created agent
 */
public final class AgentViewModel implements Parcelable {

    /**
     * a {@link Section} of ads
     */
    public final Section section;

    /**
     * a category withing a previously picked section
     */
    public final Category category;

    /**
     * advanced options of the agent
     */
    public final SearchOptions searchOptions;

    /**
     * a minimal price of the agent
     */
    public final Integer priceFrom;

    /**
     * a maximal price of the agent
     */
    public final Integer priceTo;

    /**
     * a type of location
     */
    public final LocationType locationType;

    /**
     * picked zip code identified data
     */
    public final ZipGeoCode zipGeoCode;

    /**
     * a radial distance from a location
     */
    public final Integer radius;

    /**
     * the real estate transaction type the agent works with
     */
    public final TransactionType realEstate;

    /**
     * the agent's name
     */
    public final String agentName;

    /**
     * Parcelled as an int, 1 for true and 0 for false. It has no null state, unlike the Integer
     * fields.
     */
    public final boolean showRealities;

    /**
     * May be null. It is the last field in the parcel, preceded by a 0/1 presence flag.
     */
    public final NotificationFrequency notificationFrequency;

    public AgentViewModel(Section section, Category category, SearchOptions searchOptions, Integer priceFrom,
                          Integer priceTo, LocationType locationType, ZipGeoCode zipGeoCode, Integer radius,
                          TransactionType realEstate, String agentName, boolean showRealities, NotificationFrequency notificationFrequency) {

        // Only these two fields are checked here. hashCode and writeToParcel dereference them
        // without a null test, so they rely on this check.
        Intrinsics.checkNotNullParameter(locationType, "locationType");
        Intrinsics.checkNotNullParameter(realEstate, "realEstate");
        this.section = section;
        this.category = category;
        this.searchOptions = searchOptions;
        this.priceFrom = priceFrom;
        this.priceTo = priceTo;
        this.locationType = locationType;
        this.zipGeoCode = zipGeoCode;
        this.radius = radius;
        this.realEstate = realEstate;
        this.agentName = agentName;
        this.showRealities = showRealities;
        this.notificationFrequency = notificationFrequency;
    }

    // bits set in mask select the default value of the matching parameter
    public AgentViewModel(Section section, Category category, SearchOptions searchOptions, Integer priceFrom,
                          Integer priceTo, LocationType locationType, ZipGeoCode zipGeoCode, Integer radius,
                          TransactionType realEstate, String agentName, boolean showRealities,
                          NotificationFrequency notificationFrequency, int mask) {
        // Bit values follow parameter order: 32 is locationType, 256 realEstate, 1024
        // showRealities. With bit 32 or 256 clear, a null argument fails the null checks in the main constructor.
        this(section, category, searchOptions, priceFrom, priceTo,
                (mask & 32) != 0 ? LocationType.ANYWHERE : locationType, zipGeoCode, radius,
                (mask & 256) != 0 ? TransactionType.NOT_SELECTED : realEstate, agentName,
                (mask & 1024) != 0 ? false : showRealities, notificationFrequency);
    }

    // constructor of empty view model
    public AgentViewModel() {
        // Gives the same values the mask constructor picks for its three defaulted parameters,
        // ANYWHERE, NOT_SELECTED and false, with every other field null.
        this(null, null, null, null, null,
                LocationType.ANYWHERE, null, null,
                TransactionType.NOT_SELECTED, null, false,
                null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof AgentViewModel)) {
            return false;
        }
        AgentViewModel model = (AgentViewModel) other;
        if (!Intrinsics.areEqual(this.section, model.section)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, model.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchOptions, model.searchOptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceFrom, model.priceFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceTo, model.priceTo)) {
            return false;
        }
        // The two enum fields are compared by identity. The remaining reference fields use a
        // null-tolerant equality, so two null values count as equal.
        if (this.locationType != model.locationType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipGeoCode, model.zipGeoCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.radius, model.radius)) {
            return false;
        }
        if (this.realEstate != model.realEstate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agentName, model.agentName)) {
            return false;
        }
        if (this.showRealities != model.showRealities) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationFrequency, model.notificationFrequency)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Section section = this.section;
        int zero = 0;
        // Uses the usual multiply-by-31 chain in field order, with a null field contributing 0.
        // Because it covers exactly the fields equals compares, equal models hash alike.
        int sectionHash = (section == null ? 0 : section.hashCode()) * 31;
        Category category = this.category;
        int categoryHash = (sectionHash + (category == null ? 0 : category.hashCode())) * 31;
        SearchOptions searchOptions = this.searchOptions;
        int searchOptionsHash = (categoryHash + (searchOptions == null ? 0 : searchOptions.hashCode())) * 31;
        Integer priceFrom = this.priceFrom;
        int priceFromHash = (searchOptionsHash + (priceFrom == null ? 0 : priceFrom.hashCode())) * 31;
        Integer priceTo = this.priceTo;
        int priceToHash = (priceFromHash + (priceTo == null ? 0 : priceTo.hashCode())) * 31;
        // locationType and realEstate are hashed without a null test, which relies on the
        // constructor's checks.
        int locationTypeHash = (this.locationType.hashCode() + priceToHash) * 31;
        ZipGeoCode zipGeoCode = this.zipGeoCode;
        int zipGeoCodeHash = (locationTypeHash + (zipGeoCode == null ? 0 : zipGeoCode.hashCode())) * 31;
        Integer radius = this.radius;
        int radiusHash = (zipGeoCodeHash + (radius == null ? 0 : radius.hashCode())) * 31;
        int realEstateHash = (this.realEstate.hashCode() + radiusHash) * 31;
        String agentName = this.agentName;
        int agentNameHash = (realEstateHash + (agentName == null ? 0 : agentName.hashCode())) * 31;
        int showRealitiesFlag = this.showRealities ? 1 : 0;
        // The flag adds 1 when showRealities is true and 0 when false, before the last multiply.
        // Two models differing only in this flag therefore have hashes exactly 31 apart.
        int showRealitiesHash = (agentNameHash + (showRealitiesFlag != 0 ? 1 : showRealitiesFlag)) * 31;
        NotificationFrequency notificationFrequency = this.notificationFrequency;
        // notificationFrequency is added after the final multiply, so it is not scaled by 31.
        return showRealitiesHash + (notificationFrequency != null ? notificationFrequency.hashCode() : zero);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order. Null fields print as "null" through
        // StringBuilder.append.
        return new StringBuilder("AgentViewModel(section=").append(this.section).append(", category=").append(this.category).append(", searchOptions=").append(this.searchOptions).append(", priceFrom=").append(this.priceFrom).append(", priceTo=").append(this.priceTo).append(", locationType=").append(this.locationType).append(", zipGeoCode=").append(this.zipGeoCode).append(", radius=").append(this.radius).append(", realEstate=").append(this.realEstate).append(", agentName=").append((Object) this.agentName).append(", showRealities=").append(this.showRealities).append(", notificationFrequency=").append(this.notificationFrequency).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Each nullable field is written as a presence int, 0 for null and 1 followed by the
        // value. CREATOR reads the same flag to decide whether to read a value.
        Section section = this.section;
        if (section == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            section.writeToParcel(out, flags);
        }
        Category category = this.category;
        if (category == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            category.writeToParcel(out, flags);
        }
        SearchOptions searchOptions = this.searchOptions;
        if (searchOptions == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            searchOptions.writeToParcel(out, flags);
        }
        Integer priceFrom = this.priceFrom;
        if (priceFrom == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(priceFrom);
        }
        Integer priceTo = this.priceTo;
        if (priceTo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(priceTo);
        }
        // locationType has no presence flag and is written through its own writeToParcel, so
        // CREATOR reads it directly with LocationType.CREATOR.
        this.locationType.writeToParcel(out, flags);
        ZipGeoCode zipGeoCode = this.zipGeoCode;
        if (zipGeoCode == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            zipGeoCode.writeToParcel(out, flags);
        }
        Integer radius = this.radius;
        if (radius == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(radius);
        }
        // realEstate travels as its enum constant name and is restored with
        // TransactionType.valueOf. Renaming a constant breaks reading parcels that hold the old
        // name.
        out.writeString(this.realEstate.name());
        // agentName is written with writeString, which has its own null handling, so it needs no
        // presence flag.
        out.writeString(this.agentName);
        out.writeInt(this.showRealities ? 1 : 0);
        NotificationFrequency notificationFrequency = this.notificationFrequency;
        if (notificationFrequency == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            notificationFrequency.writeToParcel(out, flags);
        }
    }

    public static final Creator<AgentViewModel> CREATOR = new Creator<AgentViewModel>() {

        @Override
        public AgentViewModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so each readInt flag is consumed just before
            // its value. The argument order must match the write order in writeToParcel exactly,
            // or later fields read shifted data.
            return new AgentViewModel(
                    parcel.readInt() == 0 ? null : Section.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : Category.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : SearchOptions.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    LocationType.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : ZipGeoCode.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    TransactionType.valueOf(parcel.readString()),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() == 0 ? null : NotificationFrequency.CREATOR.createFromParcel(parcel)
            );
        }

        @Override
        public AgentViewModel[] newArray(int size) {
            // Only allocates the array; its slots start as null.
            return new AgentViewModel[size];
        }
    };

    /**
     * Builds a new model where each set mask bit keeps the field from model and each clear bit
     * takes the matching argument. With mask 4095 (all twelve bits) the result equals model. With
     * mask 2047 only notificationFrequency comes from the argument.
     */
    public static AgentViewModel copy(AgentViewModel model, Section section, Category category, SearchOptions searchOptions,
                               Integer priceFrom, Integer priceTo, LocationType locationType, ZipGeoCode zipGeoCode,
                               Integer radius, TransactionType realEstate, String agentName, boolean showRealities, NotificationFrequency notificationFrequency, int mask) {
        Section section2;
        Category category2;
        SearchOptions searchOptions2;
        Integer priceFrom2;
        Integer priceTo2;
        LocationType locationType2;
        ZipGeoCode zipGeoCode2;
        Integer radius2;
        TransactionType realEstate2;
        String agentName2;
        boolean showRealities2;
        NotificationFrequency notificationFrequency2;
        if ((mask & 1) != 0) {
            section2 = model.section;
        } else {
            section2 = section;
        }
        if ((mask & 2) != 0) {
            category2 = model.category;
        } else {
            category2 = category;
        }
        if ((mask & 4) != 0) {
            searchOptions2 = model.searchOptions;
        } else {
            searchOptions2 = searchOptions;
        }
        if ((mask & 8) != 0) {
            priceFrom2 = model.priceFrom;
        } else {
            priceFrom2 = priceFrom;
        }
        if ((mask & 16) != 0) {
            priceTo2 = model.priceTo;
        } else {
            priceTo2 = priceTo;
        }
        if ((mask & 32) != 0) {
            locationType2 = model.locationType;
        } else {
            locationType2 = locationType;
        }
        if ((mask & 64) != 0) {
            zipGeoCode2 = model.zipGeoCode;
        } else {
            zipGeoCode2 = zipGeoCode;
        }
        if ((mask & 128) != 0) {
            radius2 = model.radius;
        } else {
            radius2 = radius;
        }
        if ((mask & 256) != 0) {
            realEstate2 = model.realEstate;
        } else {
            realEstate2 = realEstate;
        }
        if ((mask & 512) != 0) {
            agentName2 = model.agentName;
        } else {
            agentName2 = agentName;
        }
        if ((mask & 1024) != 0) {
            showRealities2 = model.showRealities;
        } else {
            showRealities2 = showRealities;
        }
        if ((mask & 2048) != 0) {
            notificationFrequency2 = model.notificationFrequency;
        } else {
            notificationFrequency2 = notificationFrequency;
        }
        Objects.requireNonNull(model);
        // The null checks run on the chosen values, so a null locationType or realEstate argument
        // fails only when bit 32 or 256 is clear.
        Intrinsics.checkNotNullParameter(locationType2, "locationType");
        Intrinsics.checkNotNullParameter(realEstate2, "realEstate");
        // The chosen values go through the main constructor, which repeats the null checks on
        // locationType and realEstate.
        return new AgentViewModel(section2, category2, searchOptions2, priceFrom2, priceTo2, locationType2, zipGeoCode2, radius2, realEstate2, agentName2, showRealities2, notificationFrequency2);
    }
}
