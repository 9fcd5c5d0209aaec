/*
 * Wraps an email address string as a Parcelable value type. It compares, hashes and prints as the
 * bare string, and is parceled as that one string.
 */
package cz.alrenex.bazos.core.logic.common.domain.email;

import android.os.Parcel;
import android.os.Parcelable;

import creators.DomainParcelCreator;

import runtime.Checks;

public final class Email implements Parcelable {
    /**
     * A single shared instance. Because equality is by content, an Email built from the same text
     * equals it, so comparisons against it must use equals, not ==.
     */
    public static final Email EMPTY = new Email("");
    public final String value;

    public Email(String str) {
        Checks.checkNotNullParameter(str, "value");
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Email)) {
            return false;
        }
        return Checks.areEqual(this.value, ((Email) object).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNullParameter(parcel, "dest");
        // The parcel holds just the string value, with no flag, since value is never null after
        // the constructor check.
        parcel.writeString(this.value);
    }

    public static final Parcelable.Creator<Email> CREATOR = new DomainParcelCreator(11);

}
