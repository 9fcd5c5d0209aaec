/*
 * Two Parcelable variants of a country choice. Default is a singleton without an equals override,
 * so instances compare by identity. Specific wraps one Country and compares by that enum constant.
 */
package cz.alrenex.bazos.newstructure.feature.country.domain;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Intrinsics;

import country.Country;

public interface Country$Selection extends Parcelable {

    /**
     * Used when the default [Country] is selected.
     */
    public static final class Default implements Country$Selection {
        public static final Default INSTANCE = new Default();
        public static final Creator<Default> CREATOR = new DefaultSelectionCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Only a constant int is written, since the singleton has no state to save.
            parcel.writeInt(1);
        }
    }

    /**
     * Used when the user has explicitly selected the country.
     */
    public static final class Specific implements Country$Selection {
        public static final Creator<Specific> CREATOR = new SpecificSelectionCreator();
        public final Country country;

        public Specific(Country country) {
            Intrinsics.checkNotNullParameter(country, "country");
            this.country = country;
        }

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof Specific)) {
                return false;
            }

            // Country is an enum, since its name() is parcelled, so identity comparison is enough.
            return country == ((Specific) other).country;
        }

        public final int hashCode() {
            return country.hashCode();
        }

        public final String toString() {
            return "Specific(country=" + country + ")";
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Only the enum name is written, and the creator must turn it back into a Country.
            parcel.writeString(country.name());
        }
    }

}
