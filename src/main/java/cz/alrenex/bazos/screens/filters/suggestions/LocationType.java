/*
 * Parcelable enum of three location kinds, written to a parcel by its constant name and read back
 * with valueOf.
 */
package cz.alrenex.bazos.screens.filters.suggestions;

import android.os.Parcel;
import android.os.Parcelable;

public enum LocationType implements Parcelable {
    ANYWHERE,
    MY_LOCATION,
    STATIC_LOCATION;

    public static final Parcelable.Creator<LocationType> CREATOR = new Parcelable.Creator<LocationType>() {
        @Override
        public LocationType createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // for null, so renaming a constant breaks reading parcels that hold the old name.
            return LocationType.valueOf(parcel.readString());
        }

        @Override
        public LocationType[] newArray(int size) {
            return new LocationType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }
}
