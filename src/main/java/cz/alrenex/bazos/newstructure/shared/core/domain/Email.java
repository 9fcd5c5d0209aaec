/*
 * Parcelable wrapper for a non-null email string, compared and hashed by its text and printed as
 * the bare string.
 */
package cz.alrenex.bazos.newstructure.shared.core.domain;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Checks;

public final class Email implements Parcelable {
    public static final Parcelable.Creator<Email> CREATOR = new creators.IndexedCreator(11);
    /**
     * Shared instance built in the static block. Because equals compares text, a new instance with
     * the same text also matches it, so use equals rather than ==.
     */
    public static final Email EMPTY;
    public final String value;

    static {
        EMPTY = new Email("");
    }

    public Email(String value) {
        Checks.notNullParameter(value, "value");
        this.value = value;
    }

    public String toString() {
        // Returns the raw text with no wrapper, so string concatenation shows only the address.
        return this.value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Email)) {
            return false;
        }
        Email email = (Email) o;
        // Two Emails are equal exactly when their strings are equal, which keeps equals consistent
        // with hashCode below.
        if (!Checks.areEqual(this.value, email.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Checks.notNullParameter(out, "dest");
        // The parcel layout is one string, which the creator built with index 11 must read back.
        out.writeString(this.value);
    }
}
