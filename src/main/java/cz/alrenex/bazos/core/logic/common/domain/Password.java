/*
 * Wraps a password string as a Parcelable value type. It is compared and hashed by the string's
 * content and parceled as that single string.
 */
package cz.alrenex.bazos.core.logic.common.domain;

import android.os.Parcel;
import android.os.Parcelable;

import creators.DomainParcelCreator;

import runtime.Checks;

import text.StringFormat;

public final class Password implements Parcelable {
    public final String value;

    public Password(String str) {
        Checks.checkNotNullParameter(str, "value");
        // Checked for null first, so hashCode and writeToParcel can use value directly.
        this.value = str;
    }

    @Override
    public final String toString() {
        return StringFormat.wrap("Password(value=", this.value, ")");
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
        if (!(object instanceof Password)) {
            return false;
        }
        return Checks.areEqual(this.value, ((Password) object).value);
    }

    @Override
    public final int hashCode() {
        // Uses the string's own hash, so two instances with equal text land in the same bucket,
        // consistent with equals.
        return this.value.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNullParameter(parcel, "dest");
        // The whole parcel form is this one string.
        parcel.writeString(this.value);
    }

    public static final Parcelable.Creator<Password> CREATOR = new DomainParcelCreator(3);

}
