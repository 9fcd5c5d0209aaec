/*
 * Pairs a required Latitude with a required Longitude to form one point. It compares, hashes and
 * prints through the two parts and writes them to a Parcel one after the other.
 */
package cz.alrenex.bazos.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LatLng implements Parcelable {
    public final Latitude latitude;

    public final Longitude longitude;

    public LatLng(Latitude latitude, Longitude longitude) {
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static final Creator<LatLng> CREATOR = new Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The latitude is read first because writeToParcel writes it first; changing the order
            // on only one side would swap the coordinates.
            return new LatLng(Latitude.CREATOR.createFromParcel(in), Longitude.CREATOR.createFromParcel(in));
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LatLng)) {
            return false;
        }
        LatLng lng = (LatLng) other;
        if (!Intrinsics.areEqual(latitude, lng.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(longitude, lng.longitude)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The latitude hash is scaled by 31 before the longitude hash is added, so a point and its
        // swapped coordinates usually hash differently.
        int result = latitude.hashCode() * 31;
        return longitude.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("LatLng(latitude=").append(latitude).append(", longitude=").append(longitude)
                .append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // Each part writes a single double, so a point takes two doubles in the Parcel.
        latitude.writeToParcel(dest, flags);
        longitude.writeToParcel(dest, flags);
    }
}
