/*
 * Holds an id and text pair as an immutable Parcelable whose constructor takes both strings
 * through checkParam. Equality, hashing and the parcel form use exactly these two fields.
 */
package cz.alrenex.bazos.feature.ad.common.filter;

import static er.Checks.checkParam;
import static er.Checks.equal;

import android.os.Parcel;
import android.os.Parcelable;

import lm.FilterItemCreator;

public final class FilterItem implements Parcelable {

		public final String id;

		public final String text;

		public FilterItem(String id, String text) {
				checkParam(id, "id");
				checkParam(text, "text");

				this.id = id;
				this.text = text;
		}

		@Override
		public String toString() {
				return "FilterItem(id=" + id + ", text=" + text + ")";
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

				if (!(other instanceof FilterItem)) {
						return false;
				}

				final var otherFilterItem = (FilterItem) other;
				// Two items with the same id but different text are not equal.
				if (!equal(id, otherFilterItem.id)) {
						return false;
				}

				if (!equal(text, otherFilterItem.text)) {
						return false;
				}

				return true;
		}

		@Override
		public int hashCode() {
				int result;

				result = id.hashCode();
				result = 31 * result + text.hashCode();

				return result;
		}

		// Parcelable

		@Override
		public void writeToParcel(Parcel out, int flags) {
				checkParam(out, "dest");
				// Written as id then text, so whatever reads the parcel must take the two strings
				// in this order.
				out.writeString(id);
				out.writeString(text);
		}

		public static final Parcelable.Creator<FilterItem> CREATOR = new FilterItemCreator();
}
