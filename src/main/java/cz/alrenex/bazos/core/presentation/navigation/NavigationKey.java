/*
 * Defines the set of navigation destinations as one abstract Parcelable base with a final nested
 * subclass per screen, each carrying that screen's arguments as public final fields. Subclasses
 * without fields expose a shared INSTANCE and, because equals accepts any instance of the class
 * and hashCode returns a fixed constant, behave as singletons. Subclasses with fields are value
 * objects: equals compares every field and hashCode folds them together with the usual
 * multiply-by-31 scheme. Each subclass writes its own fields to a Parcel in a fixed order, either
 * as nested Parcelables with writeParcelable, as inlined argument objects through their own
 * writeToParcel, as strings, enum names or ints, and pairs this with a static CREATOR for reading.
 */
package cz.alrenex.bazos.core.presentation.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.core.logic.common.domain.Phone;
import cz.alrenex.bazos.core.logic.common.domain.Url;
import cz.alrenex.bazos.core.logic.common.domain.email.EmailId;
import cz.alrenex.bazos.core.logic.feature.ad.domain.Ad;
import cz.alrenex.bazos.core.logic.feature.agent.domain.AgentCompositeId;
import cz.alrenex.bazos.core.logic.feature.agent.domain.NotificationFrequency;
import cz.alrenex.bazos.core.logic.feature.filter.domain.Filters;
import cz.alrenex.bazos.core.logic.feature.location.domain.ZipGeocode;
import cz.alrenex.bazos.core.logic.feature.profile.domain.UserProfileEntity;
import cz.alrenex.bazos.core.presentation.feature.ad.InsertEditAdMode;
import cz.alrenex.bazos.core.presentation.feature.ad.TopAdVoucherMode;
import cz.alrenex.bazos.core.presentation.feature.agent.InsertEditAgentMode;
import cz.alrenex.bazos.core.presentation.feature.country.CountrySelectionArgs;
import cz.alrenex.bazos.core.presentation.feature.filter.FilterStartedFrom;
import cz.alrenex.bazos.core.presentation.feature.verification.BankVerificationCurrencySelectionArgs;
import cz.alrenex.bazos.core.presentation.feature.verification.BankVerificationPaymentDetailsArgs;
import cz.alrenex.bazos.core.presentation.feature.verification.BankVerificationProcessingArgs;
import cz.alrenex.bazos.core.presentation.feature.verification.BankVerificationSafetyInfoArgs;

import java.util.List;
import java.util.Objects;

import phoneverification.PhoneVerificationMode;
import profile.OthersProfileTab;
import search.SearchStartedFrom;

/**
 * Abstract root of every screen key; it adds no fields or methods of its own, so equality, hashing
 * and parceling are defined entirely by each nested subclass, and code holding a NavigationKey can
 * tell screens apart only by their concrete class.
 */
public abstract class NavigationKey implements Parcelable {

    /**
     * Force update screen.
     */
    public static final class ForceUpdate extends NavigationKey {
        /**
         * ForceUpdate has no fields, so INSTANCE is the single value needed; any other instance
         * still means the same destination because equals ignores identity beyond the class check.
         */
        public static final ForceUpdate INSTANCE = new ForceUpdate();
        /**
         * The Parcelable contract requires each concrete class to expose a static field named
         * exactly CREATOR; Android looks it up by that name when unparceling, so renaming or
         * removing it stops this key from being restored from a Parcel.
         */
        public static final Creator<ForceUpdate> CREATOR = new ForceUpdateCreator();

        /**
         * Returning 0 declares that the parceled form holds no file descriptors; every subclass
         * here returns the same value.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * With no fields to compare, any ForceUpdate equals any other, so a second instance
         * created apart from INSTANCE still matches it in collections and back-stack comparisons.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ForceUpdate)) {
                return false;
            }
            return true;
        }

        /**
         * A fixed constant keeps hashCode consistent with equals, which treats all instances as
         * equal; the exact value only matters in being the same for every instance of the class.
         */
        @Override
        public int hashCode() {
            return -1584265913;
        }

        @Override
        public String toString() {
            return "ForceUpdate";
        }

        /**
         * The payload is a single int 1; the key has no state to store, so this marker is the only
         * value the reading side has to consume.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    /**
     * Sections screen.
     */
    public static final class Sections extends NavigationKey {
        /**
         * Field-less key for the sections screen; INSTANCE is the shared value and extra instances
         * compare equal to it.
         */
        public static final Sections INSTANCE = new Sections();
        /**
         * Static CREATOR required by the Parcelable contract under this exact name.
         */
        public static final Creator<Sections> CREATOR = new SectionsCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            // Only the class is checked, so all Sections instances are interchangeable.
            if (this == o) {
                return true;
            }
            if (!(o instanceof Sections)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash, valid because every instance is equal to every other.
            return -422870693;
        }

        @Override
        public String toString() {
            return "Sections";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes one int marker and nothing else, mirroring the other field-less keys.
            dest.writeInt(1);
        }
    }

    /**
     * Settings screen.
     */
    public static final class Settings extends NavigationKey {
        /**
         * Field-less key for the settings screen; all instances are equal, so INSTANCE is enough.
         */
        public static final Settings INSTANCE = new Settings();
        public static final Creator<Settings> CREATOR = new SettingsCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            // Class check only, since there are no fields to compare.
            if (this == o) {
                return true;
            }
            if (!(o instanceof Settings)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed per-class constant, consistent with equals treating all instances as one
            // value.
            return 63823696;
        }

        @Override
        public String toString() {
            return "Settings";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Single int marker as the whole parceled form.
            dest.writeInt(1);
        }
    }

    /**
     * Section selection screen.
     */
    public static final class SectionSelection extends NavigationKey {
        /**
         * May be null: hashCode maps a null id to 0, Objects.equals treats two nulls as equal and
         * Parcel.writeString accepts null.
         */
        public final String currentlySelectedSectionId;
        /**
         * hashCode calls fragmentRequestKey.hashCode() without a null check, so this field has to
         * be non-null whenever the key is hashed, for example when used in a HashMap or HashSet.
         */
        public final String fragmentRequestKey;

        /**
         * Stores both strings as given, with no validation.
         */
        public SectionSelection(String currentlySelectedSectionId, String fragmentRequestKey) {
            this.currentlySelectedSectionId = currentlySelectedSectionId;
            this.fragmentRequestKey = fragmentRequestKey;
        }

        public static final Creator<SectionSelection> CREATOR = new SectionSelectionCreator();

