/*
 * Holds a height-to-width ratio as a Parcelable double, and bases equality, hashing and parceling
 * on that one value.
 */
package cz.alrenex.bazos.core.logic.common.domain;

import android.os.Parcel;
import android.os.Parcelable;

import db.DrawableResCreator;

import runtime.Checks;

public final class AspectRatio$HeightToWidth implements Parcelable {
    public final double ratio;

    public AspectRatio$HeightToWidth(double d) {
        this.ratio = d;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.ratio);
        // Folds the 64 raw bits into 32 by XORing the high and low halves. For 1.0 the bits are
        // 0x3FF0000000000000, which gives 0x3FF00000.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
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
        if (!(object instanceof AspectRatio$HeightToWidth)) {
            return false;
        }
        // Unlike ==, Double.compare treats NaN as equal to itself and 0.0 as different from -0.0,
        // which agrees with the bit-based hash above.
        return Double.compare(this.ratio, ((AspectRatio$HeightToWidth) object).ratio) == 0;
    }

    @Override
    public final String toString() {
        return "HeightToWidth(value=" + this.ratio + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNullParameter(parcel, "dest");
        parcel.writeDouble(this.ratio);
    }

    public static final Parcelable.Creator<AspectRatio$HeightToWidth> CREATOR = new DrawableResCreator(29);


}
