/*
 * Carries a user's phone number and email together with the identifiers tied to them (phone ID,
 * email ID), plus a username and an int profileMode. It is an immutable value type: every field
 * takes part in equals, hashCode and toString. writeToParcel flattens all six fields in
 * declaration order. Unlike Profile, it derives nothing in its constructor.
 */
package cz.alrenex.bazos.core.logic.feature.profile.domain;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.core.logic.common.domain.Phone;
import cz.alrenex.bazos.core.logic.common.domain.email.Email;
import cz.alrenex.bazos.core.logic.common.domain.email.EmailId;

import intrinsics.Checks;

import profilecreators.UserProfileEntityCreator;

/**
 * User profile data.
 */
public final class UserProfileEntity implements Parcelable {

    /**
     * Phone number
     */
    public final Phone.Number phoneNumber;
    /**
     * Phone identifier
     */
    public final Phone.Id phoneId;

    /**
     * Username
     */
    public final String username;
    /**
     * Email
     */
    public final Email email;
    /**
     * Email identifier
     */
    public final EmailId emailId;

    public final int profileMode;

    /**
     * Stores every argument as given; any of the five object fields may be null, and nothing
     * checks that a number matches its ID or an email matches its ID.
     */
    public UserProfileEntity(Phone.Number phoneNumber, Phone.Id phoneId, String username, Email email, EmailId emailId, int profileMode) {
        this.phoneNumber = phoneNumber;
        this.phoneId = phoneId;
        this.username = username;
        this.email = email;
        this.emailId = emailId;
        this.profileMode = profileMode;
    }

    @Override
    public int hashCode() {
        Phone.Number phoneNumber = this.phoneNumber;
        // Each field folds in as running * 31 + hash, with a null object counting as 0 and
        // profileMode added raw at the end; e.g. all objects null and profileMode 2 gives 0 * 31 +
        // 2 = 2.
        int result = (phoneNumber == null ? 0 : phoneNumber.value.hashCode()) * 31;
        Phone.Id phoneId = this.phoneId;
        int result1 = (result + (phoneId == null ? 0 : phoneId.value.hashCode())) * 31;
        String username = this.username;
        int result2 = (result1 + (username == null ? 0 : username.hashCode())) * 31;
        Email email = this.email;
        int result3 = (result2 + (email == null ? 0 : email.value.hashCode())) * 31;
        EmailId emailId = this.emailId;
        return (result3 + (emailId != null ? emailId.value.hashCode() : 0)) * 31 + profileMode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserProfileEntity)) {
            return false;
        }
        UserProfileEntity entity = (UserProfileEntity) o;
        if (!Checks.areEqual(phoneNumber, entity.phoneNumber)) {
            return false;
        }
        if (!Checks.areEqual(phoneId, entity.phoneId)) {
            return false;
        }
        if (!Checks.areEqual(username, entity.username)) {
            return false;
        }
        if (!Checks.areEqual(email, entity.email)) {
            return false;
        }
        if (!Checks.areEqual(emailId, entity.emailId)) {
            return false;
        }
        // profileMode is compared last with == because it is a primitive and cannot be null.
        return profileMode == entity.profileMode;
    }

    @Override
    public String toString() {
        return "UserProfileEntity(phoneNumber=" + phoneNumber + ", phoneId=" + phoneId + ", username=" + username + ", email=" + email
                + ", emailId=" + emailId + ", profileMode=" + profileMode + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout is flag+phoneNumber, flag+phoneId, username, flag+email, flag+emailId, then
     * profileMode. A reader must take the entries in exactly this order, since swapping two would
     * read one field's data as another's.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable parcelable is preceded by a presence flag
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
        // profileMode is always written, with no presence flag, because an int has no absent
        // state.
        dest.writeInt(profileMode);
    }

    /**
     * Android finds this through the field name CREATOR, so it must stay public, static and named
     * this way.
     */
    public static final Creator<UserProfileEntity> CREATOR = new UserProfileEntityCreator();
}
