/*
 * Carries a section id and an optional selected item id as an immutable Parcelable value, so it
 * can be passed between Android components; equality, hashing and the parcel layout all cover
 * exactly these two fields.
 */
package cz.alrenex.bazos.newstructure.feature.itemselection.categories.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import k4.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import T.ToStringBuilder;

public final class CategorySelectionParams implements Parcelable {
    /**
     * The creator must read the two strings back in the order writeToParcel writes them: section
     * id first, then selected item id.
     */
    public static final Parcelable.Creator<CategorySelectionParams> CREATOR = new ParcelCreator(24);
    public final String sectionId;
    public final String selectedItemId;

    /**
     * sectionId is checked for null at once and fails fast; selectedItemId may be null and is
     * stored as given.
     */
    public CategorySelectionParams(String sectionId, String selectedItemId) {
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        this.sectionId = sectionId;
        this.selectedItemId = selectedItemId;
    }

    @Override
    public final String toString() {
        return ToStringBuilder.appendAndBuild(
                new StringBuilder("CategorySelectionParams(sectionId=").append(sectionId).append(", selectedItemId="),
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
        if (!(o instanceof CategorySelectionParams)) {
            return false;
        }
        CategorySelectionParams params = (CategorySelectionParams) o;
        if (!Intrinsics.areEqual(sectionId, params.sectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedItemId, params.selectedItemId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * h(sectionId) + h(selectedItemId), with a null selected
        // id counting as 0; for sectionId "a" (hash 97) and no selected id this gives 3007.
        int result = sectionId.hashCode() * 31;
        String selectedItemId = this.selectedItemId;
        return result + (selectedItemId == null ? 0 : selectedItemId.hashCode());
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // writeString accepts null, so a missing selectedItemId needs no presence flag here.
        dest.writeString(sectionId);
        dest.writeString(selectedItemId);
    }
}
