/*
 * Parcelable parameters for picking a section, holding a single optional id of the item already
 * selected. Null is allowed throughout: hashCode returns 0 for it, equals compares through
 * Checks.areEqual, and writeToParcel writes it as a null string.
 */
package cz.alrenex.bazos.feature.itemselection.section;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

import parcel.ParcelCreator;

import text.TextConcat;

public final class SectionSelectionParams
implements Parcelable {

    public static final Parcelable.Creator<SectionSelectionParams> CREATOR = new ParcelCreator(26);
    public final String selectedItemId;

    public SectionSelectionParams(String string) {
        this.selectedItemId = string;
    }

    public final int hashCode() {
        String string = this.selectedItemId;
        // A null id hashes to 0, so every instance without a selection has the same hash.
        if (string == null) {
            return 0;
        }
        return string.hashCode();
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SectionSelectionParams)) {
            return false;
        }
        if (!Checks.areEqual(this.selectedItemId, ((SectionSelectionParams)object).selectedItemId)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return TextConcat.wrap("SectionSelectionParams(selectedItemId=", this.selectedItemId, ")");
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int n) {
        Checks.requireNotNull(parcel, "dest");
        // This is the only write, so the parcel holds just this one nullable string.
        parcel.writeString(this.selectedItemId);
    }
}
