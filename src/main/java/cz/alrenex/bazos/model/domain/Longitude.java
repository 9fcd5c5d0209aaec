/*
 * Wraps a longitude as a double, kept separate from Latitude by type. It prints as the plain
 * number and occupies one double in a Parcel.
 */
package cz.alrenex.bazos.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Longitude implements Parcelable {
    public final double value;

    /**
     * Any double is accepted; neither the range nor NaN is checked.
     */
    public Longitude(double value) {
        this.value = value;
    }

    public static final Creator<Longitude> CREATOR = new Creator<Longitude>() {
        @Override
        public Longitude createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new Longitude(in.readDouble());
        }

        @Override
        public Longitude[] newArray(int size) {
            return new Longitude[size];
        }
    };

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Longitude)) {
            return false;
        }
        Longitude longitude = (Longitude) other;
        // Boxed comparison means Double.equals rules apply: NaN matches NaN, but 0.0 does not
        // match -0.0.
        if (!Intrinsics.areEqual(Double.valueOf(value), Double.valueOf(longitude.value))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64 bits into an int by XOR of the two halves, the same way Double.hashCode
        // does.
        long bits = Double.doubleToLongBits(value);
        return (int) (bits ^ bits >>> 32);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeDouble(value);
    }
}
