/*
 * Holds a failed image upload as an ImageUploadState: the file Uri of the image and the Throwable
 * that ended it, both fixed at construction and both required to be non-null. Equality, hashing
 * and toString work on those two values. writeToParcel puts the Uri as a Parcelable and then the
 * throwable through Java serialization, so ImageUploadErrorCreator has to read them back in that
 * same order.
 */
package cz.alrenex.bazos.feature.ad.insertedit.image;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

import cz.alrenex.bazos.core.logic.common.domain.Uri;

import upload.ImageUploadErrorCreator;
import upload.ImageUploadState;

public final class ImageUploader$ImageUploadState$Error implements ImageUploadState, Parcelable {

    public static final Parcelable.Creator<ImageUploader$ImageUploadState$Error> CREATOR = new ImageUploadErrorCreator();
    /**
     * Typed as Uri.File, narrower than the Uri that getImageUri promises, so only file Uris can be
     * reported as failed here.
     */
    public final Uri.File imageUri;
    public final Throwable throwable;
    @Override
    public final int describeContents() {
        return 0;
    }
    public ImageUploader$ImageUploadState$Error(Uri.File imageUri, Throwable throwable) {
        Checks.requireNotNull(imageUri, "imageUri");
        Checks.requireNotNull(throwable, "throwable");
        this.imageUri = imageUri;
        this.throwable = throwable;
    }
    @Override
    public final Uri getImageUri() {
        return this.imageUri;
    }
    @Override
    public final int hashCode() {
        return this.throwable.hashCode() + (this.imageUri.value.hashCode() * 31);
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageUploader$ImageUploadState$Error)) {
            return false;
        }
        ImageUploader$ImageUploadState$Error error = (ImageUploader$ImageUploadState$Error)object;
        if (!Checks.areEqual(this.imageUri, error.imageUri)) {
            return false;
        }
        if (!Checks.areEqual(this.throwable, error.throwable)) {
            return false;
        }
        return true;
    }
    @Override
    public final String toString() {
        return "Error(imageUri=" + this.imageUri + ", throwable=" + this.throwable + ")";
    }
    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        Checks.requireNotNull(parcel, "dest");
        parcel.writeParcelable(this.imageUri, n);
        // Parcel.writeSerializable serializes the whole throwable, including its cause chain, so
        // any non-serializable object in its serialized fields makes writing fail.
        parcel.writeSerializable(this.throwable);
    }

}
