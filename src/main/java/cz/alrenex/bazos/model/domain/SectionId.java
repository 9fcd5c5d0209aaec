/*
 * Identifies a section by an id string together with a Country, as an Android Parcelable value.
 * Equality and hashing use both fields, so the same id in two different countries gives two
 * distinct values. writeToParcel writes the id and then the country's enum name, and CREATOR reads
 * them back in that same order.
 */
package cz.alrenex.bazos.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SectionId implements Parcelable {
    public final @NotNull String idValue;

    public final @NotNull Country country;

    @NotNull
    public static final Parcelable.Creator<SectionId> CREATOR = new Parcelable.Creator<SectionId>() {
        @Override
        public SectionId createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the id first and then the country name; Country.valueOf throws
            // IllegalArgumentException for a name that matches no constant, and a null id fails
            // the constructor's null check.
            return new SectionId(parcel.readString(), Country.valueOf(parcel.readString()));
        }

        @Override
        public SectionId[] newArray(final int size) {
            return new SectionId[size];
        }
    };

    public SectionId(final @NotNull String idValue, final @NotNull Country country) {
        Intrinsics.checkNotNullParameter(idValue, "idValue");
        Intrinsics.checkNotNullParameter(country, "country");
        this.idValue = idValue;
        this.country = country;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionId)) {
            return false;
        }
        final SectionId sectionId = (SectionId) other;
        if (!Intrinsics.areEqual(idValue, sectionId.idValue)) {
            return false;
        }
        if (country != sectionId.country) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Standard 31-based combination of both fields, consistent with equals.
        return (idValue.hashCode() * 31) + country.hashCode();
    }

    @NotNull
    public String toString() {
        return "SectionId(idValue=" + idValue + ", country=" + country + ')';
    }

    public void writeToParcel(final @NotNull Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(idValue);
        // The enum name, not its ordinal, is written, so createFromParcel resolves it by name.
        out.writeString(country.name());
    }
}
