/*
 * Tells the ad form whether to insert a new ad or edit an existing one, as a Parcelable so it can
 * travel in intents or fragment arguments. Insert is a stateless singleton, and Edit carries the
 * Ad being edited; each variant supplies its own Parcelable.Creator.
 */
package cz.alrenex.bazos.core.presentation.feature.ad;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.core.logic.feature.ad.domain.Ad;

import kotlin.jvm.internal.Intrinsics;

public interface InsertEditAdMode extends Parcelable {

    final class Insert implements InsertEditAdMode {
        /**
         * Shared instance; equals treats every Insert as equal, so comparing with it works even
         * for copies rebuilt from a parcel.
         */
        public static final InsertEditAdMode.Insert INSTANCE = new InsertEditAdMode.Insert();
        public static final Parcelable.Creator<InsertEditAdMode.Insert> CREATOR = new InsertAdCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // There are no fields, so only the int 1 is written.
            dest.writeInt(1);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof InsertEditAdMode.Insert;
        }

        @Override
        public final int hashCode() {
            // Fixed hash, consistent with equals because all Insert objects are equal.
            return -1558714917;
        }

        @Override
        public final String toString() {
            return "Insert";
        }
    }

    final class Edit implements InsertEditAdMode {
        public static final Parcelable.Creator<InsertEditAdMode.Edit> CREATOR = new EditAdCreator();
        public final Ad ad;

        public Edit(Ad ad) {
            this.ad = ad;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // The ad is written as a nested Parcelable, using the same flags.
            dest.writeParcelable(ad, flags);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InsertEditAdMode.Edit)) {
                return false;
            }
            InsertEditAdMode.Edit edit = (InsertEditAdMode.Edit) other;
            // Intrinsics.areEqual compares with equals and treats two nulls as equal; hashCode
            // delegates to the ad to match.
            return Intrinsics.areEqual(ad, edit.ad);
        }

        @Override
        public final int hashCode() {
            return ad.hashCode();
        }

        @Override
        public final String toString() {
            return "Edit(ad=" + ad + ")";
        }
    }
}
