/*
 * Pairs an optional phone id with an optional phone number, each a Parcelable wrapper around a
 * string. Either part may be null, so hashing treats a missing part as 0, and parceling writes a
 * presence flag of 1 or 0 before each part. Id and Number are distinct types, so an Id never
 * equals a Number even when both hold the same text. Both print only their raw string, which is
 * what appears inside Phone's toString.
 */
package cz.alrenex.bazos.core.logic.common.domain;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Checks;

public final class Phone implements Parcelable {
    /**
     * May be null; hashCode and writeToParcel both test for null before using it.
     */
    public final Id phoneId;
    public final Number phoneNumber;

    public Phone(Id id, Number number) {
        this.phoneId = id;
        this.phoneNumber = number;
    }

    @Override
    public final int hashCode() {
        Id id = this.phoneId;
        int i = 0;
        // Computes 31 times the id hash plus the number hash, using 0 for a null part. With both
        // parts null the result is 0; with only a number present it is that number string's hash
        // alone.
        int hashCode = (id == null ? 0 : id.value.hashCode()) * 31;
        Number number = this.phoneNumber;
        if (number != null) {
            i = number.value.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNullParameter(parcel, "dest");
        Id id = this.phoneId;
        if (id == null) {
            // The int flag tells a reader whether an Id follows; without it, a missing part could
            // not be told apart from a present one. With both parts null the layout is just 0, 0.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            id.writeToParcel(parcel, i);
        }
        Number number = this.phoneNumber;
        if (number == null) {
            parcel.writeInt(0);
        } else {
            // A flag of 1 is followed by the Number's own string, so the full layout is: flag,
            // optional id string, flag, optional number string.
            parcel.writeInt(1);
            number.writeToParcel(parcel, i);
        }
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
        if (!(object instanceof Phone)) {
            return false;
        }
        Phone phone = (Phone) object;
        return Checks.areEqual(this.phoneId, phone.phoneId) && Checks.areEqual(this.phoneNumber, phone.phoneNumber);
    }

    @Override
    public final String toString() {
        // Id and Number print their bare value, so this shows, for example, Phone(id=7,
        // number=123456789).
        return "Phone(id=" + this.phoneId + ", number=" + this.phoneNumber + ")";
    }

    public static final Parcelable.Creator<Phone> CREATOR = new PhoneCreator();

    public static final class Id implements Parcelable {
        /**
         * Checked for null in the constructor, so hashCode and writeToParcel use it directly.
         */
        public final String value;

        public Id(String str) {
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
            if (!(object instanceof Id)) {
                return false;
            }
            return Checks.areEqual(this.value, ((Id) object).value);
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Checks.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.value);
        }

        public static final Parcelable.Creator<Id> CREATOR = new PhoneIdCreator();

    }

    public static final class Number implements Parcelable {
        /**
         * Like Id, this is a string checked for null in the constructor. It compares only with
         * other Number instances.
         */
        public final String value;

        public Number(String str) {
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
            if (!(object instanceof Number)) {
                return false;
            }
            return Checks.areEqual(this.value, ((Number) object).value);
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Checks.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.value);
        }

        public static final Parcelable.Creator<Number> CREATOR = new PhoneNumberCreator();

    }

}
