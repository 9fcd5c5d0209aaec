/*
 * Wraps a single optional selected item id as a Parcelable value for passing between Android
 * components; equality, hash and parcel data all come from that one field.
 */
package cz.alrenex.bazos.newstructure.feature.itemselection.sections.presentation;

import D6.ParcelableCreator;

import T.ToStringBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SectionSelectionParams implements Parcelable {
    public static final Parcelable.Creator<SectionSelectionParams> CREATOR = new ParcelableCreator(7);
    public final String selectedItemId;

    /**
     * No null check: a null selectedItemId is valid and is kept as is.
     */
    public SectionSelectionParams(String selectedItemId) {
        this.selectedItemId = selectedItemId;
    }

    @Override
    public final String toString() {
        return ToStringBuilder.appendAndBuild(new StringBuilder("SectionSelectionParams(selectedItemId="),
                selectedItemId, ")");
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
        if (!(o instanceof SectionSelectionParams)) {
            return false;
        }
        SectionSelectionParams params = (SectionSelectionParams) o;
        if (!Intrinsics.areEqual(selectedItemId, params.selectedItemId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String selectedItemId = this.selectedItemId;
        // A null id hashes to 0, matching equals, under which two instances with null ids are
        // equal.
        return selectedItemId == null ? 0 : selectedItemId.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only this one string is written, and writeString accepts null, so the creator reads back
        // exactly one string.
        dest.writeString(selectedItemId);
    }
}
