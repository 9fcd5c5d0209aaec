/*
 * Holds a postal code, post office name and coordinates, each possibly null, as a Parcelable
 * value; it is the domain result produced by ApiZipGeocodeMapper. Equality and hashing use all
 * three fields, while toString builds a label from the post office and zip code only.
 */
package cz.alrenex.bazos.newstructure.feature.itemselection.location.domain;

import D6.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.F0_2;

import cz.alrenex.bazos.model.domain.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class ZipGeoCode implements Parcelable {
    public static final Parcelable.Creator<ZipGeoCode> CREATOR = new ParcelableCreator(2);
    public final String zipCode;
    public final String postOffice;
    public final LatLng latLng;

    public ZipGeoCode(String zipCode, String postOffice, LatLng latLng) {
        this.zipCode = zipCode;
        this.postOffice = postOffice;
        this.latLng = latLng;
    }

    @Override
    public final String toString() {
        // Each null part becomes an empty piece, and the ", " separator is used only when both
        // post office and zip code are non-null: post office "A" with zip "1" gives the pieces
        // "A", ", ", "1", while a null zip gives "A", "", "".
        String zipCode = this.zipCode;
        String postOffice = this.postOffice;
        return F0_2.B(postOffice == null ? "" : postOffice, postOffice != null && zipCode != null ? ", " : "",
                zipCode == null ? "" : zipCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ZipGeoCode)) {
            return false;
        }
        ZipGeoCode code = (ZipGeoCode) o;
        if (!Intrinsics.areEqual(zipCode, code.zipCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(postOffice, code.postOffice)) {
            return false;
        }
        if (!Intrinsics.areEqual(latLng, code.latLng)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String zipCode = this.zipCode;
        // Folds the three hashes as (h(zip) * 31 + h(postOffice)) * 31 + h(latLng), with null
        // fields counting as 0.
        int result = (zipCode == null ? 0 : zipCode.hashCode()) * 31;
        String postOffice = this.postOffice;
        result = (result + (postOffice == null ? 0 : postOffice.hashCode())) * 31;
        LatLng latLng = this.latLng;
        return result + (latLng != null ? latLng.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(zipCode);
        dest.writeString(postOffice);
        LatLng latLng = this.latLng;
        // LatLng goes behind an int presence flag, 0 for null or 1 followed by its own parcel
        // data, so the reader must check the flag before reading coordinates; the two strings come
        // first and need no flag because writeString takes null.
        if (latLng == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            latLng.writeToParcel(dest, flags);
        }
    }
}
