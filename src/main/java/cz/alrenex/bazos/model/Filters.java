/*
 * Holds one immutable set of ad search filters and carries it between Android components through a
 * Parcel. Fields are assigned once in the main constructor, and the other constructors and copy
 * only choose which values to pass to it. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, with an int flag of 0 or 1 before each nullable value and a count
 * before list elements. realEstateType, sort and locationType are written and hashed without null
 * checks, so any instance that is parcelled or hashed needs them set, as the no-argument
 * constructor does.
 */
package cz.alrenex.bazos.model;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.model.api.Category;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.TransactionType;
import cz.alrenex.bazos.model.domain.ZipGeoCode;
import cz.alrenex.bazos.model.domain.searchoptions.SearchOptions;
import cz.alrenex.bazos.screens.filters.suggestions.LocationType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements Parcelable through writeToParcel and the static CREATOR, which Android looks up by
 * that field name when rebuilding an instance from a Parcel.
 */
public final class Filters implements Parcelable {

    public final SearchOptions searchOptions;
    public final Section section;
    public final Category category;
    /**
     * The default constructors put TransactionType.NOT_SELECTED here, and it must be non-null to
     * be written or hashed.
     */
    public final TransactionType realEstateType;
    /**
     * Boxed so the bound can be null; a null is parcelled as the 0 flag alone, with no value after
     * it.
     */
    public final Integer priceFrom;
    public final Integer priceTo;
    public final ZipGeoCode zipGeoCode;
    public final Integer radius;
    /**
     * A null list and an empty list stay distinct in a Parcel: null writes flag 0, while empty
     * writes flag 1 and then a count of 0, and each reads back as it was.
     */
    public final List<Section> sections;
    public final List<Category> categories;
    public final SortOrder sort;
    /**
     * Parcelled as an int flag followed by a long.
     */
    public final Long agentId;
    /**
     * Carries no presence flag in the Parcel, unlike the other nullable fields.
     */
    public final String agentLastSeen;
    public final LocationType locationType;

    /**
     * Stores each argument as given, lists included, so a caller that later changes a passed list
     * also changes what equals and hashCode see here.
     */
    public Filters(final SearchOptions searchOptions, final Section section, final Category category,
                   final TransactionType realEstate, final Integer priceFrom, final Integer priceTo,
                   final ZipGeoCode zipGeoCode, final Integer radius, final List<Section> sections,
                   final List<Category> categories, final SortOrder sort, final Long agentId,
                   final String agentLastSeen, final LocationType locationType) {
        super();
        this.searchOptions = searchOptions;
        this.section = section;
        this.category = category;
        this.realEstateType = realEstate;
        this.priceFrom = priceFrom;
        this.priceTo = priceTo;
        this.zipGeoCode = zipGeoCode;
        this.radius = radius;
        this.sections = sections;
        this.categories = categories;
        this.sort = sort;
        this.agentId = agentId;
        this.agentLastSeen = agentLastSeen;
        this.locationType = locationType;
    }

    /**
     * Must consume values in the same order and with the same flags that writeToParcel produced;
     * reading one field out of step shifts every later read.
     */
    protected Filters(final Parcel in) {
        // Each leading readInt is the presence flag: 0 yields null and reads nothing more, while
        // any other value goes on to read the object.
        searchOptions = in.readInt() == 0 ? null : SearchOptions.CREATOR.createFromParcel(in);
        section = in.readInt() == 0 ? null : Section.CREATOR.createFromParcel(in);
        category = in.readInt() == 0 ? null : Category.CREATOR.createFromParcel(in);
        // valueOf throws on a name that no constant has, so the written name must match a constant
        // of TransactionType.
        realEstateType = TransactionType.valueOf(in.readString());
        // The flag is read first and then the value; for a priceFrom of 250 the Parcel holds 1 and
        // then 250.
        priceFrom = in.readInt() == 0 ? null : in.readInt();
        priceTo = in.readInt() == 0 ? null : in.readInt();
        zipGeoCode = in.readInt() == 0 ? null : ZipGeoCode.CREATOR.createFromParcel(in);
        radius = in.readInt() == 0 ? null : in.readInt();
        // A list is created only when the flag is set, then filled with exactly the count that
        // follows the flag.
        sections = in.readInt() == 0 ? null : new ArrayList<>();
        if (sections != null) {
            final int sectionsNum = in.readInt();
            for (int i = 0; i != sectionsNum; i++) {
                sections.add(Section.CREATOR.createFromParcel(in));
            }
        }
        categories = in.readInt() == 0 ? null : new ArrayList<>();
        if (categories != null) {
            final int categoriesNum = in.readInt();
            for (int i = 0; i != categoriesNum; i++) {
                categories.add(Category.CREATOR.createFromParcel(in));
            }
        }
        sort = SortOrder.valueOf(in.readString());
        // The flag is read as an int but the value as a long, matching writeLong on the writing
        // side.
        agentId = in.readInt() == 0 ? null : in.readLong();
        agentLastSeen = in.readString();
        // locationType has no flag; its own CREATOR reads what locationType.writeToParcel wrote,
        // as the last item.
        locationType = LocationType.CREATOR.createFromParcel(in);
    }

