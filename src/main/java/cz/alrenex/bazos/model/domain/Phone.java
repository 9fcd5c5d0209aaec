/*
 * Represents a contact phone as an optional id and an optional number, each wrapped in its own
 * nested string type. Phone compares, hashes and parcels its two parts through those types. Each
 * nested type crosses a Parcel as a single string, and in Phone's own format each part is preceded
 * by an int flag so either may be absent.
 */
package cz.alrenex.bazos.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Phone implements Parcelable {
    /**
     * Null when no id is known; every method of this class checks for that.
     */
    public final Id id;
    /**
     * Also nullable and independent of id, so a phone may have an id only, a number only, both or
     * neither.
     */
    public final Number number;

    public Phone(Id id, Number number) {
        this.id = id;
        this.number = number;
    }

    public static final Creator<Phone> CREATOR = new Creator<Phone>() {
        @Override
        public Phone createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Arguments are evaluated left to right, so the id's flag and value are read before
            // the number's, matching writeToParcel.
            return new Phone(
                in.readInt() == 0 ? null : Id.CREATOR.createFromParcel(in),
                in.readInt() == 0 ? null : Number.CREATOR.createFromParcel(in)
            );
        }

        @Override
        public Phone[] newArray(int size) {
            return new Phone[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Phone)) {
            return false;
        }
        Phone phone = (Phone) other;
        if (!Intrinsics.areEqual(id, phone.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(number, phone.number)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Absent parts count as 0, so a phone with both parts null hashes to 0.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        return result + (number != null ? number.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("Phone(id=").append(id).append(", number=").append(number).append(')')
                .toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // 0 means the part is absent; 1 means the nested object's string follows.
        if (id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            id.writeToParcel(dest, flags);
        }

        if (number == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            number.writeToParcel(dest, flags);
        }
    }

    /**
     * Wraps the phone's identifier string; unlike the field in Phone that holds it, this type
     * never holds null.
     */
    public static final class Id implements Parcelable {
        public final String value;

        public Id(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public static final Creator<Id> CREATOR = new Creator<Id>() {
            @Override
            public Id createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // A null string here makes the constructor throw, so a present Id in a Parcel must
                // have a non-null string at this spot.
                return new Id(in.readString());
            }

            @Override
            public Id[] newArray(int size) {
                return new Id[size];
            }
        };

        @Override
        public String toString() {
            // Returns the raw string, so Phone's toString shows it without a label.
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
            if (!(other instanceof Id)) {
                return false;
            }
            Id id = (Id) other;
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

    /**
     * Wraps the phone number text exactly as given; neither format nor digits are checked.
     */
    public static final class Number implements Parcelable {
        public final String value;

        public Number(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public static final Creator<Number> CREATOR = new Creator<Number>() {
            @Override
            public Number createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // As with Id, a null string read here fails the constructor's null check.
                return new Number(in.readString());
            }

            @Override
            public Number[] newArray(int size) {
                return new Number[size];
            }
        };

        @Override
        public String toString() {
            // Gives back the number text unchanged, which is what Phone's toString prints.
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
            if (!(other instanceof Number)) {
                return false;
            }
            Number number = (Number) other;
            if (!Intrinsics.areEqual(value, number.value)) {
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
}