        @Override
        public String toString() {
            // Produces a data-class style text such as
            // SectionSelection(currentlySelectedSectionId=null, fragmentRequestKey=x), useful in
            // logs and debugging.
            return "SectionSelection(currentlySelectedSectionId=" + currentlySelectedSectionId
                    + ", fragmentRequestKey=" + fragmentRequestKey + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Two keys are equal only when both the selected section id and the request key match;
         * Objects.equals makes null match null for either field.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SectionSelection)) {
                return false;
            }
            SectionSelection selection = (SectionSelection) o;
            if (!Objects.equals(currentlySelectedSectionId, selection.currentlySelectedSectionId)) {
                return false;
            }
            if (!Objects.equals(fragmentRequestKey, selection.fragmentRequestKey)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the nullable section id (0 when null) times 31 plus the key's hash; for a null
         * section id and key "a" the result is 0 * 31 + 97 = 97.
         */
        @Override
        public int hashCode() {
            String sectionId = this.currentlySelectedSectionId;
            int result = (sectionId == null ? 0 : sectionId.hashCode()) * 31;
            return fragmentRequestKey.hashCode() + result;
        }

        /**
         * Writes section id then request key as two strings; a Parcel is read sequentially, so the
         * reading side has to consume them in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(currentlySelectedSectionId);
            dest.writeString(fragmentRequestKey);
        }
    }

    /**
     * Category selection screen.
     */
    public static final class CategorySelection extends NavigationKey {
        /**
         * Required non-null for hashing, since hashCode calls sectionId.hashCode() directly.
         */
        public final String sectionId;
        /**
         * The only nullable string in this key as far as hashCode is concerned; null contributes
         * 0.
         */
        public final String currentlySelectedCategoryId;
        /**
         * Like sectionId, dereferenced directly in hashCode, so it has to be non-null when the key
         * is hashed.
         */
        public final String fragmentRequestKey;

        /**
         * Stores the three strings as given; callers supply them in section, category, request-key
         * order.
         */
        public CategorySelection(String sectionId, String currentlySelectedCategoryId, String fragmentRequestKey) {
            this.sectionId = sectionId;
            this.currentlySelectedCategoryId = currentlySelectedCategoryId;
            this.fragmentRequestKey = fragmentRequestKey;
        }

        public static final Creator<CategorySelection> CREATOR = new CategorySelectionCreator();

        @Override
        public String toString() {
            return "CategorySelection(sectionId=" + sectionId + ", currentlySelectedCategoryId="
                    + currentlySelectedCategoryId + ", fragmentRequestKey=" + fragmentRequestKey + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Equality needs all three strings to match, each compared with Objects.equals so null
         * equals null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CategorySelection)) {
                return false;
            }
            CategorySelection selection = (CategorySelection) o;
            if (!Objects.equals(sectionId, selection.sectionId)) {
                return false;
            }
            if (!Objects.equals(currentlySelectedCategoryId, selection.currentlySelectedCategoryId)) {
                return false;
            }
            if (!Objects.equals(fragmentRequestKey, selection.fragmentRequestKey)) {
                return false;
            }
            return true;
        }

        /**
         * Combines the three hashes left to right with multiplier 31; for sectionId "a", a null
         * category and key "b": 97 * 31 = 3007, then (3007 + 0) * 31 = 93217, then 93217 + 98 =
         * 93315.
         */
        @Override
        public int hashCode() {
            int result = sectionId.hashCode() * 31;
            String categoryId = this.currentlySelectedCategoryId;
            result = (result + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
            return fragmentRequestKey.hashCode() + result;
        }

        /**
         * Three strings in field order; the read side has to follow section id, category id,
         * request key.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(sectionId);
            dest.writeString(currentlySelectedCategoryId);
            dest.writeString(fragmentRequestKey);
        }
    }

    /**
     * Location/ZIP selection screen.
     */
    public static final class LocationSelection extends NavigationKey {
        /**
         * Nullable: hashCode guards it and writeParcelable accepts null, writing a null marker
         * instead of a class name.
         */
        public final ZipGeocode zipGeocode;
        /**
         * Unlike the request keys in the section and category keys, this one is null-guarded in
         * hashCode.
         */
        public final String fragmentRequestKey;
        /**
         * Stored as a plain boolean; parceled as an int and hashed with the same 1231/1237 values
         * that Boolean.hashCode uses.
         */
        public final boolean requireSpecificLocation;

        /**
         * Assigns all three arguments with no checks; zipGeocode and fragmentRequestKey may be
         * null.
         */
        public LocationSelection(ZipGeocode zipGeocode, String fragmentRequestKey, boolean requireSpecificLocation) {
            this.zipGeocode = zipGeocode;
            this.fragmentRequestKey = fragmentRequestKey;
            this.requireSpecificLocation = requireSpecificLocation;
        }

        public static final Creator<LocationSelection> CREATOR = new LocationSelectionCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * All three fields must match; the boolean is compared with == after the two nullable
         * references pass Objects.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LocationSelection)) {
                return false;
            }
            LocationSelection selection = (LocationSelection) o;
            if (!Objects.equals(zipGeocode, selection.zipGeocode)) {
                return false;
            }
            if (!Objects.equals(fragmentRequestKey, selection.fragmentRequestKey)) {
                return false;
            }
            return requireSpecificLocation == selection.requireSpecificLocation;
        }

        /**
         * Every part is null-safe; for a null geocode, null key and requireSpecificLocation true
         * the hash is ((0 * 31 + 0) * 31) + 1231 = 1231, and with false it would be 1237.
         */
        @Override
        public int hashCode() {
            ZipGeocode zipGeocode = this.zipGeocode;
            int result = (zipGeocode == null ? 0 : zipGeocode.hashCode()) * 31;
            String requestKey = this.fragmentRequestKey;
            return (result + (requestKey != null ? requestKey.hashCode() : 0)) * 31
                    + (requireSpecificLocation ? 1231 : 1237);
        }

        @Override
        public String toString() {
            return "LocationSelection(zipGeocode=" + zipGeocode + ", fragmentRequestKey=" + fragmentRequestKey
                    + ", requireSpecificLocation=" + requireSpecificLocation + ")";
        }

        /**
         * Writes the geocode with its class name through writeParcelable, then the key as a
         * string, then the flag as 1 or 0; the reader has to take them in this order and turn a
         * nonzero int back into true.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(zipGeocode, flags);
            dest.writeString(fragmentRequestKey);
            dest.writeInt(requireSpecificLocation ? 1 : 0);
        }
    }

    /**
     * Country selection screen.
     */
    public static final class CountrySelection extends NavigationKey {
        /**
         * Required non-null: hashCode and writeToParcel both call methods on args directly.
         */
        public final CountrySelectionArgs args;

        /**
         * Wraps a prebuilt argument object rather than individual fields, so the screen's inputs
         * live in CountrySelectionArgs.
         */
        public CountrySelection(CountrySelectionArgs args) {
            this.args = args;
        }

