/*
 * Wraps a longitude in degrees as a Parcelable value. Any double is kept exactly as passed in, and
 * toString prints just the number, such as 14.42. It is a separate type from Latitude, so the two
 * never compare equal.
 */
package cz.alrenex.bazos.core.logic.common.domain;

import android.os.Parcel;
import android.os.Parcelable;

import creators.DomainParcelCreator;

import runtime.Checks;

public final class Longitude implements Parcelable {
    public final double degrees;

    public Longitude(double degrees) {
        this.degrees = degrees;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.degrees);
        // XOR of the upper and lower 32 bits of the double's bit pattern, which keeps the hash
        // consistent with the Double.compare check in equals.
        return (int) ((doubleToLongBits >>> 32) ^ doubleToLongBits);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.degrees);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Longitude)) {
            return false;
        }
        return Double.compare(this.degrees, ((Longitude) object).degrees) == 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNullParameter(parcel, "dest");
        // Only the double is written, so the parcel form is eight bytes of the raw value.
        parcel.writeDouble(this.degrees);
    }

    public static final Parcelable.Creator<Longitude> CREATOR = new DomainParcelCreator(2);

}
