/*
 * Parcelable holder for a password string, compared by value and printed as Password(value=...).
 */
package cz.alrenex.bazos.newstructure.shared.core.domain;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Checks;

public final class Password implements Parcelable {
    public static final Parcelable.Creator<Password> CREATOR = new creators.IndexedCreator(14);
    public final String value;

    public Password(String value) {
        this.value = value;
    }

    /**
     * Static so the same text can be built from a bare string without an instance; toString
     * delegates here.
     */
    public static String formatString(String str) {
        return text.Texts.concat("Password(value=", str, ")");
    }

    @Override
    public boolean equals(Object obj) {
        // There is no identity shortcut. Any Password with an equal value matches, and
        // non-Password objects, including null, give false.
        return (obj instanceof Password) && Checks.areEqual(this.value, ((Password) obj).value);
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Checks.notNullParameter(out, "dest");
        // Writes the single string, which the creator built with 14 must read back.
        out.writeString(this.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String toString() {
        return formatString(this.value);
    }
}
