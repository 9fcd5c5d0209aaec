/*
 * Bundles a request id string and a CountrySelectionMode into an immutable Parcelable value with
 * equality, hashing and a readable toString. writeToParcel writes the id first and the mode
 * second, so the creator from DrawableResCreator(20) has to read them back in that order.
 */
package cz.alrenex.bazos.core.presentation.feature.country;

import android.os.Parcel;
import android.os.Parcelable;

import checks.ParameterChecks;

import db.DrawableResCreator;

public final class CountrySelectionArgs implements Parcelable {

    public static final android.os.Parcelable.Creator<CountrySelectionArgs> CREATOR = new DrawableResCreator(20);
    public final String requestId;
    public final CountrySelectionMode mode;

    /**
     * Both arguments go through the non-null parameter check before being stored, so later methods
     * use them without null guards.
     */
    public CountrySelectionArgs(String requestId, CountrySelectionMode mode) {
        ParameterChecks.checkNotNullParameter(requestId, "requestId");
        ParameterChecks.checkNotNullParameter(mode, "mode");
        this.requestId = requestId;
        this.mode = mode;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * True for the same instance, or for another CountrySelectionArgs whose requestId and mode
     * both match through ParameterChecks.areEqual; any other type gives false.
     */
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (!(other instanceof CountrySelectionArgs)) {
                result = false;
            } else {
                CountrySelectionArgs args = (CountrySelectionArgs) other;
                if (!ParameterChecks.areEqual(this.requestId, args.requestId)) {
                    result = false;
                } else if (!ParameterChecks.areEqual(this.mode, args.mode)) {
                    result = false;
                }
            }
        }

        return result;
    }

    public final int hashCode() {
        // Computed as 31 * requestId hash + mode hash, so args that are equal by both fields share
        // a hash.
        return this.mode.hashCode() + (this.requestId.hashCode() * 31);
    }

    public final String toString() {
        return "CountrySelectionArgs(requestId=" + this.requestId + ", mode=" + this.mode + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        ParameterChecks.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.requestId);
        // The mode is nested as its own Parcelable, so its concrete variant is restored through
        // that variant's CREATOR.
        parcel.writeParcelable(this.mode, flags);
    }
}
