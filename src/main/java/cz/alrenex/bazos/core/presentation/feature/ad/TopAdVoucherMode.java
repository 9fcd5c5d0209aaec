/*
 * Tells the top-ad voucher flow what the voucher applies to: either a new ad still to be inserted,
 * given as its full request, or an existing ad, given by its id. Both variants are Parcelable
 * value types with field-based equals, hashCode and toString. This lets them pass between screens
 * and still compare equal after unparceling.
 */
package cz.alrenex.bazos.core.presentation.feature.ad;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.core.logic.feature.ad.insertedit.domain.InsertEditAdRequest;

import kotlin.jvm.internal.Intrinsics;

public interface TopAdVoucherMode extends Parcelable {

    final class InsertNewAd implements TopAdVoucherMode {
        public static final Parcelable.Creator<TopAdVoucherMode.InsertNewAd> CREATOR = new InsertNewAdCreator();
        public final InsertEditAdRequest request;
        public final boolean overrideProfile;

        public InsertNewAd(InsertEditAdRequest request, boolean overrideProfile) {
            this.request = request;
            this.overrideProfile = overrideProfile;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Order matters: the request is written first, then the flag as 1 for true and 0 for
            // false, and reading must follow the same order.
            dest.writeParcelable(request, flags);
            dest.writeInt(overrideProfile ? 1 : 0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TopAdVoucherMode.InsertNewAd)) {
                return false;
            }
            TopAdVoucherMode.InsertNewAd ad = (TopAdVoucherMode.InsertNewAd) other;
            if (!Intrinsics.areEqual(request, ad.request)) {
                return false;
            }
            // Two modes are equal only when both the request and the flag match.
            return overrideProfile == ad.overrideProfile;
        }

        @Override
        public final int hashCode() {
            // Combines the request hash with Boolean's hash values, 1231 for true and 1237 for
            // false; for a request hash of 10 and true, 10*31+1231 = 1541.
            return request.hashCode() * 31 + (overrideProfile ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return "InsertNewAd(request=" + request + ", overrideProfile=" + overrideProfile + ")";
        }
    }

    final class TopExistingAd implements TopAdVoucherMode {
        public static final Parcelable.Creator<TopAdVoucherMode.TopExistingAd> CREATOR = new TopExistingAdCreator();
        public final int adId;

        public TopExistingAd(int adId) {
            this.adId = adId;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Only the id is written, as a single int.
            dest.writeInt(adId);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TopAdVoucherMode.TopExistingAd)) {
                return false;
            }
            TopAdVoucherMode.TopExistingAd ad = (TopAdVoucherMode.TopExistingAd) other;
            return adId == ad.adId;
        }

        @Override
        public final int hashCode() {
            // The id itself serves as the hash, matching equals on adId alone; ids 5 and 5 hash
            // alike, while 5 and 6 differ.
            return adId;
        }

        @Override
        public final String toString() {
            return "TopExistingAd(adId=" + adId + ")";
        }
    }
}