    /**
     * Android uses this to rebuild a Filters from a Parcel, and newArray serves typed array
     * creation for Parcel array reads.
     */
    public static final Creator<Filters> CREATOR = new Creator<Filters>() {
        @Override
        public Filters createFromParcel(final Parcel in) {
            return new Filters(in);
        }

        @Override
        public Filters[] newArray(final int size) {
            return new Filters[size];
        }
    };

    /**
     * Each set bit in mask keeps the corresponding field of filters.
     */
    public static Filters copy(final Filters filters, final SearchOptions searchOptions, final Section section,
                               final Category category, final TransactionType realEstate, final Integer priceFrom,
                               final Integer priceTo, final ZipGeoCode zipGeoCode, final Integer radius,
                               final List<Section> sections, final List<Category> categories, final SortOrder sort,
                               final Long agentId, final String agentLastSeen, final LocationType locationType,
                               final int mask) {
        // Bit n matches the nth value in constructor order, starting with bit 0 for searchOptions,
        // and a set bit takes that field from filters; with mask 0x402 section and sort come from
        // filters while searchOptions comes from the searchOptions argument. filters is read only
        // for set bits, so with a mask of 0 it is never dereferenced.
        final SearchOptions newSearchOptions = (mask & 1) != 0 ? filters.searchOptions : searchOptions;
        final Section newSection = (mask & 2) != 0 ? filters.section : section;
        final Category newCategory = (mask & 4) != 0 ? filters.category : category;
        final TransactionType newRealEstate = (mask & 8) != 0 ? filters.realEstateType : realEstate;
        final Integer newPriceFrom = (mask & 0x10) != 0 ? filters.priceFrom : priceFrom;
        final Integer newPriceTo = (mask & 0x20) != 0 ? filters.priceTo : priceTo;
        final ZipGeoCode newZipGeoCode = (mask & 0x40) != 0 ? filters.zipGeoCode : zipGeoCode;
        final Integer newRadius = (mask & 0x80) != 0 ? filters.radius : radius;
        final List<Section> newSections = (mask & 0x100) != 0 ? filters.sections : null;
        final List<Category> newCategories = (mask & 0x200) != 0 ? filters.categories : categories;
        final SortOrder newSort = (mask & 0x400) != 0 ? filters.sort : sort;
        final Long newAgentId = (mask & 0x800) != 0 ? filters.agentId : null;
        final String newAgentLastSeen = (mask & 0x1000) != 0 ? filters.agentLastSeen : null;
        final LocationType newLocationType = (mask & 0x2000) != 0 ? filters.locationType : locationType;
        return new Filters(newSearchOptions, newSection, newCategory, newRealEstate, newPriceFrom, newPriceTo,
                newZipGeoCode, newRadius, newSections, newCategories, newSort, newAgentId, newAgentLastSeen,
                newLocationType);
    }

    /**
     * Each set bit in defaultsMask replaces the corresponding argument with its default value.
     */
    public Filters(final SearchOptions searchOptions, final Section section, final Category category,
                   final TransactionType realEstate, final Integer priceFrom, final Integer priceTo,
                   final ZipGeoCode zipGeoCode, final Integer radius, final List<Section> sections,
                   final List<Category> categories, final SortOrder sort, final Long agentId,
                   final String agentLastSeen, final LocationType locationType, final int defaultsMask) {
        // The defaults are null for searchOptions, section, category and zipGeoCode, NOT_SELECTED
        // for realEstate, NEWEST for sort and ANYWHERE for locationType; with defaultsMask 0x408,
        // realEstate becomes NOT_SELECTED and sort becomes NEWEST, while section keeps its
        // argument.
        this((defaultsMask & 1) != 0 ? null : searchOptions, (defaultsMask & 2) != 0 ? null : section,
                (defaultsMask & 4) != 0 ? null : category,
                (defaultsMask & 8) != 0 ? TransactionType.NOT_SELECTED : realEstate, null, null,
                (defaultsMask & 0x40) != 0 ? null : zipGeoCode, null, null, null,
                (defaultsMask & 0x400) != 0 ? SortOrder.NEWEST : null, null, null,
                (defaultsMask & 0x2000) != 0 ? LocationType.ANYWHERE : null);
    }

