/*
 * Holds an optional postal code, city name and LatLng location as an Android Parcelable value; any
 * of the three may be null. writeToParcel writes zip and city as strings, then a 0/1 presence
 * flag, and only when the flag is 1 the location's own parcel data. CREATOR reads the same
 * sequence. equals and hashCode cover all three fields and treat null as a value. toString builds
 * a display label from the city and zip only.
 */
package cz.alrenex.bazos.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZipGeoCode implements Parcelable {
    public final @Nullable String zip;
    public final @Nullable String city;
    public final @Nullable LatLng location;
    public static final Parcelable.Creator<ZipGeoCode> CREATOR = new Parcelable.Creator<ZipGeoCode>() {
        @Override
        public ZipGeoCode createFromParcel(Parcel parcel) {
            // Reading must follow writeToParcel's order exactly: zip, city, the flag, then the
            // location if present.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A zero flag means no location was written
            return new ZipGeoCode(parcel.readString(), parcel.readString(),
                    (LatLng) (parcel.readInt() == 0 ? null : LatLng.CREATOR.createFromParcel(parcel)));
        }

        @Override
        public ZipGeoCode[] newArray(int size) {
            return new ZipGeoCode[size];
        }
    };

    public ZipGeoCode(@Nullable String zip, @Nullable String city, @Nullable LatLng latLng) {
        this.zip = zip;
        this.city = city;
        this.location = latLng;
    }

    @NotNull
    public String toString() {
        // The separator appears only when both parts exist. For example, city Brno with zip 60200
        // gives "Brno, 60200", zip 60200 alone gives "60200", and both null give an empty string.
        String separator = (this.city == null || this.zip == null) ? "" : ", ";
        StringBuilder sb = new StringBuilder();
        String str = this.city;
        if (str == null) {
            str = "";
        }
        sb.append(str);
        sb.append(separator);
        String str2 = this.zip;
        if (str2 == null) {
            str2 = "";
        }
        sb.append(str2);
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZipGeoCode)) {
            return false;
        }
        ZipGeoCode zipGeoCode = (ZipGeoCode) other;
        if (!Intrinsics.areEqual(this.zip, zipGeoCode.zip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, zipGeoCode.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, zipGeoCode.location)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result;
        String str = this.zip;
        // Null fields count as 0, so the result is (zipHash * 31 + cityHash) * 31 + locationHash,
        // which covers the same fields that equals compares.
        int result2 = 0;
        if (str == null) {
            result = 0;
        } else {
            result = str.hashCode();
        }
        int result3 = result * 31;
        String str2 = this.city;
        if (str2 != null) {
            result2 = str2.hashCode();
        }
        int result4 = (result3 + result2) * 31;
        LatLng latLng = this.location;
        return result4 + (latLng != null ? latLng.hashCode() : 0);
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.zip);
        out.writeString(this.city);
        LatLng latLng = this.location;
        // Without a location only the 0 flag is written, so createFromParcel must not read any
        // LatLng data after it.
        if (latLng == null) {
            out.writeInt(0);
            return;
        }
        // The flag 1 tells the reader that LatLng parcel data follows immediately.
        out.writeInt(1);
        latLng.writeToParcel(out, flags);
    }
}
