/*
 * Parcelable identifier held as a non-null string. Equality, hash and toString all use that string
 * alone, so two EmailIds with the same text are interchangeable as map keys.
 */
package cz.alrenex.bazos.newstructure.shared.core.domain;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Checks;

public final class EmailId implements Parcelable {
    public static final Parcelable.Creator<EmailId> CREATOR = new creators.IndexedCreator(12);
    public final String value;

    public EmailId(String value) {
        Checks.notNullParameter(value, "value");
        this.value = value;
    }

    /**
     * Returns the raw value, so logs and concatenation show only the id.
     */
    public String toString() {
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
        if (!(o instanceof EmailId)) {
            return false;
        }
        EmailId emailId = (EmailId) o;
        if (!Checks.areEqual(this.value, emailId.value)) {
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
        // The parcel layout is one string, which the creator built with 12 must read back.
        out.writeString(this.value);
    }
}
