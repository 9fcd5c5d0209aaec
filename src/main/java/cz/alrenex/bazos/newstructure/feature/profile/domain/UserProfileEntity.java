/*
 * Describes a user profile as a Parcelable value: a phone number and email plus the matching phone
 * id and email id, along with a username and an int profile mode. ApiRatingRequestMapper takes the
 * username, email id and phone id from it as the recipient of a rating. Equality and hashing cover
 * all six fields, and the parcel writes them in declaration order.
 */
package cz.alrenex.bazos.newstructure.feature.profile.domain;

import O8.UserProfileEntityCreator;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.newstructure.shared.core.domain.Email;
import cz.alrenex.bazos.newstructure.shared.core.domain.EmailId;
import cz.alrenex.bazos.newstructure.shared.core.domain.Phone;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileEntity implements Parcelable {
    public static final Parcelable.Creator<UserProfileEntity> CREATOR = new UserProfileEntityCreator();
    public final Phone.Number phoneNumber;
    public final Phone.Id phoneId;
    public final String username;
    public final Email email;
    public final EmailId emailId;
    public final int profileMode;

    /**
     * No field is checked; every reference may be null, and profileMode is stored as given with no
     * range enforced.
     */
    public UserProfileEntity(Phone.Number phoneNumber, Phone.Id phoneId, String username, Email email,
            EmailId emailId, int profileMode) {
        this.phoneNumber = phoneNumber;
        this.phoneId = phoneId;
        this.username = username;
        this.email = email;
        this.emailId = emailId;
        this.profileMode = profileMode;
    }

    @Override
    public final int hashCode() {
        Phone.Number phoneNumber = this.phoneNumber;
        // Chains the six fields as ((((h(phone) * 31 + h(phoneId)) * 31 + h(username)) * 31 +
        // h(email)) * 31 + h(emailId)) * 31 + profileMode, using wrapped value strings and 0 for
        // null; all references null with profileMode 2 hash to 2.
        int result = (phoneNumber == null ? 0 : phoneNumber.value.hashCode()) * 31;
        Phone.Id phoneId = this.phoneId;
        result = (result + (phoneId == null ? 0 : phoneId.value.hashCode())) * 31;
        String username = this.username;
        result = (result + (username == null ? 0 : username.hashCode())) * 31;
        Email email = this.email;
        result = (result + (email == null ? 0 : email.value.hashCode())) * 31;
        EmailId emailId = this.emailId;
        return (result + (emailId != null ? emailId.value.hashCode() : 0)) * 31 + profileMode;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserProfileEntity)) {
            return false;
        }
        UserProfileEntity entity = (UserProfileEntity) o;
        if (!Intrinsics.areEqual(phoneNumber, entity.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneId, entity.phoneId)) {
            return false;
        }
        if (!Intrinsics.areEqual(username, entity.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, entity.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(emailId, entity.emailId)) {
            return false;
        }
        // profileMode is compared by value last, after the five reference fields have passed
        // areEqual.
        return profileMode == entity.profileMode;
    }

    @Override
    public final String toString() {
        return "UserProfileEntity(phoneNumber=" + phoneNumber + ", phoneId=" + phoneId + ", username=" + username
                + ", email=" + email + ", emailId=" + emailId + ", profileMode=" + profileMode + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Each wrapper goes behind an int flag, 0 for null or 1 followed by its data, while
        // username uses writeString and profileMode a plain int at the end; the creator must read
        // the six fields in this order, for example flag, flag, string, flag, flag, int when all
        // wrappers are null.
        Phone.Number phoneNumber = this.phoneNumber;
        if (phoneNumber == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            phoneNumber.writeToParcel(dest, flags);
        }
        Phone.Id phoneId = this.phoneId;
        if (phoneId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            phoneId.writeToParcel(dest, flags);
        }
        dest.writeString(username);
        Email email = this.email;
        if (email == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            email.writeToParcel(dest, flags);
        }
        EmailId emailId = this.emailId;
        if (emailId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            emailId.writeToParcel(dest, flags);
        }
        dest.writeInt(profileMode);
    }
}
