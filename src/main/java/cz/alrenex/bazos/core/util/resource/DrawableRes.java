/*
 * Wraps a single int resource id in a Parcelable value type. Its equality, hash and parcel form
 * all depend on that one int, so instances can be compared and passed through a Parcel.
 */
package cz.alrenex.bazos.core.util.resource;

import static er.Checks.checkParam;

import android.os.Parcel;
import android.os.Parcelable;

import db.DrawableResCreator;

public final class DrawableRes implements Parcelable {

		/** The resource id */
		public final int value;

		public DrawableRes(int value) {
				this.value = value;
		}

		@Override
		public String toString() {
				return "DrawableRes(value=" + value + ")";
		}

		@Override
		public int describeContents() {
				return 0;
		}

		@Override
		public boolean equals(Object other) {
				if (this == other) {
						return true;
				}

				if (!(other instanceof DrawableRes)) {
						return false;
				}

				final var otherDrawableRes = (DrawableRes) other;
				if (value != otherDrawableRes.value) {
						return false;
				}

				return true;
		}

		@Override
		public int hashCode() {
				// Returning the id itself keeps the hash consistent with equals, which compares
				// only value.
				return value;
		}

		// Parcelable

		@Override
		public void writeToParcel(Parcel out, int flags) {
				checkParam(out, "dest");
				out.writeInt(value);
		}

		public static final Parcelable.Creator<DrawableRes> CREATOR = new DrawableResCreator(17);
}
