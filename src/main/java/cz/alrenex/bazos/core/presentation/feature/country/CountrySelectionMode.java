/*
 * Models the two ways country selection can start: editing an existing Country choice, or an
 * initial state with no country. Both variants are Parcelable so they can travel inside
 * CountrySelectionArgs. Edit stores its Country as a name() string. Initial is a field-less
 * singleton with type-based equality that writes only an int marker.
 */
package cz.alrenex.bazos.core.presentation.feature.country;

import android.os.Parcel;
import android.os.Parcelable;

import checks.ParameterChecks;

import country.Country;

public interface CountrySelectionMode extends Parcelable {

    /**
     * Variant holding the currently chosen Country; selectedCountry passes the non-null parameter
     * check in the constructor.
     */
    public final class Edit implements CountrySelectionMode {

        public static final android.os.Parcelable.Creator<Edit> CREATOR = new EditCreator();
        public final Country selectedCountry;

        public Edit(Country country) {
            ParameterChecks.checkNotNullParameter(country, "selectedCountry");
            this.selectedCountry = country;
        }

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object other) {
            boolean result = true;
            if (this != other) {
                if (!(other instanceof Edit)) {
                    result = false;
                } else if (this.selectedCountry != ((Edit) other).selectedCountry) {
                    result = false;
                }
            }

            return result;
        }

        public final int hashCode() {
            return this.selectedCountry.hashCode();
        }

        public final String toString() {
            return "Edit(selectedCountry=" + this.selectedCountry + ")";
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            ParameterChecks.checkNotNullParameter(parcel, "dest");
            // Only the country's name() string is written, so EditCreator has to map that string
            // back to a Country.
            parcel.writeString(this.selectedCountry.name());
        }
    }

    /**
     * Stateless variant reached through INSTANCE. Equality is by type, so a separate Initial
     * instance, such as one rebuilt from a parcel, still matches.
     */
    public final class Initial implements CountrySelectionMode {

        public static final cz.alrenex.bazos.core.presentation.feature.country.CountrySelectionMode.Initial INSTANCE;
        public static final android.os.Parcelable.Creator<Initial> CREATOR;

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object other) {
            return this == other || other instanceof cz.alrenex.bazos.core.presentation.feature.country.CountrySelectionMode.Initial;
        }

        public final int hashCode() {
            // A fixed hash, so every Initial hashes alike, which agrees with the type-based
            // equals.
            return -1815773681;
        }

        public final String toString() {
            return "Initial";
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            ParameterChecks.checkNotNullParameter(parcel, "dest");
            // The payload is just the int 1; the class has no fields to save.
            parcel.writeInt(1);
        }

        static {
            INSTANCE = new Initial();
            CREATOR = new InitialCreator();
        }
    }
}
