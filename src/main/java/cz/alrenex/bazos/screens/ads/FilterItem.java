/*
 * An id and display text pair for a filter choice that can go into a Parcel or a Bundle. Two items
 * are equal only when both strings match, and hashCode combines the same two strings.
 */
package cz.alrenex.bazos.screens.ads;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public final class FilterItem implements Parcelable {
    /**
     * Reads id and then text, the order writeToParcel writes them in. Swapping either side would
     * swap the two fields.
     */
    public static final Parcelable.Creator<FilterItem> CREATOR = new FilterItemCreator();
    public final String itemId;
    public final String itemText;

    static final class FilterItemCreator implements Parcelable.Creator<FilterItem> {
        @Override
        public FilterItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If the Parcel yields a null string, the constructor's null check throws instead of
            // building an item.
            return new FilterItem(parcel.readString(), parcel.readString());
        }

        @Override
        public FilterItem[] newArray(int i) {
            return new FilterItem[i];
        }
    }

    public FilterItem(String id, String text) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        this.itemId = id;
        this.itemText = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterItem)) {
            return false;
        }
        FilterItem filterItem = (FilterItem) obj;
        if (!Intrinsics.areEqual(this.itemId, filterItem.itemId)) {
            return false;
        }
        return Intrinsics.areEqual(this.itemText, filterItem.itemText);
    }

    @Override
    public int hashCode() {
        // Computes 31 * id hash + text hash. For id "a" (97) and text "b" (98) this gives 97 * 31
        // + 98 = 3105, and the hash stays consistent with equals.
        return this.itemText.hashCode() + (this.itemId.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FilterItem(id=");
        builder.append(this.itemId);
        builder.append(", text=");
        return builder.append(this.itemText).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.itemId);
        out.writeString(this.itemText);
    }
}
