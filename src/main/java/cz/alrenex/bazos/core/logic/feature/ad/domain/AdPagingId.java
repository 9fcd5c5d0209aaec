/*
 * Wraps a non-null string used as a paging key for ads, giving it value equality and Parcelable
 * support. equals and hashCode both follow the wrapped string, so two ids with equal text are
 * interchangeable as map or set keys.
 */
package cz.alrenex.bazos.core.logic.feature.ad.domain;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import er.l_2;

public final class AdPagingId implements Parcelable {
    public final String value;

    public AdPagingId(String value) {
        l_2.f(value, "value");
        this.value = value;
    }

    @Override
    public String toString() {
        return "AdPagingId(value=" + value + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdPagingId)) {
            return false;
        }
        return l_2.b(value, ((AdPagingId) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
    public static final Creator<AdPagingId> CREATOR = new ParcelCreator(13);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        l_2.f(dest, "dest");
        // Only the string is written; the parcel holds nothing else for this object.
        dest.writeString(value);
    }
}
