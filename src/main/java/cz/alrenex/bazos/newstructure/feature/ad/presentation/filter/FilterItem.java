/*
 * An immutable pair of id and text strings that can be sent through a Parcel. It writes id first
 * and then text, and FilterItemCreator must read them back in that same order. Equality and
 * hashing use both fields, so two items are equal only when id and text both match.
 */
package cz.alrenex.bazos.newstructure.feature.ad.presentation.filter;

import format.ToStringHelper;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Intrinsics;

import filterparcel.FilterItemCreator;

public final class FilterItem implements Parcelable {

    /**
     * Android looks up a static field with exactly the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<FilterItem> CREATOR = new FilterItemCreator();

    public final String id;
    public final String text;

    public FilterItem(String id, String text) {
        // Both strings must be non-null. hashCode calls methods on them directly, with no null
        // check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.text = text;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.text);
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        // Gives 31 × id.hashCode() + text.hashCode(), so swapping id and text usually changes the
        // hash.
        return this.text.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ToStringHelper.endWithString(new StringBuilder("FilterItem(id=").append(this.id).append(", text="),
                this.text, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterItem)) return false;
        FilterItem other = (FilterItem) o;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        return Intrinsics.areEqual(this.text, other.text);
    }
}
