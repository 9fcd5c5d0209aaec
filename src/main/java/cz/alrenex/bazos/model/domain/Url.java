/*
 * Wraps a URL string as an Android Parcelable value. The string is stored unchanged, with no
 * parsing or validation. equals and hashCode compare only that string, and toString returns it
 * as-is. writeToParcel writes the single string and CREATOR reads it back.
 */
package cz.alrenex.bazos.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Url implements Parcelable {
    public final @NotNull String value;

    @NotNull
    public static final Parcelable.Creator<Url> CREATOR = new Parcelable.Creator<Url>() {
        @Override
        public Url createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read from the parcel fails the constructor's null check.
            return new Url(parcel.readString());
        }

        @Override
        public Url[] newArray(final int size) {
            return new Url[size];
        }
    };

    public Url(final @NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @NotNull
    public String toString() {
        // Returning the raw value means that concatenating a Url yields the bare address with no
        // wrapper text.
        return value;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Url)) {
            return false;
        }
        final Url url = (Url) other;
        if (!Intrinsics.areEqual(value, url.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return value.hashCode();
    }

    public void writeToParcel(final @NotNull Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(value);
    }
}
