/*
 * Wraps an email address string in its own type. It is compared, hashed and printed by that string
 * alone, and it crosses a Parcel as one string.
 */
package cz.alrenex.bazos.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Email implements Parcelable {
    public final String value;

    public Email(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public static final Creator<Email> CREATOR = new Creator<Email>() {
        @Override
        public Email createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // If the Parcel holds a null string at this point, the constructor's null check
            // throws.
            return new Email(in.readString());
        }

        @Override
        public Email[] newArray(int size) {
            return new Email[size];
        }
    };

    @Override
    public String toString() {
        // Returns the bare address, so string concatenation yields it without a class label.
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
        if (!(other instanceof Email)) {
            return false;
        }
        Email email = (Email) other;
        if (!Intrinsics.areEqual(value, email.value)) {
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
