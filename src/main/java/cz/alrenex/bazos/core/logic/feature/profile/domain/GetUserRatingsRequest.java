/*
 * Models the two ways a user-ratings lookup can be keyed: by stored email and phone IDs (ByIds) or
 * by the raw email address and phone number (ByContact). Both variants are immutable holders with
 * field-wise equality and hashing. Each flattens into an Android Parcel as two optional entries,
 * and each entry is an int presence flag (0 absent, 1 present) followed, when present, by the
 * value's own parcel form. Each variant exposes its own CREATOR for rebuilding.
 */
package cz.alrenex.bazos.core.logic.feature.profile.domain;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.core.logic.common.domain.Phone;
import cz.alrenex.bazos.core.logic.common.domain.email.Email;
import cz.alrenex.bazos.core.logic.common.domain.email.EmailId;

import intrinsics.Checks;

/**
 * Type of request for user ratings
 */
public interface GetUserRatingsRequest extends Parcelable {

    /**
     * A request by the IDs of the email and the phone number.
     * <p>
     * Either ID may be null.
     */
    final class ByIds implements GetUserRatingsRequest {

        /**
         * Both IDs are stored as given with no validation, so a request with both null can be
         * built.
         */
        public final EmailId emailId;
        public final Phone.Id phoneId;

        public ByIds(EmailId emailId, Phone.Id phoneId) {
            this.emailId = emailId;
            this.phoneId = phoneId;
        }

        @Override
        public int hashCode() {
            EmailId emailId = this.emailId;
            // Combines the parts as hash(emailId.value) * 31 + hash(phoneId.value), with 0 for a
            // null part; e.g. both null gives 0, and only a phone ID whose value hashes to 7 gives
            // 0 * 31 + 7 = 7.
            int result = (emailId == null ? 0 : emailId.value.hashCode()) * 31;
            Phone.Id phoneId = this.phoneId;
            return result + (phoneId != null ? phoneId.value.hashCode() : 0);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Both classes are final, so this accepts only ByIds; a ByIds never equals a
            // ByContact, even when both hold only nulls.
            if (!(o instanceof GetUserRatingsRequest.ByIds)) {
                return false;
            }
            GetUserRatingsRequest.ByIds ids = (GetUserRatingsRequest.ByIds) o;
            if (!Checks.areEqual(emailId, ids.emailId)) {
                return false;
            }
            if (!Checks.areEqual(phoneId, ids.phoneId)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "ByIds(emailId=" + emailId + ", phoneId=" + phoneId + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Layout is flag, emailId if the flag is 1, then flag, phoneId if the flag is 1; a Parcel
         * has no field names, so any reader must consume the entries in exactly this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each nullable value is preceded by a presence flag
            EmailId emailId = this.emailId;
            if (emailId == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                emailId.writeToParcel(dest, flags);
            }
            Phone.Id phoneId = this.phoneId;
            if (phoneId == null) {
                dest.writeInt(0);
                // A missing phone ID ends the record with its 0 flag; nothing is written after it.
                return;
            }
            dest.writeInt(1);
            phoneId.writeToParcel(dest, flags);
        }

        /**
         * Android looks up a public static field named CREATOR to rebuild instances from a parcel,
         * so this field must keep that name.
         */
        public static final Creator<GetUserRatingsRequest.ByIds> CREATOR = new ByIdsCreator();
    }

    /**
     * A request by the email and the phone number.
     * <p>
     * Either value may be null.
     */
    final class ByContact implements GetUserRatingsRequest {

        public final Email email;
        public final Phone.Number phoneNumber;

        public ByContact(Email email, Phone.Number phoneNumber) {
            this.email = email;
            this.phoneNumber = phoneNumber;
        }

        /**
         * Same scheme as ByIds: hash(email.value) * 31 + hash(phoneNumber.value), with nulls
         * counting as 0.
         */
        @Override
        public int hashCode() {
            Email email = this.email;
            int result = (email == null ? 0 : email.value.hashCode()) * 31;
            Phone.Number phoneNumber = this.phoneNumber;
            return result + (phoneNumber != null ? phoneNumber.value.hashCode() : 0);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GetUserRatingsRequest.ByContact)) {
                return false;
            }
            GetUserRatingsRequest.ByContact contact = (GetUserRatingsRequest.ByContact) o;
            if (!Checks.areEqual(email, contact.email)) {
                return false;
            }
            if (!Checks.areEqual(phoneNumber, contact.phoneNumber)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "ByContact(email=" + email + ", phoneNumber=" + phoneNumber + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same layout as ByIds, with email in place of emailId and phoneNumber in place of
         * phoneId; no type tag is written, so the reading side must already know which variant it
         * is reading.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each nullable value is preceded by a presence flag
            Email email = this.email;
            if (email == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                email.writeToParcel(dest, flags);
            }
            Phone.Number phoneNumber = this.phoneNumber;
            if (phoneNumber == null) {
                dest.writeInt(0);
                return;
            }
            dest.writeInt(1);
            phoneNumber.writeToParcel(dest, flags);
        }

        public static final Creator<GetUserRatingsRequest.ByContact> CREATOR = new ByContactCreator();
    }
}
