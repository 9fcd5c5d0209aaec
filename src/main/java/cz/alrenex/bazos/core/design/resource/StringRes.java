/*
 * Wraps an integer string-resource id in a Parcelable value type. Two instances are equal, and
 * hash alike, exactly when their ids match. The parcel form is that single int, and CREATOR
 * rebuilds the object by reading it back.
 */
package cz.alrenex.bazos.core.design.resource;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class StringRes implements Parcelable {
    public final int resId;

    public StringRes(int i) {
        this.resId = i;
    }

    @Override
    public final String toString() {
        // For an id of 5 this yields StringRes(value=5).
        return "StringRes(value=" + this.resId + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StringRes)) {
            return false;
        }
        return this.resId == ((StringRes) object).resId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The whole parcel form is one int, and createFromParcel below reads exactly one int, so
        // the write and the read must stay in step.
        parcel.writeInt(this.resId);
    }

    public static final Parcelable.Creator<StringRes> CREATOR = new Parcelable.Creator<StringRes>() {
        @Override
        public StringRes createFromParcel(Parcel parcel) {
            return new StringRes(parcel.readInt());
        }

        @Override
        public StringRes[] newArray(int size) {
            return new StringRes[size];
        }
    };

}
