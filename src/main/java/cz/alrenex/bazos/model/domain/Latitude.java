/*
 * Wraps a latitude as a double so it can't be confused with a longitude. It prints as the bare
 * number and crosses a Parcel as one double.
 */
package cz.alrenex.bazos.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Latitude implements Parcelable {
    public final double value;

    /**
     * No range is checked; any double, NaN included, is kept.
     */
    public Latitude(double value) {
        this.value = value;
    }

    public static final Creator<Latitude> CREATOR = new Creator<Latitude>() {
        @Override
        public Latitude createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new Latitude(in.readDouble());
        }

        @Override
        public Latitude[] newArray(int size) {
            return new Latitude[size];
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
        if (!(other instanceof Latitude)) {
            return false;
        }
        Latitude latitude = (Latitude) other;
        // Comparing boxed Doubles follows Double.equals: NaN equals NaN, while 0.0 and -0.0 are
        // unequal.
        if (!Intrinsics.areEqual(Double.valueOf(value), Double.valueOf(latitude.value))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same XOR folding of the bit pattern as Double.hashCode, which keeps it
        // consistent with the bit-based equality above.
        long bits = Double.doubleToLongBits(value);
        return (int) (bits ^ bits >>> 32);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeDouble(value);
    }
}
