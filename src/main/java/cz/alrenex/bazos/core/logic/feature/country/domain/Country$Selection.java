/*
 * Parcelable choice of country: either a Specific one carrying a Country, or the Default choice
 * with no country. Specific compares by its country, while Default is stateless, equal to any
 * other Default and shared through INSTANCE. Each variant has its own CREATOR, which must mirror
 * what that variant's writeToParcel writes.
 */
package cz.alrenex.bazos.core.logic.feature.country.domain;

import android.os.Parcel;
import android.os.Parcelable;

import dh.Country;

public interface Country$Selection extends Parcelable {

    public static final class Specific implements Country$Selection {

        public static final Parcelable.Creator<Country$Selection.Specific> CREATOR = new SpecificSelectionCreator();

        public final Country country;

        public Specific(Country country) {
            this.country = country;
        }

        @Override
        public final int describeContents() {return 0;}

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Country$Selection.Specific)) {
                return false;
            }
            Country$Selection.Specific specific = (Country$Selection.Specific) o;
            return country == specific.country;
        }

        @Override
        public final int hashCode() {
            return country.hashCode();
        }

        @Override
        public final String toString() {
            return "Specific(country=" + country + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Only the constant's name is written, so the reading side has to map that name back
            // to a Country.
            dest.writeString(country.name());
        }
    }

    public static final class Default implements Country$Selection {

        public static final Default INSTANCE = new Default();

        public static final Parcelable.Creator<Country$Selection.Default> CREATOR = new DefaultSelectionCreator();

        @Override
        public final int describeContents() {return 0;}

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any Default counts as equal, not just INSTANCE, which matches the constant hashCode
            // below.
            return o instanceof Country$Selection.Default;
        }

        @Override
        public final int hashCode() {
            return 2028830497;
        }

        @Override
        public final String toString() {
            return "Default";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Writes a single int even though Default has no state; DefaultSelectionCreator has to
            // consume that same int.
            dest.writeInt(1);
        }
    }
}
