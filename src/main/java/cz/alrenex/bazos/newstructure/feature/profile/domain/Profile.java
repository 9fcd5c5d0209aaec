/*
 * Holds a user's contact details and password as a Parcelable value and derives two flags from
 * them once, in the constructor: whether an email or phone holds a value, and whether every field
 * is empty. The flags are left out of equals, hashCode and the parcel, since they follow from the
 * four stored fields. ApiRatingRequestMapper reads the username, email and phone number from a
 * Profile as the sender of a rating.
 */
package cz.alrenex.bazos.newstructure.feature.profile.domain;

import Za.o_2;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.newstructure.shared.core.domain.Email;
import cz.alrenex.bazos.newstructure.shared.core.domain.Phone;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import vb.h_2;

import O8.ProfileCreator;

public final class Profile implements Parcelable {
    public static final Parcelable.Creator<Profile> CREATOR = new ProfileCreator();
    public final Phone.Number phoneNumber;
    public final String username;
    public final Email email;
    public final String password;
    /**
     * Set in the constructor only; true when the email or the phone wrapper holds a value for
     * which h_2.d0 returns false.
     */
    public final boolean hasContactInfo;
    public final boolean allFieldsBlank;

    public Profile(Phone.Number phoneNumber, String username, Email email, String password) {
        this.phoneNumber = phoneNumber;
        this.username = username;
        this.email = email;
        this.password = password;
        if (email != null && !h_2.d0(email.value) && phoneNumber != null) {
            h_2.d0(phoneNumber.value);
        }
        // An email or a phone number is enough on its own, while username and password do not
        // count; a null email with a phone value for which h_2.d0 returns false gives true.
        hasContactInfo = email != null && !h_2.d0(email.value) || phoneNumber != null && !h_2.d0(phoneNumber.value);
        // true when none of the fields holds a non-blank value
        Iterable<?> fields = (Iterable<?>) o_2.b0(new String[]{phoneNumber != null ? phoneNumber.value : null,
                username, email != null ? email.value : null, password});
        // Starts true and turns false at the first field that is non-null and for which h_2.d0
        // returns false, so four nulls give true; the password counts like any other field.
        boolean allBlank = true;
        // An empty collection skips the loop and keeps the result true.
        if (!(fields instanceof Collection) || !((Collection<?>) fields).isEmpty()) {
            Iterator<?> iterator = fields.iterator();
            while (iterator.hasNext()) {
                String field = (String) iterator.next();
                if (field != null && !h_2.d0(field)) {
                    allBlank = false;
                    break;
                }
            }
        }
        allFieldsBlank = allBlank;
    }

    @Override
    public final int hashCode() {
        Phone.Number phoneNumber = this.phoneNumber;
        // Folds the four fields with multiplier 31 in declaration order, hashing the wrapped value
        // strings and counting nulls as 0.
        int result = (phoneNumber == null ? 0 : phoneNumber.value.hashCode()) * 31;
        String username = this.username;
        result = (result + (username == null ? 0 : username.hashCode())) * 31;
        Email email = this.email;
        result = (result + (email == null ? 0 : email.value.hashCode())) * 31;
        String password = this.password;
        return result + (password != null ? password.hashCode() : 0);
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
        if (!(o instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) o;
        if (!Intrinsics.areEqual(phoneNumber, profile.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(username, profile.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, profile.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(password, profile.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Profile(phoneNumber=" + phoneNumber + ", username=" + username + ", email=" + email + ", password="
                + password + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        Phone.Number phoneNumber = this.phoneNumber;
        // Parcel layout: phone flag (0 for null, or 1 then the phone data), username string, email
        // flag and data, password string; the derived flags are not written, and the creator must
        // read in exactly this order.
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
}
