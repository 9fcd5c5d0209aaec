/*
 * Holds a user's phone number, username, email and password as a value object that can be passed
 * through an Android Parcel. Equality, hashing and toString all use the same four fields.
 * writeToParcel and CREATOR must keep the same field order for a round trip to work.
 */
package cz.alrenex.bazos.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.model.domain.Email;
import cz.alrenex.bazos.model.domain.Phone;

import java.util.Objects;

/**
 * Entity representing user.
 */
public final class UserEntity implements Parcelable {

    /**
     * Rebuilds an entity by reading fields in exactly the order writeToParcel wrote them. An int
     * flag of 0 before phone and email means null; any other value means a nested object follows.
     */
    public static final Parcelable.Creator<UserEntity> CREATOR = new Parcelable.Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel parcel) {
            return new UserEntity(
                    parcel.readInt() == 0 ? null : Phone.Number.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Email.CREATOR.createFromParcel(parcel),
                    parcel.readString());
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };

    public Phone.Number phoneNumber;
    public String username;
    public Email email;
    public String password;

    public UserEntity(Phone.Number phoneNumber, String username, Email email, String password) {
        this.phoneNumber = phoneNumber;
        this.username = username;
        this.email = email;
        this.password = password;
    }

    /**
     * Creates an entity with all four fields null; the fields are public and mutable, so they can
     * be filled in later.
     */
    public UserEntity() {
        this(null, null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserEntity)) return false;

        UserEntity entity = (UserEntity) other;
        // Objects.equals treats two nulls as equal, so two default entities are equal.
        if (!Objects.equals(phoneNumber, entity.phoneNumber)) return false;
        if (!Objects.equals(username, entity.username)) return false;
        if (!Objects.equals(email, entity.email)) return false;
        if (!Objects.equals(password, entity.password)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, which keeps the hash consistent with equals; for example, an
        // all-null entity hashes to 0.
        int result = phoneNumber == null ? 0 : phoneNumber.hashCode();
        result = 31 * result + (username == null ? 0 : username.hashCode());
        result = 31 * result + (email == null ? 0 : email.hashCode());
        result = 31 * result + (password == null ? 0 : password.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UserEntity(phoneNumber=" + phoneNumber + ", username=" + username + ", email=" + email
                + ", password=" + password + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A 0/1 presence flag goes before each nullable nested object, because a null Parcelable
        // cannot be written through writeToParcel. writeString handles null strings itself, so
        // username and password need no flag.
        if (phoneNumber == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            phoneNumber.writeToParcel(parcel, flags);
        }
        parcel.writeString(username);
        if (email == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            email.writeToParcel(parcel, flags);
        }
        parcel.writeString(password);
    }
}
