/*
 * Upload state for an image file whose upload failed, keeping the file Uri and the Throwable that
 * caused the failure. As an ImageUploadState it reports the file through getImageUri. Equality and
 * hashing cover both fields. Parceling writes the Uri's own content, then the Throwable as a
 * Serializable.
 */
package cz.alrenex.bazos.newstructure.feature.ad.insertedit.image.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.newstructure.shared.core.domain.Uri;

import k7.ImageUploadState;
import k7.ImageUploadStateErrorCreator;

import mb.Intrinsics;

public final class ImageUploader$ImageUploadState$Error implements ImageUploadState, Parcelable {
    public static final Parcelable.Creator<ImageUploader$ImageUploadState$Error> CREATOR = new ImageUploadStateErrorCreator();
    /**
     * Typed as Uri.File rather than Uri, so writeToParcel can write its content directly with no
     * class tag, and the creator must rebuild a Uri.File.
     */
    public final Uri.File imageUri;
    public final Throwable throwable;

    public ImageUploader$ImageUploadState$Error(Uri.File imageUri, Throwable throwable) {
        Intrinsics.g(imageUri, "imageUri");
        Intrinsics.g(throwable, "throwable");
        this.imageUri = imageUri;
        this.throwable = throwable;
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
        if (!(other instanceof ImageUploader$ImageUploadState$Error)) {
            return false;
        }
        if (!Intrinsics.b(this.imageUri, ((ImageUploader$ImageUploadState$Error)other).imageUri)) {
            return false;
        }
        if (!Intrinsics.b(this.throwable, ((ImageUploader$ImageUploadState$Error)other).throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final Uri getImageUri() {
        return this.imageUri;
    }

    @Override
    public final int hashCode() {
        // Multiplies the Uri's value-string hash by 31 and adds the throwable's hash, e.g. hashes
        // 10 and 3 give 3 + 10 * 31 = 313.
        return this.throwable.hashCode() + this.imageUri.value.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Error(imageUri=" + this.imageUri + ", throwable=" + this.throwable + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.g(dest, "dest");
        this.imageUri.writeToParcel(dest, flags);
        // Written after the Uri content, so the creator must read in that order; writeSerializable
        // throws a RuntimeException if the throwable cannot be serialized.
        dest.writeSerializable(this.throwable);
    }
}
