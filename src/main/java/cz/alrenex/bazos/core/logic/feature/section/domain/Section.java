/*
 * Immutable, parcelable value type for one section, keyed by an Id that pairs a string value with
 * a Country. Equality and hashing cover all six fields, so two sections with the same id but a
 * different title or order are not equal. Each section carries two separate integer orders,
 * orderFromApi and alphabetOrder, and copy rebuilds a section with new orders while keeping
 * everything else. Writing to a Parcel hands off to the id first, then writes the strings and the
 * two ints.
 */
package cz.alrenex.bazos.core.logic.feature.section.domain;

import android.os.Parcel;
import android.os.Parcelable;

import country.Country;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a single section from Bazos.
 */
public final class Section implements Parcelable {
    /**
     * Parcelable requires this static CREATOR, and whatever it reads must match the field order
     * that writeToParcel writes.
     */
    public static final Parcelable.Creator<Section> CREATOR = new SectionCreator();
    public final Id id;
    public final String title;
    public final String urlPath;
    public final String imageUrl;
    public final int orderFromApi;
    public final int alphabetOrder;

    public Section(Id id, String title, String urlPath, String imageUrl, int orderFromApi, int alphabetOrder) {
        this.id = id;
        this.title = title;
        this.urlPath = urlPath;
        this.imageUrl = imageUrl;
        this.orderFromApi = orderFromApi;
        this.alphabetOrder = alphabetOrder;
    }

    /**
     * Copies the section; bits 0x10 and 0x20 of the mask keep the current orders.
     */
    public static Section copy(Section section, int orderFromApi, int alphabetOrder, int mask) {
        // The id and the three strings always come from the source, so a copy can differ only in
        // its orders; the same references are reused.
        Id id = section.id;
        String title = section.title;
        String urlPath = section.urlPath;
        String imageUrl = section.imageUrl;
        // A set bit keeps the old value and ignores the argument. For example, source orders (1,
        // 2), arguments (5, 7) and mask 0x10 give orderFromApi 1 and alphabetOrder 7, while mask 0
        // takes both arguments.
        int newOrderFromApi = (mask & 0x10) != 0 ? section.orderFromApi : orderFromApi;
        int newAlphabetOrder = (mask & 0x20) != 0 ? section.alphabetOrder : alphabetOrder;
        return new Section(id, title, urlPath, imageUrl, newOrderFromApi, newAlphabetOrder);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Section(id=");
        builder.append(id);
        builder.append(", title=");
        builder.append(title);
        builder.append(", urlPath=");
        // The helper's arguments are passed in output order, so the text continues with urlPath,
        // then the imageUrl label and value, then the orderFromApi label that the next line fills
        // in.
        textoutline.TextOutlines.appendFour(builder, urlPath, ", imageUrl=", imageUrl, ", orderFromApi=");
        return builder.append(orderFromApi).append(", alphabetOrder=").append(alphabetOrder).append(")").toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Section)) {
            return false;
        }
        Section section = (Section) o;
        // Id equality compares idValue and country, and every string check here accepts null on
        // either side.
        if (!Intrinsics.areEqual(id, section.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, section.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(urlPath, section.urlPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, section.imageUrl)) {
            return false;
        }
        if (orderFromApi != section.orderFromApi) {
            return false;
        }
        return alphabetOrder == section.alphabetOrder;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the same order that equals checks them, each step multiplied by 31.
        // A null string adds 0, but id is called directly, so it must be non-null.
        int hash = id.hashCode() * 31;
        String title = this.title;
        int hash1 = (hash + (title == null ? 0 : title.hashCode())) * 31;
        String urlPath = this.urlPath;
        int hash2 = (hash1 + (urlPath == null ? 0 : urlPath.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        return ((hash2 + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31 + orderFromApi) * 31 + alphabetOrder;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout: the id's two strings first, then title, urlPath,
        // imageUrl and the two orders.
        id.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(urlPath);
        dest.writeString(imageUrl);
        dest.writeInt(orderFromApi);
        dest.writeInt(alphabetOrder);
    }

    /**
     * Represents unique ID of the section.
     */
    public static final class Id implements Parcelable {
        /**
         * Creator for Id, used to rebuild an id from the parcel layout written below.
         */
        public static final Parcelable.Creator<Id> CREATOR = new SectionIdCreator();
        public static final String[] countryCodes = {"PR", "SL"};
        public final String idValue;
        public final Country country;

        public Id(String idValue, Country country) {
            this.idValue = idValue;
            this.country = country;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Id)) {
                return false;
            }
            Id id = (Id) o;
            if (!Intrinsics.areEqual(idValue, id.idValue)) {
                return false;
            }
            // Country is compared by reference, not with equals.
            return country == id.country;
        }

        @Override
        public final int hashCode() {
            // This uses the same 31-multiplier scheme, and since neither field is null-checked,
            // both must be non-null.
            int hash = idValue.hashCode() * 31;
            return country.hashCode() + hash;
        }

        @Override
        public final String toString() {
            return "Id(idValue=" + idValue + ", country=" + country + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeString(idValue);
            // The country is written as the text of its name(), so whoever reads it back must turn
            // that name into a Country.
            dest.writeString(country.name());
        }
    }
}
