/*
 * Models a listing section as a Parcelable value identified by an Id that pairs the API id string
 * with a Country. Only the Id is required; the title, URL path, image URL and the two order
 * numbers may be null. Equality and hashing use every field. copy$default rebuilds a section and
 * lets callers replace just the two order fields.
 */
package cz.alrenex.bazos.newstructure.feature.section.domain;

import android.os.Parcel;
import android.os.Parcelable;

import country.Country;

import mb.l_2;

public final class Section implements Parcelable {
    public static final Parcelable.Creator<Section> CREATOR = new SectionCreator();
    public final Id id;
    public final String imageUrl;
    /**
     * Both order fields are nullable Integers; the parcel writes a presence flag before each, so a
     * null survives the round trip.
     */
    public final Integer orderFromApi;
    public final Integer alphabetOrder;
    public final String title;
    public final String urlPath;

    /**
     * Composite key: two Ids are equal only when both the id string and the country match.
     */
    public static final class Id implements Parcelable {
        public static final Parcelable.Creator<Id> CREATOR = new IdCreator();
        public static final String[] countryCodes = {"PR", "SL"};
        public final Country country;
        public final String idValue;
        public int describeContents() {
            return 0;
        }

        public Id(String idValue, Country country) {
            l_2.g(idValue, "idValue");
            l_2.g(country, "country");
            this.idValue = idValue;
            this.country = country;
        }

        public String toString() {
            return "Id(idValue=" + this.idValue + ", country=" + this.country + ")";
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Countries are compared by identity, which fits with the parcel writing them by
            // name().
            if (!(obj instanceof Id) || !l_2.b((Object) this.idValue, (Object) ((Id) obj).idValue) || this.country != ((Id) obj).country) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (this.idValue.hashCode() * 31) + this.country.hashCode();
        }

        public void writeToParcel(Parcel parcel, int flags) {
            l_2.g(parcel, "dest");
            parcel.writeString(this.idValue);
            // The country goes into the parcel as its name() right after idValue, so a reader must
            // restore it by name in that same position.
            parcel.writeString(this.country.name());
        }
    }

    public Section(Id id, String title, String urlPath, String imageUrl, Integer orderFromApi, Integer alphabetOrder) {
        l_2.g(id, "id");
        this.id = id;
        this.title = title;
        this.urlPath = urlPath;
        this.imageUrl = imageUrl;
        this.orderFromApi = orderFromApi;
        this.alphabetOrder = alphabetOrder;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Mask bit 16 keeps the section's current orderFromApi and bit 32 keeps its alphabetOrder;
     * when a bit is clear, the passed value is used instead. For example, mask 16 with
     * alphabetOrder 3 keeps orderFromApi and sets alphabetOrder to 3. Id, title, urlPath and
     * imageUrl are always copied unchanged.
     */
    public static Section copy$default(Section section, Integer orderFromApi, Integer alphabetOrder, int mask) {
        Id id = section.id;
        String title = section.title;
        String urlPath = section.urlPath;
        String imageUrl = section.imageUrl;
        if ((mask & 16) != 0) {
            orderFromApi = section.orderFromApi;
        }
        if ((mask & 32) != 0) {
            alphabetOrder = section.alphabetOrder;
        }
        section.getClass();
        l_2.g(id, "id");
        return new Section(id, title, urlPath, imageUrl, orderFromApi, alphabetOrder);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Section)) {
            return false;
        }
        Section section = (Section) obj;
        if (!l_2.b((Object) this.id, (Object) section.id) || !l_2.b((Object) this.title, (Object) section.title) || !l_2.b((Object) this.urlPath, (Object) section.urlPath) || !l_2.b((Object) this.imageUrl, (Object) section.imageUrl) || !l_2.b((Object) this.orderFromApi, (Object) section.orderFromApi) || !l_2.b((Object) this.alphabetOrder, (Object) section.alphabetOrder)) {
            return false;
        }
        return true;
    }

    /**
     * Null fields contribute 0; for example a section whose optional fields are all null hashes to
     * id.hashCode() times 28629151 (31 to the fifth), with int overflow wrapping.
     */
    public int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        String title = this.title;
        int alphabetOrderHash = 0;
        int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
        String urlPath = this.urlPath;
        int hashCode3 = (hashCode2 + (urlPath == null ? 0 : urlPath.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int hashCode4 = (hashCode3 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        Integer orderFromApi = this.orderFromApi;
        int hashCode5 = (hashCode4 + (orderFromApi == null ? 0 : orderFromApi.hashCode())) * 31;
        Integer alphabetOrder = this.alphabetOrder;
        if (alphabetOrder != null) {
            alphabetOrderHash = alphabetOrder.hashCode();
        }
        return hashCode5 + alphabetOrderHash;
    }

    public String toString() {
        return "Section(id=" + this.id + ", title=" + this.title + ", urlPath=" + this.urlPath + ", imageUrl=" + this.imageUrl + ", orderFromApi=" + this.orderFromApi + ", alphabetOrder=" + this.alphabetOrder + ")";
    }

    /**
     * The layout is the Id's own fields, then title, urlPath and imageUrl, then each order Integer
     * as a 0/1 presence int followed by its value only when present. For example, orderFromApi 5
     * with a null alphabetOrder writes 1, 5, 0. Readers must consume the fields in exactly this
     * order.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        l_2.g(parcel, "dest");
        this.id.writeToParcel(parcel, flags);
        parcel.writeString(this.title);
        parcel.writeString(this.urlPath);
        parcel.writeString(this.imageUrl);
        if (this.orderFromApi == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.orderFromApi.intValue());
        }
        if (this.alphabetOrder == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.alphabetOrder.intValue());
        }
    }
}
