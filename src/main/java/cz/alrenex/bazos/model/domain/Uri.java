/*
 * Wraps a java.net.URI as an Android Parcelable value. The URI goes through the parcel by Java
 * serialization: writeToParcel writes it and CREATOR reads it back. equals, hashCode and toString
 * all delegate to the wrapped URI.
 */
package cz.alrenex.bazos.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.URI;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Uri implements Parcelable {
    public final @NotNull URI value;
    public static final Parcelable.Creator<Uri> CREATOR = new Parcelable.Creator<Uri>() {
        @Override
        public Uri createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readSerializable returns Object, so the cast below restores the URI; a null read
            // fails the constructor's null check.
            Object result = parcel.readSerializable();
            return new Uri((URI) result);
        }

        @Override
        public Uri[] newArray(int size) {
            return new Uri[size];
        }
    };

    public Uri(@NotNull URI value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @NotNull
    public String toString() {
        // Returns the URI's own string form; the Intrinsics call only asserts that it is not null.
        String uri = this.value.toString();
        Intrinsics.checkNotNullExpressionValue(uri, "value.toString()");
        return uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Uri)) {
            return false;
        }
        Uri uri = (Uri) other;
        if (!Intrinsics.areEqual(this.value, uri.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The parcel carries the serialized URI object, so the reader must use readSerializable,
        // as CREATOR does.
        out.writeSerializable(this.value);
    }
}
