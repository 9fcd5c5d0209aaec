/*
 * Wraps a latitude in degrees as a Parcelable value. The constructor stores any double as given,
 * and toString prints only the number, such as 50.08. Equality and hashing work on the raw bits.
 */
package cz.alrenex.bazos.core.logic.common.domain;

import android.os.Parcel;
import android.os.Parcelable;

import creators.DomainParcelCreator;

import runtime.Checks;

public final class Latitude implements Parcelable {
    public final double degrees;

    public Latitude(double degrees) {
        this.degrees = degrees;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.degrees);
        // This is the same folding as Double.hashCode: the two halves of the raw bits are XORed,
        // so values that Double.compare calls equal also hash alike.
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
        if (!(object instanceof Latitude)) {
            return false;
        }
        return Double.compare(this.degrees, ((Latitude) object).degrees) == 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNullParameter(parcel, "dest");
        // The parcel form is the raw double alone, with no tag or flag in front of it.
        parcel.writeDouble(this.degrees);
    }

    public static final Parcelable.Creator<Latitude> CREATOR = new DomainParcelCreator(1);

}
