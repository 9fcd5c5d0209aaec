/*
 * Gives an email identifier string its own type, shaped like Email but distinct from it, so the
 * two can't be mixed up. Equality, hash and text all come from the string, and a Parcel carries
 * just that string.
 */
package cz.alrenex.bazos.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EmailId implements Parcelable {
    public final String value;

    public EmailId(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public static final Creator<EmailId> CREATOR = new Creator<EmailId>() {
        @Override
        public EmailId createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // A null string read here makes the constructor throw.
            return new EmailId(in.readString());
        }

        @Override
        public EmailId[] newArray(int size) {
            return new EmailId[size];
        }
    };

    @Override
    public String toString() {
        // Returns the raw identifier as is, with no class name around it.
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailId)) {
            return false;
        }
        EmailId id = (EmailId) other;
        if (!Intrinsics.areEqual(value, id.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeString(value);
    }
}
