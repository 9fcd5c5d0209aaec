/*
 * Holds a photo chosen for an ad: the Uri it is shown from and, optionally, the content Uri it was
 * first picked from. Both cross a Parcel, where the optional one is preceded by a presence flag.
 */
package cz.alrenex.bazos.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AdPhoto implements Parcelable {
    public final Uri uri;
    /**
     * May be null; equals, hashCode and the Parcel format all allow for that.
     */
    public final Uri originalContentUri;

    public AdPhoto(Uri uri, Uri originalContentUri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.originalContentUri = originalContentUri;
    }

    public static final Creator<AdPhoto> CREATOR = new Creator<AdPhoto>() {
        @Override
        public AdPhoto createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The first Uri is always read; the second is read only when the int flag written
            // before it is non-zero.
            return new AdPhoto(
                    Uri.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : Uri.CREATOR.createFromParcel(in)
            );
        }

        @Override
        public AdPhoto[] newArray(int size) {
            return new AdPhoto[size];
        }
    };

    public boolean isFileUri() {
        // True only when the scheme is exactly "file"; a Uri with no scheme gives false, since
        // areEqual accepts null.
        return Intrinsics.areEqual(uri.value.getScheme(), "file");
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
        if (!(other instanceof AdPhoto)) {
            return false;
        }
        AdPhoto photo = (AdPhoto) other;
        if (!Intrinsics.areEqual(uri, photo.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(originalContentUri, photo.originalContentUri)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = uri.hashCode() * 31;
        return result + (originalContentUri == null ? 0 : originalContentUri.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("AdPhoto(uri=").append(uri).append(", originalContentUri=")
                .append(originalContentUri).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        uri.writeToParcel(dest, flags);

        // 0 marks an absent Uri, and 1 marks a present one that follows, matching the flag check
        // in createFromParcel.
        if (originalContentUri == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            originalContentUri.writeToParcel(dest, flags);
        }
    }
}
