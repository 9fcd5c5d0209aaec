/*
 * Immutable, parcelable record for one options-dialog entry: an id, a title, a selected flag and
 * an optional description. CREATOR rebuilds it by reading fields in exactly the order
 * writeToParcel writes them, so both sides must change together.
 */
package cz.alrenex.bazos.screens.dialogs.options;

import android.os.Parcel;
import android.os.Parcelable;

public final class Option implements Parcelable {
    public static final Parcelable.Creator<Option> CREATOR = new Parcelable.Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel parcel) {
            // Reads in writeToParcel's order: id, title, then selected stored as an int where any
            // non-zero value means true, then description.
            return new Option(parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };

    public final int optionId;
    public final String title;
    public final boolean selected;
    public final String description;

    public Option(int optionId, String title, boolean selected, String description) {
        this.optionId = optionId;
        this.title = title;
        this.selected = selected;
        this.description = description;
    }

    // Default-arguments variant: bit 4 of the mask resets "selected", the description is always left empty
    public Option(int optionId, String title, boolean selected, String description, int defaultsMask) {
        // Example: mask 5 gives 5 & 4 = 4, so selected becomes false; mask 3 gives 0, so the
        // passed flag is kept.
        this(optionId, title, (defaultsMask & 4) != 0 ? false : selected, null);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(optionId);
        out.writeString(title);
        out.writeInt(selected ? 1 : 0);
        out.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
