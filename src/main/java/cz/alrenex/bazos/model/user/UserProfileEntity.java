/*
 * Holds a user's profile as a parcelable value object: phone number and id, username, email and
 * id, and an int profile mode. A second constructor takes a bit mask that swaps chosen arguments
 * for defaults, and the no-argument constructor uses it with every bit set. Parcel writing and
 * reading, equals, hashCode and toString all cover the six fields in the same order.
 */
package cz.alrenex.bazos.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.model.domain.Email;
import cz.alrenex.bazos.model.domain.EmailId;
import cz.alrenex.bazos.model.domain.Phone;

import java.util.Objects;

public final class UserProfileEntity implements Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them. A 0 flag before each nested object
     * means null, and profileMode is read last as a plain int.
     */
    public static final Parcelable.Creator<UserProfileEntity> CREATOR = new Parcelable.Creator<UserProfileEntity>() {
        @Override
        public UserProfileEntity createFromParcel(Parcel parcel) {
            return new UserProfileEntity(
                    parcel.readInt() == 0 ? null : Phone.Number.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : Phone.Id.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Email.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : EmailId.CREATOR.createFromParcel(parcel),
                    parcel.readInt());
        }

        @Override
        public UserProfileEntity[] newArray(int size) {
            return new UserProfileEntity[size];
        }
    };

    public Phone.Number phoneNumber;
    /**
     * The only final field, so the phone id is fixed at construction while the other fields may be
     * reassigned later.
     */
    public final Phone.Id phoneId;
    public String username;
    public Email email;
    public EmailId emailId;
    public int profileMode;

    public UserProfileEntity(Phone.Number phoneNumber, Phone.Id phoneId, String username, Email email,
                             EmailId emailId, int profileMode) {
        this.phoneNumber = phoneNumber;
        this.phoneId = phoneId;
        this.username = username;
        this.email = email;
        this.emailId = emailId;
        this.profileMode = profileMode;
    }

    /**
     * Uses default values for the parameters whose bit is set in {@code defaultsMask};
     * phone number and email are always left empty.
     */
    public UserProfileEntity(Phone.Number phoneNumber, Phone.Id phoneId, String username, Email email,
                             EmailId emailId, int profileMode, int defaultsMask) {
        // Phone number and email ignore both their arguments and mask bits 1 and 8, so they come
        // out null whatever mask is passed.
        this.phoneNumber = null;
        // Bits 2, 4, 0x10 and 0x20 pick defaults for phone id, username, email id and profile
        // mode. For example, mask 4 with username "a" yields a null username while the phone id
        // and email id passed in are kept.
        this.phoneId = (defaultsMask & 2) != 0 ? null : phoneId;
        this.username = (defaultsMask & 4) != 0 ? null : username;
        this.email = null;
        this.emailId = (defaultsMask & 0x10) != 0 ? null : emailId;
        // The default profile mode is 1, not 0; for example, mask 0x20 with profileMode 5 stores
        // 1.
        this.profileMode = (defaultsMask & 0x20) != 0 ? 1 : profileMode;
    }

    public UserProfileEntity() {
        // 63 is binary 111111, which sets every bit. The result has all reference fields null and
        // profileMode 1, not the 0 passed here.
        this(null, null, null, null, null, 0, 63);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each nullable nested object is preceded by a 1 or 0 presence flag that CREATOR reads
        // back. username goes through writeString, which handles null itself.
        if (phoneNumber == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            phoneNumber.writeToParcel(parcel, flags);
        }
        if (phoneId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            phoneId.writeToParcel(parcel, flags);
        }
        parcel.writeString(username);
        if (email == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            email.writeToParcel(parcel, flags);
        }
        if (emailId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            emailId.writeToParcel(parcel, flags);
        }
        // Written last as a raw int, matching the final readInt in CREATOR.
        parcel.writeInt(profileMode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserProfileEntity)) return false;

        UserProfileEntity entity = (UserProfileEntity) other;
        if (!Objects.equals(phoneNumber, entity.phoneNumber)) return false;
        if (!Objects.equals(phoneId, entity.phoneId)) return false;
        if (!Objects.equals(username, entity.username)) return false;
        if (!Objects.equals(email, entity.email)) return false;
        if (!Objects.equals(emailId, entity.emailId)) return false;
        // profileMode is compared by value, while every reference field uses Objects.equals so
        // that nulls match nulls.
        if (profileMode != entity.profileMode) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Null references contribute 0 and profileMode is added as-is, keeping the hash consistent
        // with equals. A default-constructed entity hashes to 1, since only profileMode is
        // non-zero.
        int result = phoneNumber == null ? 0 : phoneNumber.hashCode();
        result = 31 * result + (phoneId == null ? 0 : phoneId.hashCode());
        result = 31 * result + (username == null ? 0 : username.hashCode());
        result = 31 * result + (email == null ? 0 : email.hashCode());
        result = 31 * result + (emailId == null ? 0 : emailId.hashCode());
        result = 31 * result + profileMode;
        return result;
    }

    @Override
    public String toString() {
        return "UserProfileEntity(phoneNumber=" + phoneNumber + ", phoneId=" + phoneId + ", username=" + username
                + ", email=" + email + ", emailId=" + emailId + ", profileMode=" + profileMode + ")";
    }
}