        public static final Creator<CountrySelection> CREATOR = new CountrySelectionCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Equality delegates wholly to CountrySelectionArgs.equals via Objects.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CountrySelection)) {
                return false;
            }
            CountrySelection selection = (CountrySelection) o;
            if (!Objects.equals(args, selection.args)) {
                return false;
            }
            return true;
        }

        /**
         * Returns the args' own hash unchanged, so two keys with equal args share a hash as equals
         * requires.
         */
        @Override
        public int hashCode() {
            return args.hashCode();
        }

        @Override
        public String toString() {
            return "CountrySelection(args=" + args + ")";
        }

        /**
         * Calls args.writeToParcel directly instead of writeParcelable, so no class name is
         * written and the args' fields are inlined into this key's parcel; the reading side has to
         * know the args type rather than discover it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            args.writeToParcel(dest, flags);
        }
    }

    /**
     * Price setter screen.
     */
    public static final class BrasaLix extends NavigationKey {
        /**
         * Lower bound kept as a string, not a number; may be null, which hashCode maps to 0.
         */
        public final String priceFrom;
        /**
         * Upper bound kept as a string; may be null, null-guarded like priceFrom.
         */
        public final String priceTo;
        /**
         * Dereferenced without a null check in hashCode, so it has to be non-null when the key is
         * hashed.
         */
        public final String fragmentRequestKey;

        /**
         * Arguments are stored unchanged; no parsing or ordering check is made between priceFrom
         * and priceTo.
         */
        public BrasaLix(String priceFrom, String priceTo, String fragmentRequestKey) {
            this.priceFrom = priceFrom;
            this.priceTo = priceTo;
            this.fragmentRequestKey = fragmentRequestKey;
        }

        public static final Creator<BrasaLix> CREATOR = new BrasaLixCreator();

        @Override
        public String toString() {
            return "BrasaLix(priceFrom=" + priceFrom + ", priceTo=" + priceTo + ", fragmentRequestKey="
                    + fragmentRequestKey + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Equal only when both price strings and the request key match; each uses Objects.equals,
         * so two open-ended ranges with null bounds compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BrasaLix)) {
                return false;
            }
            BrasaLix setter = (BrasaLix) o;
            if (!Objects.equals(priceFrom, setter.priceFrom)) {
                return false;
            }
            if (!Objects.equals(priceTo, setter.priceTo)) {
                return false;
            }
            if (!Objects.equals(fragmentRequestKey, setter.fragmentRequestKey)) {
                return false;
            }
            return true;
        }

        /**
         * Null bounds count as 0; with both bounds null and key "a" the hash is ((0 * 31) + 0) *
         * 31 + 97 = 97.
         */
        @Override
        public int hashCode() {
            String priceFrom = this.priceFrom;
            int result = (priceFrom == null ? 0 : priceFrom.hashCode()) * 31;
            String priceTo = this.priceTo;
            result = (result + (priceTo != null ? priceTo.hashCode() : 0)) * 31;
            return fragmentRequestKey.hashCode() + result;
        }

        /**
         * Three strings in order from, to, request key; writeString carries nulls, so open bounds
         * survive the round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(priceFrom);
            dest.writeString(priceTo);
            dest.writeString(fragmentRequestKey);
        }
    }

    // Ad detail & Gallery screens

    /**
     * Ad detail screen.
     */
    public static final class AdDetail extends NavigationKey {
        /**
         * Required non-null for hashing, since hashCode returns ad.hashCode() directly.
         */
        public final Ad ad;

        public AdDetail(Ad ad) {
            this.ad = ad;
        }

        public static final Creator<AdDetail> CREATOR = new AdDetailCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Equality rests entirely on the Ad's own equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AdDetail)) {
                return false;
            }
            AdDetail detail = (AdDetail) o;
            if (!Objects.equals(ad, detail.ad)) {
                return false;
            }
            return true;
        }

        /**
         * Reuses the Ad's hash; other Ad-carrying keys hash identically for the same ad but stay
         * unequal because equals checks the class first.
         */
        @Override
        public int hashCode() {
            return ad.hashCode();
        }

        @Override
        public String toString() {
            return "AdDetail(ad=" + ad + ")";
        }

        /**
         * Writes the Ad with its class name through writeParcelable, so the reader can rebuild it
         * without knowing its concrete class beforehand.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(ad, flags);
        }
    }

    /**
     * Gallery screen with images.
     */
    public static final class Gallery extends NavigationKey {
        /**
         * Raw List of images; writeToParcel casts each element to Parcelable, so a non-Parcelable
         * element throws ClassCastException when the key is parceled.
         */
        public final List images;
        /**
         * Index into images of the image to show first; no range check is made against
         * images.size().
         */
        public final int currentImagePosition;

        /**
         * The parameter order is position first, then list, the reverse of the field order, which
         * matters when calling it positionally.
         */
        public Gallery(int currentImagePosition, List images) {
            this.images = images;
            this.currentImagePosition = currentImagePosition;
        }

        public static final Creator<Gallery> CREATOR = new GalleryCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The list is compared with List.equals, element by element in order, plus the position as
         * an int.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Gallery)) {
                return false;
            }
            Gallery gallery = (Gallery) o;
            if (!Objects.equals(images, gallery.images)) {
                return false;
            }
            return currentImagePosition == gallery.currentImagePosition;
        }

        /**
         * An empty list hashes to 1 under the List contract, so an empty gallery at position 2
         * hashes to 1 * 31 + 2 = 33; a null list throws here.
         */
        @Override
        public int hashCode() {
            return images.hashCode() * 31 + currentImagePosition;
        }

        @Override
        public String toString() {
            return "Gallery(images=" + images + ", currentImagePosition=" + currentImagePosition + ")";
        }

        /**
         * Writes the list size first so the reader knows how many elements follow, then each image
         * with its class name, then the position; an empty list writes just 0 followed by the
         * position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            List images = this.images;
            dest.writeInt(images.size());
            for (Parcelable image : (List<Parcelable>) images) {
                dest.writeParcelable(image, flags);
            }
            dest.writeInt(currentImagePosition);
        }
    }

    // Filter & Search screens

    /**
     * Filter screen.
     */
    public static final class Filter extends NavigationKey {
        /**
         * Required non-null for hashing; written with its class name through writeParcelable.
         */
        public final Filters filters;
        /**
         * Required non-null: hashCode and writeToParcel both dereference it, and equals compares
         * it by identity with ==.
         */
        public final FilterStartedFrom startedFrom;

        /**
         * Stores the filter state together with the origin of the navigation; neither is checked
         * or copied.
         */
        public Filter(Filters filters, FilterStartedFrom startedFrom) {
            this.filters = filters;
            this.startedFrom = startedFrom;
        }

        public static final Creator<Filter> CREATOR = new FilterCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Filters are compared by equals, but startedFrom only by identity, so two distinct but
         * equal-looking startedFrom objects would make the keys unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Filter)) {
                return false;
            }
            Filter filter = (Filter) o;
            if (!Objects.equals(filters, filter.filters)) {
                return false;
            }
            return startedFrom == filter.startedFrom;
        }

        /**
         * Filters hash times 31 plus the startedFrom hash; both must be non-null.
         */
        @Override
        public int hashCode() {
            int result = filters.hashCode() * 31;
            return startedFrom.hashCode() + result;
        }

        @Override
        public String toString() {
            return "Filter(filters=" + filters + ", startedFrom=" + startedFrom + ")";
        }

        /**
         * startedFrom is inlined through its own writeToParcel with no class name, unlike filters,
         * so the reader must know its type to read it back after the filters.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(filters, flags);
            startedFrom.writeToParcel(dest, flags);
        }
    }

    /**
     * Search screen.
     */
    public static final class Search extends NavigationKey {
        /**
         * Required non-null for hashing and written with writeParcelable.
         */
        public final Filters filters;
        /**
         * Written by name() rather than as a Parcelable, so renaming a constant changes the
         * parceled form and an old name can no longer be matched on the read side.
         */
        public final SearchStartedFrom startedFrom;
        /**
         * Nullable here, unlike the request keys of the selection screens: hashCode maps null to
         * 0.
         */
        public final String fragmentRequestKey;

        /**
         * Takes filters, origin and optional request key and assigns them as given.
         */
        public Search(Filters filters, SearchStartedFrom startedFrom, String fragmentRequestKey) {
            this.filters = filters;
            this.startedFrom = startedFrom;
            this.fragmentRequestKey = fragmentRequestKey;
        }

        public static final Creator<Search> CREATOR = new SearchCreator();

        @Override
        public String toString() {
            return "Search(filters=" + filters + ", startedFrom=" + startedFrom + ", fragmentRequestKey="
                    + fragmentRequestKey + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Filters use equals, startedFrom identity, and the request key Objects.equals, in that
         * order; the first mismatch returns false.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Search)) {
                return false;
            }
            Search search = (Search) o;
            if (!Objects.equals(filters, search.filters)) {
                return false;
            }
            if (startedFrom != search.startedFrom) {
                return false;
            }
            if (!Objects.equals(fragmentRequestKey, search.fragmentRequestKey)) {
                return false;
            }
            return true;
        }

        /**
         * Builds (filters hash * 31 + startedFrom hash) * 31 plus the key hash, or plus 0 when the
         * key is null.
         */
        @Override
        public int hashCode() {
            int result = filters.hashCode() * 31;
            result = (startedFrom.hashCode() + result) * 31;
            String requestKey = this.fragmentRequestKey;
            return result + (requestKey == null ? 0 : requestKey.hashCode());
        }

        /**
         * Order on the wire is filters as a Parcelable, the origin as its constant name, then the
         * request key string.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(filters, flags);
            dest.writeString(startedFrom.name());
            dest.writeString(fragmentRequestKey);
        }
    }

    /**
     * Screen showing filtered ads results.
     */
    public static final class FilteredAds extends NavigationKey {
        /**
         * Only argument for the results screen; required non-null because hashCode calls it
         * directly.
         */
        public final Filters filters;

        public FilteredAds(Filters filters) {
            this.filters = filters;
        }

        public static final Creator<FilteredAds> CREATOR = new FilteredAdsCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Keys are equal exactly when their Filters are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FilteredAds)) {
                return false;
            }
            FilteredAds ads = (FilteredAds) o;
            if (!Objects.equals(filters, ads.filters)) {
                return false;
            }
            return true;
        }

        /**
         * Same hash as the Filters object itself.
         */
        @Override
        public int hashCode() {
            return filters.hashCode();
        }

        @Override
        public String toString() {
            return "FilteredAds(filters=" + filters + ")";
        }

        /**
         * Writes the filters with their class name; this is the entire payload.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(filters, flags);
        }
    }

    // Ad insert/edit screens

    /**
     * Insert/Edit ad screen.
     */
    public static final class InsertEditAd extends NavigationKey {
        /**
         * Required non-null: hashCode calls mode.hashCode() and the mode is written with
         * writeParcelable.
         */
        public final InsertEditAdMode mode;

        public InsertEditAd(InsertEditAdMode mode) {
            this.mode = mode;
        }

        public static final Creator<InsertEditAd> CREATOR = new InsertEditAdCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Equality depends only on the mode object, compared with its own equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InsertEditAd)) {
                return false;
            }
            InsertEditAd ad = (InsertEditAd) o;
            if (!Objects.equals(mode, ad.mode)) {
                return false;
            }
            return true;
        }

        /**
         * Returns the mode's hash unchanged.
         */
        @Override
        public int hashCode() {
            return mode.hashCode();
        }

        @Override
        public String toString() {
            return "InsertEditAd(mode=" + mode + ")";
        }

        /**
         * Writes the mode as a self-describing Parcelable, so whatever concrete mode was passed is
         * preserved with its class name.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(mode, flags);
        }
    }

    /**
     * Insert/Edit agent screen.
     */
    public static final class InsertEditAgent extends NavigationKey {
        /**
         * Required non-null for hashing, parceled with its class name.
         */
        public final InsertEditAgentMode mode;
        /**
         * Also dereferenced directly in hashCode, so it has to be non-null here.
         */
        public final String fragmentRequestKey;

        public InsertEditAgent(InsertEditAgentMode mode, String fragmentRequestKey) {
            this.mode = mode;
            this.fragmentRequestKey = fragmentRequestKey;
        }

        public static final Creator<InsertEditAgent> CREATOR = new InsertEditAgentCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mode via equals and request key via Objects.equals must both match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InsertEditAgent)) {
                return false;
            }
            InsertEditAgent agent = (InsertEditAgent) o;
            if (!Objects.equals(mode, agent.mode)) {
                return false;
            }
            if (!Objects.equals(fragmentRequestKey, agent.fragmentRequestKey)) {
                return false;
            }
            return true;
        }

        /**
         * mode hash * 31 plus key hash; both fields are required.
         */
        @Override
        public int hashCode() {
            int result = mode.hashCode() * 31;
            return fragmentRequestKey.hashCode() + result;
        }

        @Override
        public String toString() {
            return "InsertEditAgent(mode=" + mode + ", fragmentRequestKey=" + fragmentRequestKey + ")";
        }

        /**
         * Mode first, then the request key string; the reader has to follow this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(mode, flags);
            dest.writeString(fragmentRequestKey);
        }
    }

    // Rating & Profile screens

    /**
     * Add rating screen.
     */
    public static final class AddRating extends NavigationKey {
        /**
         * Required non-null for hashing; parceled with its class name.
         */
        public final UserProfileEntity userProfile;

        public AddRating(UserProfileEntity userProfile) {
            this.userProfile = userProfile;
        }

        public static final Creator<AddRating> CREATOR = new AddRatingCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Equal when the wrapped profiles are equal by UserProfileEntity.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddRating)) {
                return false;
            }
            AddRating rating = (AddRating) o;
            if (!Objects.equals(userProfile, rating.userProfile)) {
                return false;
            }
            return true;
        }

        /**
         * Mirrors the profile's hash.
         */
        @Override
        public int hashCode() {
            return userProfile.hashCode();
        }

        @Override
        public String toString() {
            return "AddRating(userProfileEntity=" + userProfile + ")";
        }

        /**
         * Single Parcelable payload written through writeParcelable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(userProfile, flags);
        }
    }

    /**
     * Email reply screen for an ad.
     */
    public static final class EmailReply extends NavigationKey {
        /**
         * The ad being replied to; hashCode requires it non-null.
         */
        public final Ad ad;

        public EmailReply(Ad ad) {
            this.ad = ad;
        }

        public static final Creator<EmailReply> CREATOR = new EmailReplyCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Equality is the Ad's equality, behind a class check that keeps EmailReply distinct from
         * other Ad keys.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EmailReply)) {
                return false;
            }
            EmailReply reply = (EmailReply) o;
            if (!Objects.equals(ad, reply.ad)) {
                return false;
            }
            return true;
        }

        /**
         * Same hash as the ad, shared with AdDetail and the other Ad keys for the same ad.
         */
        @Override
        public int hashCode() {
            return ad.hashCode();
        }

        @Override
        public String toString() {
            return "EmailReply(ad=" + ad + ")";
        }

        /**
         * Writes only the ad, with its class name.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(ad, flags);
        }
    }

    /**
     * Report ad screen.
     */
    public static final class ReportAd extends NavigationKey {
        /**
         * Required non-null, as hashCode dereferences it.
         */
        public final Ad ad;

        public ReportAd(Ad ad) {
            this.ad = ad;
        }

        public static final Creator<ReportAd> CREATOR = new ReportAdCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Only ReportAd instances can match, and then only with an equal Ad.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReportAd)) {
                return false;
            }
            ReportAd report = (ReportAd) o;
            if (!Objects.equals(ad, report.ad)) {
                return false;
            }
            return true;
        }

        /**
         * Delegates to the ad's hash.
         */
        @Override
        public int hashCode() {
            return ad.hashCode();
        }

        @Override
        public String toString() {
            return "ReportAd(ad=" + ad + ")";
        }

        /**
         * One Parcelable field, written with its class name.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(ad, flags);
        }
    }

    public static final class BraneTec extends NavigationKey {
        /**
         * Sole argument; required non-null because hashCode calls agentId.hashCode() directly.
         */
        public final AgentCompositeId agentId;

        /**
         * Stores the agent id as given.
         */
        public BraneTec(AgentCompositeId agentId) {
            this.agentId = agentId;
        }

        public static final Creator<BraneTec> CREATOR = new BraneTecCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Equal exactly when both agent ids are equal by AgentCompositeId.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BraneTec)) {
                return false;
            }
            BraneTec ads = (BraneTec) o;
            if (!Objects.equals(agentId, ads.agentId)) {
                return false;
            }
            return true;
        }

        /**
         * Uses the id's hash unchanged, consistent with equals comparing only that id.
         */
        @Override
        public int hashCode() {
            return agentId.hashCode();
        }

        @Override
        public String toString() {
            return "BraneTec(agentId=" + agentId + ")";
        }

        /**
         * Writes the id with its class name as the whole payload.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(agentId, flags);
        }
    }

    /**
     * Ad created screen.
     */
    public static final class AdCreated extends NavigationKey {
        /**
         * Required non-null for hashing.
         */
        public final Ad ad;

        public AdCreated(Ad ad) {
            this.ad = ad;
        }

        public static final Creator<AdCreated> CREATOR = new AdCreatedCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Class check, then Ad equality.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AdCreated)) {
                return false;
            }
            AdCreated created = (AdCreated) o;
            if (!Objects.equals(ad, created.ad)) {
                return false;
            }
            return true;
        }

        /**
         * Same hash as the wrapped ad.
         */
        @Override
        public int hashCode() {
            return ad.hashCode();
        }

        @Override
        public String toString() {
            return "AdCreated(ad=" + ad + ")";
        }

        /**
         * Writes the ad as a self-describing Parcelable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(ad, flags);
        }
    }

    /**
     * Ad updated screen.
     */
    public static final class AdUpdated extends NavigationKey {
        /**
         * Required non-null for hashing.
         */
        public final Ad ad;

        public AdUpdated(Ad ad) {
            this.ad = ad;
        }

        public static final Creator<AdUpdated> CREATOR = new AdUpdatedCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Only an AdUpdated with an equal Ad compares equal; an AdCreated with the same ad does
         * not.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AdUpdated)) {
                return false;
            }
            AdUpdated updated = (AdUpdated) o;
            if (!Objects.equals(ad, updated.ad)) {
                return false;
            }
            return true;
        }

        /**
         * Delegates to the ad's hash.
         */
        @Override
        public int hashCode() {
            return ad.hashCode();
        }

        @Override
        public String toString() {
            return "AdUpdated(ad=" + ad + ")";
        }

        /**
         * Whole payload is the ad, written with its class name.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(ad, flags);
        }
    }

    // User profile screens

    /**
     * Agents screen.
     */
    public static final class Agents extends NavigationKey {
        /**
         * Field-less key; all instances are equal, so INSTANCE suffices.
         */
        public static final Agents INSTANCE = new Agents();
        public static final Creator<Agents> CREATOR = new AgentsCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            // Only the class is checked.
            if (this == o) {
                return true;
            }
            if (!(o instanceof Agents)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Per-class constant hash, matching equals treating all instances alike.
            return -1836767109;
        }

        @Override
        public String toString() {
            return "Agents";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // One int marker and nothing else.
            dest.writeInt(1);
        }
    }

    /**
     * My ratings screen.
     */
    public static final class MyRatings extends NavigationKey {
        /**
         * No arguments, so a single shared INSTANCE covers every use.
         */
        public static final MyRatings INSTANCE = new MyRatings();
        public static final Creator<MyRatings> CREATOR = new MyRatingsCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            // Any MyRatings equals any other.
            if (this == o) {
                return true;
            }
            if (!(o instanceof MyRatings)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed constant, consistent with class-only equality.
            return -209463907;
        }

        @Override
        public String toString() {
            return "MyRatings";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Single marker int as the payload.
            dest.writeInt(1);
        }
    }

    /**
     * My profile screen.
     */
    public static final class MyProfile extends NavigationKey {
        /**
         * Field-less key; INSTANCE stands for the screen.
         */
        public static final MyProfile INSTANCE = new MyProfile();
        public static final Creator<MyProfile> CREATOR = new MyProfileCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            // Class check only.
            if (this == o) {
                return true;
            }
            if (!(o instanceof MyProfile)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash per class.
            return -1502487344;
        }

        @Override
        public String toString() {
            return "MyProfile";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the single marker int.
            dest.writeInt(1);
        }
    }

    /**
     * Favorites pager screen.
     */
    public static final class FavoritesPager extends NavigationKey {
        /**
         * Field-less key; all instances interchangeable.
         */
        public static final FavoritesPager INSTANCE = new FavoritesPager();
        public static final Creator<FavoritesPager> CREATOR = new FavoritesPagerCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            // No fields to compare beyond the class.
            if (this == o) {
                return true;
            }
            if (!(o instanceof FavoritesPager)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash, valid because every instance is equal.
            return 472039705;
        }

        @Override
        public String toString() {
            return "FavoritesPager";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Single marker int.
            dest.writeInt(1);
        }
    }

    /**
     * Other user's profile screen.
     */
    public static final class OthersProfile extends NavigationKey {
        /**
         * Nullable: hashCode maps null to 0 and writeString accepts null.
         */
        public final String username;
        /**
         * Nullable; hashCode reads its value field when present, and writeParcelable writes a null
         * marker when absent.
         */
        public final EmailId emailId;
        /**
         * Nullable in the same way as emailId, hashed through its value field.
         */
        public final Phone.Id phoneId;
        /**
         * Required non-null: hashCode calls it and writeToParcel writes initialTab.name().
         */
        public final OthersProfileTab initialTab;

        /**
         * Any of username, emailId and phoneId may be null, giving callers several ways to
         * identify the other user.
         */
        public OthersProfile(String username, EmailId emailId, Phone.Id phoneId, OthersProfileTab initialTab) {
            this.username = username;
            this.emailId = emailId;
            this.phoneId = phoneId;
            this.initialTab = initialTab;
        }

        public static final Creator<OthersProfile> CREATOR = new OthersProfileCreator();

        /**
         * Hashes the wrapped values of emailId and phoneId rather than the wrapper objects; with
         * all three identifiers null the result is ((0 * 31 + 0) * 31 + 0) * 31 + initialTab hash,
         * which is just the tab's hash.
         */
        @Override
        public int hashCode() {
            String username = this.username;
            int result = (username == null ? 0 : username.hashCode()) * 31;
            EmailId emailId = this.emailId;
            result = (result + (emailId == null ? 0 : emailId.value.hashCode())) * 31;
            Phone.Id phoneId = this.phoneId;
            result = (result + (phoneId != null ? phoneId.value.hashCode() : 0)) * 31;
            return initialTab.hashCode() + result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Identifiers compared with Objects.equals in order username, email, phone, then the tab
         * by identity.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OthersProfile)) {
                return false;
            }
            OthersProfile profile = (OthersProfile) o;
            if (!Objects.equals(username, profile.username)) {
                return false;
            }
            if (!Objects.equals(emailId, profile.emailId)) {
                return false;
            }
            if (!Objects.equals(phoneId, profile.phoneId)) {
                return false;
            }
            return initialTab == profile.initialTab;
        }

        @Override
        public String toString() {
            return "OthersProfile(username=" + username + ", emailId=" + emailId + ", phoneId=" + phoneId
                    + ", initialTab=" + initialTab + ")";
        }

        /**
         * Username string, email id and phone id as Parcelables, then the tab's constant name;
         * renaming a tab constant changes the parceled form.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(username);
            dest.writeParcelable(emailId, flags);
            dest.writeParcelable(phoneId, flags);
            dest.writeString(initialTab.name());
        }
    }

    /**
     * Edit profile screen.
     */
    public static final class EditProfile extends NavigationKey {
        /**
         * Nullable; hashCode returns 0 for null and writeString carries null.
         */
        public final String profileEditedRequestId;

        /**
         * Takes the single optional request id as given.
         */
        public EditProfile(String profileEditedRequestId) {
            this.profileEditedRequestId = profileEditedRequestId;
        }

        public static final Creator<EditProfile> CREATOR = new EditProfileCreator();

        @Override
        public String toString() {
            return "EditProfile(profileEditedRequestId=" + profileEditedRequestId + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Equal when the request ids match under Objects.equals, so two keys with null ids are
         * equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EditProfile)) {
                return false;
            }
            EditProfile profile = (EditProfile) o;
            if (!Objects.equals(profileEditedRequestId, profile.profileEditedRequestId)) {
                return false;
            }
            return true;
        }

        /**
         * Null yields 0; otherwise the string's own hash, for example "a" gives 97.
         */
        @Override
        public int hashCode() {
            String requestId = this.profileEditedRequestId;
            if (requestId == null) {
                return 0;
            }
            return requestId.hashCode();
        }

        /**
         * The single nullable string is the whole payload.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(profileEditedRequestId);
        }
    }

    /**
     * Notification frequency selection screen.
     */
    public static final class NotificationFrequencySelection extends NavigationKey {
        /**
         * Nullable: hashCode maps null to 0; compared by identity in equals and written with
         * writeParcelable, which accepts null.
         */
        public final NotificationFrequency currentlySelectedNotificationFrequency;
        /**
         * Dereferenced directly in hashCode, so it has to be non-null for hashing.
         */
        public final String fragmentRequestKey;

        /**
         * The constructor parameter is named notificationFrequency but fills
         * currentlySelectedNotificationFrequency.
         */
        public NotificationFrequencySelection(NotificationFrequency notificationFrequency, String fragmentRequestKey) {
            this.currentlySelectedNotificationFrequency = notificationFrequency;
            this.fragmentRequestKey = fragmentRequestKey;
        }

        public static final Creator<NotificationFrequencySelection> CREATOR = new NotificationFrequencySelectionCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The frequency is compared with != (identity), the request key with Objects.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NotificationFrequencySelection)) {
                return false;
            }
            NotificationFrequencySelection selection = (NotificationFrequencySelection) o;
            if (currentlySelectedNotificationFrequency != selection.currentlySelectedNotificationFrequency) {
                return false;
            }
            if (!Objects.equals(fragmentRequestKey, selection.fragmentRequestKey)) {
                return false;
            }
            return true;
        }

        /**
         * frequency hash (0 when null) * 31 plus the key hash.
         */
        @Override
        public int hashCode() {
            NotificationFrequency frequency = this.currentlySelectedNotificationFrequency;
            int result = (frequency == null ? 0 : frequency.hashCode()) * 31;
            return fragmentRequestKey.hashCode() + result;
        }

        @Override
        public String toString() {
            return "NotificationFrequencySelection(currentlySelectedNotificationFrequency="
                    + currentlySelectedNotificationFrequency + ", fragmentRequestKey=" + fragmentRequestKey + ")";
        }

        /**
         * Frequency with its class name first, then the request key string.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(currentlySelectedNotificationFrequency, flags);
            dest.writeString(fragmentRequestKey);
        }
    }

    // IAP (In-App Purchase) screens

    /**
     * IAP help screen.
     */
    public static final class IapHelp extends NavigationKey {
        /**
         * Field-less key; INSTANCE covers all uses.
         */
        public static final IapHelp INSTANCE = new IapHelp();

        /**
         * Static CREATOR required by the Parcelable contract.
         */
        public static final Creator<IapHelp> CREATOR = new IapHelpCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                // Any IapHelp equals any other.
                return true;
            }
            if (!(o instanceof IapHelp)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed constant, consistent with class-only equality.
            return 1537093868;
        }

        @Override
        public String toString() {
            return "IapHelp";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Single marker int as the payload.
            dest.writeInt(1);
        }
    }

    /**
     * Top advertisement IAP screen.
     */
    public static final class TopAdIap extends NavigationKey {
        /**
         * Primitive id, so it can never be null; any int value is accepted, including 0 and
         * negatives.
         */
        public final int adId;

        public TopAdIap(int adId) {
            this.adId = adId;
        }

        public static final Creator<TopAdIap> CREATOR = new TopAdIapCreator();

        @Override
        public String toString() {
            return "TopAdIap(adId=" + adId + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Equal exactly when the ids are the same int.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TopAdIap)) {
                return false;
            }
            TopAdIap iap = (TopAdIap) o;
            return adId == iap.adId;
        }

        /**
         * The id is its own hash, as Integer.hashCode would give; adId 42 hashes to 42.
         */
        @Override
        public int hashCode() {
            return adId;
        }

        /**
         * The id is written as a single int and is the whole payload.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(adId);
        }
    }

    /**
     * Top ad voucher screen.
     */
    public static final class TopAdVoucher extends NavigationKey {
        /**
         * Required non-null: hashCode calls mode.hashCode() directly.
         */
        public final TopAdVoucherMode mode;

        public TopAdVoucher(TopAdVoucherMode mode) {
            this.mode = mode;
        }

        public static final Creator<TopAdVoucher> CREATOR = new TopAdVoucherCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Equality rests on the mode's own equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TopAdVoucher)) {
                return false;
            }
            TopAdVoucher voucher = (TopAdVoucher) o;
            if (!Objects.equals(mode, voucher.mode)) {
                return false;
            }
            return true;
        }

        /**
         * Returns the mode's hash unchanged.
         */
        @Override
        public int hashCode() {
            return mode.hashCode();
        }

        @Override
        public String toString() {
            return "TopAdVoucher(mode=" + mode + ")";
        }

        /**
         * Writes the mode with its class name through writeParcelable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(mode, flags);
        }
    }

    // Phone verification screens

    /**
     * Phone verification screen.
     */
    public static final class PhoneVerification extends NavigationKey {
        /**
         * Nullable for hashing, which uses the number's value field and maps null to 0;
         * writeParcelable accepts null.
         */
        public final Phone.Number phoneNumber;
        /**
         * Required non-null: hashed directly and written by name(), so renaming a constant changes
         * the parceled form.
         */
        public final PhoneVerificationMode mode;
        /**
         * Parceled as 1 or 0 and hashed as 1231 or 1237, the values Boolean.hashCode uses.
         */
        public final boolean renewAllowed;

        /**
         * Full constructor; the short constructor below fills mode and renewAllowed with defaults.
         */
        public PhoneVerification(Phone.Number number, PhoneVerificationMode phoneVerificationMode, boolean renewAllowed) {
            this.phoneNumber = number;
            this.mode = phoneVerificationMode;
            this.renewAllowed = renewAllowed;
        }

        /**
         * For a null number and renewAllowed false the hash is (mode hash + 0) * 31 + 1237.
         */
        @Override
        public int hashCode() {
            Phone.Number number = this.phoneNumber;
            int result = (number == null ? 0 : number.value.hashCode()) * 31;
            return (mode.hashCode() + result) * 31 + (renewAllowed ? 1231 : 1237);
        }

        /**
         * Convenience form that uses PhoneVerificationMode.GENERAL and forbids renewal, so new
         * PhoneVerification(n) equals new PhoneVerification(n, GENERAL, false).
         */
        public PhoneVerification(Phone.Number number) {
            this(number, PhoneVerificationMode.GENERAL, false);
        }

        public static final Creator<PhoneVerification> CREATOR = new PhoneVerificationCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Number via Objects.equals, mode by identity, then the boolean.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PhoneVerification)) {
                return false;
            }
            PhoneVerification verification = (PhoneVerification) o;
            if (!Objects.equals(phoneNumber, verification.phoneNumber)) {
                return false;
            }
            if (mode != verification.mode) {
                return false;
            }
            return renewAllowed == verification.renewAllowed;
        }

        @Override
        public String toString() {
            return "PhoneVerification(phoneNumber=" + phoneNumber + ", mode=" + mode + ", renewAllowed="
                    + renewAllowed + ")";
        }

        /**
         * Number as a Parcelable, mode by constant name, then the flag as an int, in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(phoneNumber, flags);
            dest.writeString(mode.name());
            dest.writeInt(renewAllowed ? 1 : 0);
        }
    }

    /**
     * Phone code verification screen.
     */
    public static final class VerifyCode extends NavigationKey {
        /**
         * Required non-null here: hashCode reads phoneNumber.value without a null check.
         */
        public final Phone.Number phoneNumber;
        /**
         * Required non-null: hashed directly and written by name().
         */
        public final PhoneVerificationMode mode;

        public VerifyCode(Phone.Number number, PhoneVerificationMode phoneVerificationMode) {
            this.phoneNumber = number;
            this.mode = phoneVerificationMode;
        }

        /**
         * Number value hash * 31 plus the mode hash.
         */
        @Override
        public int hashCode() {
            int result = phoneNumber.value.hashCode() * 31;
            return mode.hashCode() + result;
        }

        public static final Creator<VerifyCode> CREATOR = new VerifyCodeCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same number by Objects.equals and same mode by identity.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VerifyCode)) {
                return false;
            }
            VerifyCode code = (VerifyCode) o;
            if (!Objects.equals(phoneNumber, code.phoneNumber)) {
                return false;
            }
            return mode == code.mode;
        }

        @Override
        public String toString() {
            return "VerifyCode(phoneNumber=" + phoneNumber + ", mode=" + mode + ")";
        }

        /**
         * Number with its class name, then the mode's constant name.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(phoneNumber, flags);
            dest.writeString(mode.name());
        }
    }

    // Miscellaneous screens

    /**
     * WebView screen.
     */
    public static final class WebView extends NavigationKey {
        /**
         * Required non-null: hashCode reads url.value directly.
         */
        public final Url url;
        /**
         * Required non-null for hashing, though writeString itself would accept null.
         */
        public final String title;

        public WebView(Url url, String title) {
            this.url = url;
            this.title = title;
        }

        /**
         * url value hash * 31 plus title hash.
         */
        @Override
        public int hashCode() {
            int result = url.value.hashCode() * 31;
            return title.hashCode() + result;
        }

        public static final Creator<WebView> CREATOR = new WebViewCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Both url and title must match, each compared with Objects.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WebView)) {
                return false;
            }
            WebView view = (WebView) o;
            if (!Objects.equals(url, view.url)) {
                return false;
            }
            if (!Objects.equals(title, view.title)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "WebView(url=" + url + ", title=" + title + ")";
        }

        /**
         * Url as a Parcelable with class name, then the title string.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(url, flags);
            dest.writeString(title);
        }
    }

    /**
     * Scam awareness screen.
     */
    public static final class ScamAwareness extends NavigationKey {
        /**
         * Field-less key; INSTANCE is the shared value.
         */
        public static final ScamAwareness INSTANCE = new ScamAwareness();

        /**
         * Static CREATOR required by the Parcelable contract.
         */
        public static final Creator<ScamAwareness> CREATOR = new ScamAwarenessCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                // Any ScamAwareness equals any other.
                return true;
            }
            if (!(o instanceof ScamAwareness)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash, consistent with class-only equality.
            return -569615476;
        }

        @Override
        public String toString() {
            return "ScamAwareness";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // One marker int as the whole payload.
            dest.writeInt(1);
        }
    }

    /**
     * Image upload screen.
     */
    public static final class ImageUpload extends NavigationKey {
        /**
         * Field-less key; all instances are interchangeable with INSTANCE.
         */
        public static final ImageUpload INSTANCE = new ImageUpload();

        /**
         * CREATOR under the name Android looks up when unparceling.
         */
        public static final Creator<ImageUpload> CREATOR = new ImageUploadCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                // No fields, so only the class is compared.
                return true;
            }
            if (!(o instanceof ImageUpload)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Per-class constant hash.
            return 1051354351;
        }

        @Override
        public String toString() {
            return "ImageUpload";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the single marker int.
            dest.writeInt(1);
        }
    }

    public static final class BankVerificationCurrencySelection extends NavigationKey {
        /**
         * Required non-null: hashCode and writeToParcel both call methods on args directly.
         */
        public final BankVerificationCurrencySelectionArgs args;

        /**
         * Wraps a prebuilt argument object for the currency step.
         */
        public BankVerificationCurrencySelection(BankVerificationCurrencySelectionArgs args) {
            this.args = args;
        }

        public static final Creator<BankVerificationCurrencySelection> CREATOR
                = new BankVerificationCurrencySelectionCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Equality delegates to the args' own equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BankVerificationCurrencySelection)) {
                return false;
            }
            BankVerificationCurrencySelection selection = (BankVerificationCurrencySelection) o;
            if (!Objects.equals(args, selection.args)) {
                return false;
            }
            return true;
        }

        /**
         * Uses the args' hash unchanged.
         */
        @Override
        public int hashCode() {
            return args.hashCode();
        }

        @Override
        public String toString() {
            return "BankVerificationCurrencySelection(args=" + args + ")";
        }

        /**
         * Inlines the args' fields through their own writeToParcel, with no class name, so the
         * reader has to know the args type.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            args.writeToParcel(dest, flags);
        }
    }

    public static final class BankVerificationPaymentDetails extends NavigationKey {
        /**
         * Required non-null, dereferenced in hashCode and writeToParcel.
         */
        public final BankVerificationPaymentDetailsArgs args;

        /**
         * Stores the payment-details arguments as given.
         */
        public BankVerificationPaymentDetails(BankVerificationPaymentDetailsArgs bankVerificationPaymentDetailsArgs) {
            this.args = bankVerificationPaymentDetailsArgs;
        }

        public static final Creator<BankVerificationPaymentDetails> CREATOR
                = new BankVerificationPaymentDetailsCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Equal when the wrapped args are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BankVerificationPaymentDetails)) {
                return false;
            }
            BankVerificationPaymentDetails details = (BankVerificationPaymentDetails) o;
            if (!Objects.equals(args, details.args)) {
                return false;
            }
            return true;
        }

        /**
         * Same hash as the args.
         */
        @Override
        public int hashCode() {
            return args.hashCode();
        }

        @Override
        public String toString() {
            return "BankVerificationPaymentDetails(args=" + args + ")";
        }

        /**
         * Args are written inline, without a class name, through their own writeToParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            args.writeToParcel(dest, flags);
        }
    }

    public static final class BankVerificationProcessing extends NavigationKey {
        /**
         * Required non-null, dereferenced in hashCode and writeToParcel.
         */
        public final BankVerificationProcessingArgs args;

        /**
         * Stores the processing arguments as given.
         */
        public BankVerificationProcessing(BankVerificationProcessingArgs bankVerificationProcessingArgs) {
            this.args = bankVerificationProcessingArgs;
        }

        public static final Creator<BankVerificationProcessing> CREATOR
                = new BankVerificationProcessingCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Class check, then equality of the args.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BankVerificationProcessing)) {
                return false;
            }
            BankVerificationProcessing processing = (BankVerificationProcessing) o;
            if (!Objects.equals(args, processing.args)) {
                return false;
            }
            return true;
        }

        /**
         * Returns the args' hash.
         */
        @Override
        public int hashCode() {
            return args.hashCode();
        }

        @Override
        public String toString() {
            return "BankVerificationProcessing(args=" + args + ")";
        }

        /**
         * Writes the args inline rather than through writeParcelable, so no type information
         * precedes them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            args.writeToParcel(dest, flags);
        }
    }

    public static final class BankVerificationSafetyInfo extends NavigationKey {
        /**
         * Required non-null, dereferenced in hashCode and writeToParcel.
         */
        public final BankVerificationSafetyInfoArgs args;

        /**
         * Stores the safety-info arguments as given.
         */
        public BankVerificationSafetyInfo(BankVerificationSafetyInfoArgs bankVerificationSafetyInfoArgs) {
            this.args = bankVerificationSafetyInfoArgs;
        }

        public static final Creator<BankVerificationSafetyInfo> CREATOR = new BankVerificationSafetyInfoCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Equal when the args are equal by their own equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BankVerificationSafetyInfo)) {
                return false;
            }
            BankVerificationSafetyInfo info = (BankVerificationSafetyInfo) o;
            if (!Objects.equals(args, info.args)) {
                return false;
            }
            return true;
        }

        /**
         * Delegates to the args' hash.
         */
        @Override
        public int hashCode() {
            return args.hashCode();
        }

        @Override
        public String toString() {
            return "BankVerificationSafetyInfo(args=" + args + ")";
        }

        /**
         * Inlines the args' fields with no class name; the read side has to rebuild the args with
         * their known type.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            args.writeToParcel(dest, flags);
        }
    }

}
