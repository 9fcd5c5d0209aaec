/*
 * Parcelable parameters for picking a category: a required section id and an optional id of the
 * item already selected. The constructor rejects a null section id, while selectedItemId may be
 * null and equals, hashCode and writeToParcel all accept that. Parcel output is the two strings in
 * field order, section id first.
 */
package cz.alrenex.bazos.feature.itemselection.category;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

import parcel.ParcelCreator;

import text.TextConcat;

public final class CategorySelectionParams
implements Parcelable {

    public static final Parcelable.Creator<CategorySelectionParams> CREATOR = new ParcelCreator(13);
    public final String sectionId;
    public final String selectedItemId;

    public CategorySelectionParams(String string, String string2) {
        Checks.requireNotNull(string, "sectionId");
        this.sectionId = string;
        this.selectedItemId = string2;
    }

    public final int hashCode() {
        // A null selectedItemId adds 0, so, e.g., a section id hash of 3 with no selection gives 3
        // * 31 + 0 = 93.
        int n = this.sectionId.hashCode() * 31;
        String string = this.selectedItemId;
        return n + (string == null ? 0 : string.hashCode());
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CategorySelectionParams)) {
            return false;
        }
        CategorySelectionParams categorySelectionParams = (CategorySelectionParams)object;
        if (!Checks.areEqual(this.sectionId, categorySelectionParams.sectionId)) {
            return false;
        }
        if (!Checks.areEqual(this.selectedItemId, categorySelectionParams.selectedItemId)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return TextConcat.concat("CategorySelectionParams(sectionId=", this.sectionId, ", selectedItemId=", this.selectedItemId, ")");
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int n) {
        Checks.requireNotNull(parcel, "dest");
        parcel.writeString(this.sectionId);
        // Parcel.writeString accepts null, so an absent selection is written without error.
        parcel.writeString(this.selectedItemId);
    }
}
