/*
 * Parcelable phone record pairing an optional Id with an optional Number, each a small Parcelable
 * wrapper around a non-null string. Equality and hashing follow both parts, and toString shows
 * each part's bare string. When parcelled, each part is preceded by an int presence flag, so a
 * reader must check the flag before reading that part's string.
 */
package cz.alrenex.bazos.newstructure.shared.core.domain;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Checks;

public final class Phone implements Parcelable {
    /**
     * This creator, like the two nested ones, must read the layout that writeToParcel produces: id
     * flag, id, number flag, number.
     */
    public static final Parcelable.Creator<Phone> CREATOR = new PhoneCreator();
    public final Id id;
    public final Number number;

    public Phone(Id id, Number number) {
        this.id = id;
        this.number = number;
    }

    public int hashCode() {
        Id id = this.id;
        // Hashes the inner strings directly, which gives the same values as Id.hashCode and
        // Number.hashCode. A missing part counts as 0, so with no id and a number the result is
        // 0*31 plus the number's hash.
        int value = (id == null ? 0 : id.value.hashCode()) * 31;
        Number number = this.number;
        return value + (number != null ? number.value.hashCode() : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Phone)) {
            return false;
        }
        Phone phone = (Phone) obj;
        // Checks.areEqual compares the nested Id and Number objects, and those compare their
        // strings.
        if (!Checks.areEqual(this.id, phone.id)) {
            return false;
        }
        if (!Checks.areEqual(this.number, phone.number)) {
            return false;
        }
        return true;
    }

    public String toString() {
        // Each part prints as its raw string, so an absent id appears as id=null.
        return "Phone(id=" + this.id + ", number=" + this.number + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Checks.notNullParameter(out, "dest");
        Id id = this.id;
        if (id == null) {
            // Flag 0 marks a missing id and nothing more is written for it; flag 1 is followed by
            // the id's own parcel data.
            out.writeInt(0);
        } else {
            out.writeInt(1);
            id.writeToParcel(out, flags);
        }
        Number number = this.number;
        // The number uses the same flag scheme and is written after the id. Swapping these blocks
        // would break reading of parcels written in the current order.
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            number.writeToParcel(out, flags);
        }
    }

    /**
     * Phone identifier wrapper whose equals, hashCode and toString all use its string.
     */
    public static final class Id implements Parcelable {
        public static final Parcelable.Creator<Id> CREATOR = new PhoneIdCreator();
        public final String value;

        public Id(String value) {
            Checks.notNullParameter(value, "value");
            this.value = value;
        }

        public String toString() {
            return this.value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Id)) {
                return false;
            }
            Id id = (Id) obj;
            if (!Checks.areEqual(this.value, id.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Checks.notNullParameter(out, "dest");
            // Writes just the string, so inside a Phone parcel it follows directly after its
            // presence flag.
            out.writeString(this.value);
        }
    }

    /**
     * Wraps the number text as given; nothing here checks or normalizes its format.
     */
    public static final class Number implements Parcelable {
        public static final Parcelable.Creator<Number> CREATOR = new PhoneNumberCreator();
        public final String value;

        public Number(String value) {
            Checks.notNullParameter(value, "value");
            this.value = value;
        }

        public String toString() {
            return this.value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Number)) {
                return false;
            }
            Number number = (Number) obj;
            if (!Checks.areEqual(this.value, number.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Same as the string's hash, which is what Phone.hashCode computes for this part.
            return this.value.hashCode();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Checks.notNullParameter(out, "dest");
            // Writes one string, read back by PhoneNumberCreator after Phone's presence flag.
            out.writeString(this.value);
        }
    }
}
