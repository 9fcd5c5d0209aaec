/*
 * Wraps an email identifier string as a Parcelable value type. It is kept as a type separate from
 * Email, so the two never compare equal even when they hold the same text.
 */
package cz.alrenex.bazos.core.logic.common.domain.email;

import android.os.Parcel;
import android.os.Parcelable;

import creators.DomainParcelCreator;

import runtime.Checks;

public final class EmailId implements Parcelable {
    public final String value;

    public EmailId(String str) {
        Checks.checkNotNullParameter(str, "value");
        this.value = str;
    }

    @Override
    public final String toString() {
        // Returns the raw value with no class-name wrapper, so logs show only the identifier text.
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
        if (!(object instanceof EmailId)) {
            return false;
        }
        return Checks.areEqual(this.value, ((EmailId) object).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNullParameter(parcel, "dest");
        // Only the string is written. Which type is rebuilt from it depends on which CREATOR reads
        // it.
        parcel.writeString(this.value);
    }

    public static final Parcelable.Creator<EmailId> CREATOR = new DomainParcelCreator(12);

}