    /**
     * Sets realEstateType, sort and locationType to non-null defaults and everything else to null,
     * giving an instance that writeToParcel and hashCode accept.
     */
    public Filters() {
        this(null, null, null, TransactionType.NOT_SELECTED, null, null, null, null, null, null,
                SortOrder.NEWEST, null, null, LocationType.ANYWHERE);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Each nullable object is preceded by 1 when present and 0 when null, the flag that the
        // Parcel constructor checks first.
        if (searchOptions == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            searchOptions.writeToParcel(dest, flags);
        }

        if (section == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            section.writeToParcel(dest, flags);
        }

        if (category == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            category.writeToParcel(dest, flags);
        }

        // Written as the constant name with no flag, so a null realEstateType throws
        // NullPointerException here.
        dest.writeString(realEstateType.name());

        if (priceFrom == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(priceFrom);
        }

        if (priceTo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(priceTo);
        }

        if (zipGeoCode == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            zipGeoCode.writeToParcel(dest, flags);
        }

        if (radius == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(radius);
        }

        if (sections == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The size goes before the elements so the reader knows how many to create; a list of
            // three sections writes 1, 3 and then the three sections.
            dest.writeInt(sections.size());
            for (final Section section : sections) {
                section.writeToParcel(dest, flags);
            }
        }

        if (categories == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(categories.size());
            for (final Category category : categories) {
                category.writeToParcel(dest, flags);
            }
        }

        // Like realEstateType, sort is written by name and must be non-null.
        dest.writeString(sort.name());

        if (agentId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(agentId);
        }

        // Parcel.writeString accepts null itself, which is why agentLastSeen needs no presence
        // flag.
        dest.writeString(agentLastSeen);
        // Written last, matching the final read in the Parcel constructor.
        locationType.writeToParcel(dest, flags);
    }

    /**
     * Compares all fourteen fields: enums by identity, and the rest through Objects.equals, so two
     * nulls match and lists are compared element by element in order.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // instanceof also rejects null, and because the class is final no subclass can make the
        // comparison asymmetric.
        if (!(o instanceof Filters)) return false;

        final Filters filters = (Filters) o;

        if (!Objects.equals(searchOptions, filters.searchOptions)) return false;
        if (!Objects.equals(section, filters.section)) return false;
        if (!Objects.equals(category, filters.category)) return false;
        if (realEstateType != filters.realEstateType) return false;
        if (!Objects.equals(priceFrom, filters.priceFrom)) return false;
        if (!Objects.equals(priceTo, filters.priceTo)) return false;
        if (!Objects.equals(zipGeoCode, filters.zipGeoCode)) return false;
        if (!Objects.equals(radius, filters.radius)) return false;
        if (!Objects.equals(sections, filters.sections)) return false;
        if (!Objects.equals(categories, filters.categories)) return false;
        if (sort != filters.sort) return false;
        if (!Objects.equals(agentId, filters.agentId)) return false;
        if (!Objects.equals(agentLastSeen, filters.agentLastSeen)) return false;
        if (locationType != filters.locationType) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, using the usual multiply-by-31 step with
        // null counting as 0, so equal filters hash alike; realEstateType, sort and locationType
        // are dereferenced and must be non-null.
        int result = searchOptions != null ? searchOptions.hashCode() : 0;
        result = 31 * result + (section != null ? section.hashCode() : 0);
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + realEstateType.hashCode();
        result = 31 * result + (priceFrom != null ? priceFrom.hashCode() : 0);
        result = 31 * result + (priceTo != null ? priceTo.hashCode() : 0);
        result = 31 * result + (zipGeoCode != null ? zipGeoCode.hashCode() : 0);
        result = 31 * result + (radius != null ? radius.hashCode() : 0);
        result = 31 * result + (sections != null ? sections.hashCode() : 0);
        result = 31 * result + (categories != null ? categories.hashCode() : 0);
        result = 31 * result + sort.hashCode();
        result = 31 * result + (agentId != null ? agentId.hashCode() : 0);
        result = 31 * result + (agentLastSeen != null ? agentLastSeen.hashCode() : 0);
        result = 31 * result + locationType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints realEstateType under the label realEstate.
        return "Filters(searchOptions=" + searchOptions + ", section=" + section + ", category=" + category +
                ", realEstate=" + realEstateType + ", priceFrom=" + priceFrom + ", priceTo=" + priceTo +
                ", zipGeoCode=" + zipGeoCode + ", radius=" + radius + ", sections=" + sections +
                ", categories=" + categories + ", sort=" + sort + ", agentId=" + agentId +
                ", agentLastSeen=" + agentLastSeen + ", locationType=" + locationType + ')';
    }
}
