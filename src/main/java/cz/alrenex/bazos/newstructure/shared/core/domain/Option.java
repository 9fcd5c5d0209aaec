/*
 * Parcelable selectable choice with an int id, a required title, an optional description and a
 * selected flag, all compared field by field. Because isSelected takes part in equals and
 * hashCode, the selected and unselected forms of the same choice are different values.
 */
package cz.alrenex.bazos.newstructure.shared.core.domain;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Checks;

public final class Option implements Parcelable {
    public final int id;
    public static final Parcelable.Creator<Option> CREATOR = new creators.IndexedCreator(13);
    public final String title;
    public final boolean isSelected;
    public final String description;

    public Option(int id, String title, String description, boolean isSelected) {
        Checks.notNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.isSelected = isSelected;
        this.description = description;
    }

    public int hashCode() {
        // Starts from id times 31 (id 2 gives 62), which Hashes.combine then folds together with
        // the title.
        int hashCode = this.id * 31;
        // Adds 1231 when selected and 1237 when not, the same constants Boolean.hashCode uses.
        int h = hashing.Hashes.combine(this.title, hashCode, 31) + (this.isSelected ? 1231 : 1237);
        String description = this.description;
        // The running hash is multiplied by 31, and a null description adds 0 instead of calling
        // hashCode on it.
        return (h * 31) + (description == null ? 0 : description.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Option)) {
            return false;
        }
        Option option = (Option) other;
        int i = option.id;
        // The fields are compared in the same order as the hash: id, title, flag, then the
        // nullable description.
        if (this.id != i) {
            return false;
        }
        if (!Checks.areEqual(this.title, option.title)) {
            return false;
        }
        if (this.isSelected != option.isSelected) {
            return false;
        }
        if (!Checks.areEqual(this.description, option.description)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public String toString() {
        return "Option(id=" + this.id + ", title=" + this.title + ", isSelected=" + this.isSelected + ", description=" + this.description + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Checks.notNullParameter(out, "dest");
        // The creator must read int, string, int, string in exactly this order, with the flag
        // stored as 1 or 0 and the description possibly null.
        out.writeInt(this.id);
        out.writeString(this.title);
        out.writeInt(this.isSelected ? 1 : 0);
        out.writeString(this.description);
    }
}
