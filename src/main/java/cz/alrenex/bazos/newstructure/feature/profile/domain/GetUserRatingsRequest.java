/*
 * Describes which user's ratings to fetch, in one of two Parcelable forms: ByContact identifies
 * the user by email address and phone number, ByIds by email id and phone id. Both forms hold two
 * nullable fields and follow one pattern: equals compares the wrappers, hashCode combines the
 * wrapped string values, and writeToParcel writes each field behind an int presence flag. ByIds
 * carries the same kind of ids that ApiRatingRequestMapper sends for the rated user.
 */
package cz.alrenex.bazos.newstructure.feature.profile.domain;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.newstructure.shared.core.domain.Email;
import cz.alrenex.bazos.newstructure.shared.core.domain.EmailId;
import cz.alrenex.bazos.newstructure.shared.core.domain.Phone;

import kotlin.jvm.internal.Intrinsics;

public interface GetUserRatingsRequest extends Parcelable {
    final class ByContact implements GetUserRatingsRequest {
        public static final Parcelable.Creator<GetUserRatingsRequest.ByContact> CREATOR = new ByContactCreator();
        public final Email email;
        public final Phone.Number phoneNumber;

        /**
         * Either field may be null; nothing here requires that at least one of them is set.
         */
        public ByContact(Email email, Phone.Number phoneNumber) {
            this.email = email;
            this.phoneNumber = phoneNumber;
        }

        @Override
        public final int hashCode() {
            Email email = this.email;
            // Hashes the wrapped strings rather than the wrappers: 31 * h(email.value) +
            // h(phoneNumber.value), with a null wrapper counting as 0.
            int result = (email == null ? 0 : email.value.hashCode()) * 31;
            Phone.Number phoneNumber = this.phoneNumber;
            return result + (phoneNumber != null ? phoneNumber.value.hashCode() : 0);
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
            if (!(o instanceof GetUserRatingsRequest.ByContact)) {
                return false;
            }
            GetUserRatingsRequest.ByContact contact = (GetUserRatingsRequest.ByContact) o;
            if (!Intrinsics.areEqual(email, contact.email)) {
                return false;
            }
            if (!Intrinsics.areEqual(phoneNumber, contact.phoneNumber)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "ByContact(email=" + email + ", phoneNumber=" + phoneNumber + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            Email email = this.email;
            // Each field is written as flag 0 when null, or flag 1 followed by the wrapper's own
            // parcel data; ByContact(email, null) thus writes 1, the email data, then 0, and the
            // creator must read in this same order.
            if (email == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                email.writeToParcel(dest, flags);
            }
            Phone.Number phoneNumber = this.phoneNumber;
            if (phoneNumber == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                phoneNumber.writeToParcel(dest, flags);
            }
        }
    }

    final class ByIds implements GetUserRatingsRequest {
        public static final Parcelable.Creator<GetUserRatingsRequest.ByIds> CREATOR = new ByIdsCreator();
        public final EmailId emailId;
        public final Phone.Id phoneId;

        /**
         * Both ids are optional and unchecked, so an instance with two null ids can be created.
         */
        public ByIds(EmailId emailId, Phone.Id phoneId) {
            this.emailId = emailId;
            this.phoneId = phoneId;
        }

        @Override
        public final int hashCode() {
            EmailId emailId = this.emailId;
            // Same scheme as ByContact: 31 * h(emailId.value) + h(phoneId.value), with null
            // counting as 0.
            int result = (emailId == null ? 0 : emailId.value.hashCode()) * 31;
            Phone.Id phoneId = this.phoneId;
            return result + (phoneId != null ? phoneId.value.hashCode() : 0);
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
            if (!(o instanceof GetUserRatingsRequest.ByIds)) {
                return false;
            }
            GetUserRatingsRequest.ByIds ids = (GetUserRatingsRequest.ByIds) o;
            // Comparison goes through the wrappers' own equals, while hashCode uses their value
            // strings.
            if (!Intrinsics.areEqual(emailId, ids.emailId)) {
                return false;
            }
            if (!Intrinsics.areEqual(phoneId, ids.phoneId)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "ByIds(emailId=" + emailId + ", phoneId=" + phoneId + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            EmailId emailId = this.emailId;
            // Same flag layout as ByContact: email id flag and data first, then phone id flag and
            // data.
            if (emailId == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                emailId.writeToParcel(dest, flags);
            }
            Phone.Id phoneId = this.phoneId;
            if (phoneId == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                phoneId.writeToParcel(dest, flags);
            }
        }
    }
}
