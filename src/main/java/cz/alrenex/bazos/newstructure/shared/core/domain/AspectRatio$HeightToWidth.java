/*
 * Parcelable value that wraps one height-to-width ratio as a double, with equality and hashing
 * based on the exact double value.
 */
package cz.alrenex.bazos.newstructure.shared.core.domain;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Checks;

public final class AspectRatio$HeightToWidth implements Parcelable {
    public static final Parcelable.Creator<AspectRatio$HeightToWidth> CREATOR = new creators.IndexedCreator(10);
    public final double value;

    public AspectRatio$HeightToWidth(double d) {
        this.value = d;
    }

    @Override
    public int hashCode() {
        // Same result as Double.hashCode: the value's bits are folded by XORing the high half into
        // the low half. For example, 1.0 has bits 0x3FF0000000000000, giving 0 ^ 0x3FF00000 =
        // 1072693248.
        long h = Double.doubleToLongBits(this.value);
        return (int) (h ^ (h >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AspectRatio$HeightToWidth)) {
            return false;
        }
        AspectRatio$HeightToWidth aspectRatio$HeightToWidth = (AspectRatio$HeightToWidth) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches the
        // bit-based hashCode above.
        return Double.compare(this.value, aspectRatio$HeightToWidth.value) == 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "HeightToWidth(value=" + this.value + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Checks.notNullParameter(out, "dest");
        // Only the double is written, so the creator must read back exactly one double.
        out.writeDouble(this.value);
    }
}
