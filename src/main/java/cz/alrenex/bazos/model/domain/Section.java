/*
 * Describes a listing section: a required id plus an optional title, url path and image url, and
 * two optional sort positions, one from the API and one alphabetical. Instances are immutable, so
 * copy builds a changed one field by field under a bit mask. A Parcel stores the id first, then
 * the three strings, then each optional integer behind a presence flag.
 */
package cz.alrenex.bazos.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class Section implements Parcelable {
    public final SectionId id;

    public final String title;

    public final String imageUrl;

    public final String urlPath;

    /**
     * Null when the API gave no position.
     */
    public final Integer orderFromApi;

    /**
     * Null when no alphabetical position is set.
     */
    public final Integer alphabetOrder;

    /**
     * Parameter order differs from field order: urlPath comes before imageUrl here, as it does in
     * the Parcel format.
     */
    public Section(
            SectionId id,
            String title,
            String urlPath,
            String imageUrl,
            Integer orderFromApi,
            Integer alphabetOrder) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.title = title;
        this.urlPath = urlPath;
        this.imageUrl = imageUrl;
        this.orderFromApi = orderFromApi;
        this.alphabetOrder = alphabetOrder;
    }

    // A set bit in mask keeps the value from section; otherwise the value is taken from the arguments
    public static Section copy(
        Section section,
        SectionId id,
        String title,
        String urlPath,
        String imageUrl,
        Integer orderFromApi,
        Integer alphabetOrder,
        int mask
    ) {
        // Bits 1, 2, 4, 8, 0x10 and 0x20 map to id, title, urlPath, imageUrl, orderFromApi and
        // alphabetOrder. For example, mask 0x22 keeps title and alphabetOrder from section and
        // takes the other four from the arguments, and mask 0x3F returns a copy equal to section.
        SectionId newId = (mask & 1) != 0 ? section.id : id;
        String newTitle = (mask & 2) != 0 ? section.title : title;
        String newUrlPath = (mask & 4) != 0 ? section.urlPath : urlPath;
        String newImageUrl = (mask & 8) != 0 ? section.imageUrl : imageUrl;
        Integer newOrderFromApi = (mask & 0x10) != 0 ? section.orderFromApi : orderFromApi;
        Integer newAlphabetOrder = (mask & 0x20) != 0 ? section.alphabetOrder : alphabetOrder;
        // Runs after the fields are read, so with any mask bit set a null section fails at the
        // field access above; with mask 0, this line is what rejects it.
        Objects.requireNonNull(section);
        // Without bit 1 newId comes from the id argument, which must then be non-null.
        Intrinsics.checkNotNullParameter(newId, "id");
        return new Section(
            newId,
            newTitle,
            newUrlPath,
            newImageUrl,
            newOrderFromApi,
            newAlphabetOrder
        );
    }

    public static final Creator<Section> CREATOR = new Creator<Section>() {
        @Override
        public Section createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads follow writeToParcel: id, title, urlPath and imageUrl, then the flagged
            // orderFromApi and alphabetOrder. Any of the three strings may come back null.
            return new Section(
                SectionId.CREATOR.createFromParcel(in),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readInt() == 0 ? null : in.readInt(),
                in.readInt() == 0 ? null : in.readInt()
            );
        }

        @Override
        public Section[] newArray(int size) {
            return new Section[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Section)) {
            return false;
        }
        Section section = (Section) other;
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
        if (!Intrinsics.areEqual(orderFromApi, section.orderFromApi)) {
            return false;
        }
        if (!Intrinsics.areEqual(alphabetOrder, section.alphabetOrder)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only id is required to be non-null; the other fields hash as 0 when absent, and each
        // step is scaled by 31.
        int result = id.hashCode() * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (urlPath == null ? 0 : urlPath.hashCode())) * 31;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        result = (result + (orderFromApi == null ? 0 : orderFromApi.hashCode())) * 31;
        return result + (alphabetOrder != null ? alphabetOrder.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("Section(id=").append(id).append(", title=").append(title)
                .append(", urlPath=").append(urlPath).append(", imageUrl=").append(imageUrl)
                .append(", orderFromApi=").append(orderFromApi).append(", alphabetOrder=").append(alphabetOrder)
                .append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        id.writeToParcel(dest, flags);
        // writeString accepts null, so absent strings need no flag.
        dest.writeString(title);
        dest.writeString(urlPath);
        dest.writeString(imageUrl);

        // 0 marks a missing position, and 1 marks a present one followed by its value.
        if (orderFromApi == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(orderFromApi);
        }

        if (alphabetOrder == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(alphabetOrder);
        }
    }
}
