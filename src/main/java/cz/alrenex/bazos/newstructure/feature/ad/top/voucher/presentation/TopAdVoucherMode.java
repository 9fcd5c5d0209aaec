/*
 * Describes what a voucher screen acts on, either a new ad still to be inserted or an existing ad
 * found by its id, as a Parcelable that can travel between components. Each implementation writes
 * its own fields. InsertNewAdCreator and TopExistingAdCreator must read those fields back in the
 * same order they are written. Equality is by value in both classes, and the two kinds are never
 * equal to each other.
 */
package cz.alrenex.bazos.newstructure.feature.ad.top.voucher.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.newstructure.feature.ad.insertedit.domain.InsertEditAdRequest;

import runtime.Intrinsics;

import format.ToStringHelper;

public interface TopAdVoucherMode extends Parcelable {

    /**
     * Carries the whole insert request together with an overrideProfile flag. The request must not
     * be null.
     */
    final class InsertNewAd implements TopAdVoucherMode {
        public static final Parcelable.Creator<InsertNewAd> CREATOR = new InsertNewAdCreator();

        public final InsertEditAdRequest request;
        public final boolean overrideProfile;

        public InsertNewAd(InsertEditAdRequest request, boolean overrideProfile) {
            Intrinsics.checkNotNullParameter(request, "request");
            this.request = request;
            this.overrideProfile = overrideProfile;
        }

        @Override
        public final int describeContents() { return 0; }
        @Override
        public final int hashCode() {
            // The request hash times 31, plus Boolean's hash values (1231 for true, 1237 for
            // false) for the flag.
            return (this.request.hashCode() * 31) + (this.overrideProfile ? 1231 : 1237);
        }
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof InsertNewAd)) return false;
            final InsertNewAd obj = (InsertNewAd) other;
            if (!Intrinsics.areEqual(request, obj.request)) return false;
            return overrideProfile == obj.overrideProfile;
        }

        @Override
        public final String toString() {
            return "InsertNewAd(request=" + this.request + ", overrideProfile=" + this.overrideProfile + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The request writes itself first and the flag follows as an int, 1 or 0. The creator
            // must read them in that order.
            this.request.writeToParcel(dest, flags);
            dest.writeInt(overrideProfile ? 1 : 0);
        }
    }

    /**
     * Identifies an ad that already exists by its int id alone.
     */
    final class TopExistingAd implements TopAdVoucherMode {
        public static final Parcelable.Creator<TopExistingAd> CREATOR = new TopExistingAdCreator();

        public final int adId;

        public TopExistingAd(int adId) {
            this.adId = adId;
        }

        @Override
        public final int describeContents() { return 0; }
        /**
         * The id itself serves as the hash, which stays consistent with equals because equality
         * compares only adId.
         */
        @Override
        public final int hashCode() { return this.adId; }
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TopExistingAd)) return false;
            final TopExistingAd obj = (TopExistingAd) other;
            return (this.adId == obj.adId);
        }

        @Override
        public final String toString() {
            return ToStringHelper.endWithInt(new StringBuilder("TopExistingAd(adId="), this.adId, ")");
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // A single int is the whole parcel payload for this mode.
            dest.writeInt(this.adId);
        }
    }
}
