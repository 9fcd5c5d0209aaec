/*
 * Tells the ad form whether it creates a new ad or edits an existing one, and can be parceled.
 * Edit carries the Ad being edited and parcels only that Ad's content. Insert has no state, and
 * every Insert equals every other one. INSTANCE is the shared Insert value.
 */
package cz.alrenex.bazos.newstructure.feature.ad.insertedit.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.newstructure.feature.ad.domain.Ad;

import mb.Intrinsics;

public interface InsertEditAdMode extends Parcelable {

    public final class Edit implements InsertEditAdMode {
        public static final Parcelable.Creator<Edit> CREATOR = new InsertEditAdModeEditCreator();
        public final Ad ad;

        public Edit(Ad ad) {
            Intrinsics.g(ad, "ad");
            this.ad = ad;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Edit)) {
                return false;
            }
            if (!Intrinsics.b(this.ad, ((Edit)other).ad)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.ad.hashCode();
        }

        @Override
        public final String toString() {
            return "Edit(ad=" + this.ad + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.g(dest, "dest");
            // Edit's parcel content is just the Ad's own fields, so its creator must rebuild the
            // Ad directly from them with nothing read before.
            this.ad.writeToParcel(dest, flags);
        }
    }

    public final class Insert implements InsertEditAdMode {
        /**
         * Any other Insert created with the default constructor still equals this one, because
         * equals only tests the type.
         */
        public static final Insert INSTANCE = new Insert();
        public static final Parcelable.Creator<Insert> CREATOR = new InsertEditAdModeInsertCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Insert)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant because all Insert objects are equal; a fixed value keeps hashCode
            // consistent with that equals.
            return -222421806;
        }

        @Override
        public final String toString() {
            return "Insert";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.g(dest, "dest");
            // With no fields to save, this single int 1 is the entire parcel content, so the
            // creator must consume exactly one int.
            dest.writeInt(1);
        }
    }
}
