/*
 * Holds a user's profile values (phone number, username, email, password) and derives two flags
 * from them at construction: hasContact, whether a non-blank email or phone is present, and
 * isEmpty, whether every value is null or blank. Equality, hashing and the parcel form cover only
 * the four inputs. The flags are not written to the parcel, but since the only constructor
 * computes them, every instance built from parcel data gets them again.
 */
package cz.alrenex.bazos.core.logic.feature.profile.domain;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.core.logic.common.domain.Phone;
import cz.alrenex.bazos.core.logic.common.domain.email.Email;

import strings.StringUtils;

import collections.ArrayUtils;

import intrinsics.Checks;

import profilecreators.ProfileCreator;

/**
 * User profile
 */
public final class Profile implements Parcelable {

    public final Phone.Number phoneNumber;
    public final String username;
    public final Email email;
    public final String password;

    public final boolean hasContact;
    public final boolean isEmpty;

    public Profile(Phone.Number phoneNumber, String username, Email email, String password) {
        this.phoneNumber = phoneNumber;
        this.username = username;
        this.email = email;
        this.password = password;
        // A contact counts only when its value is non-blank; e.g. a non-null Email with a blank
        // value and a null phone gives false.
        hasContact = (email != null && !StringUtils.isBlank(email.value)) || (phoneNumber != null && !StringUtils.isBlank(phoneNumber.value));
        // Null wrappers become null strings first, and the null test runs before isBlank, so
        // isBlank only sees non-null values; e.g. username "user1" with everything else null gives
        // false.
        isEmpty = ArrayUtils.asList(new String[]{phoneNumber != null ? phoneNumber.value : null, username, email != null ? email.value : null, password})
                .stream()
                .allMatch(element -> element == null || StringUtils.isBlank(element));
    }

    @Override
    public int hashCode() {
        Phone.Number phoneNumber = this.phoneNumber;
        // Chained hash: ((hash(phone) * 31 + hash(username)) * 31 + hash(email)) * 31 +
        // hash(password), with each null as 0, so all-null fields give 0.
        int result = (phoneNumber == null ? 0 : phoneNumber.value.hashCode()) * 31;
        String username = this.username;
        int result1 = (result + (username == null ? 0 : username.hashCode())) * 31;
        Email email = this.email;
        int result2 = (result1 + (email == null ? 0 : email.value.hashCode())) * 31;
        String password = this.password;
        return result2 + (password != null ? password.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) o;
        if (!Checks.areEqual(phoneNumber, profile.phoneNumber)) {
            return false;
        }
        if (!Checks.areEqual(username, profile.username)) {
            return false;
        }
        if (!Checks.areEqual(email, profile.email)) {
            return false;
        }
        if (!Checks.areEqual(password, profile.password)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Profile(phoneNumber=" + phoneNumber + ", username=" + username + ", email=" + email + ", password=" + password + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout is flag and phoneNumber, username, flag and email, then password. The strings need no
     * flag because Parcel.writeString records null itself. A reader must keep this order.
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
        dest.writeString(username);
        Email email = this.email;
        if (email == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            email.writeToParcel(dest, flags);
        }
        dest.writeString(password);
    }

    public static final Creator<Profile> CREATOR = new ProfileCreator();
}
