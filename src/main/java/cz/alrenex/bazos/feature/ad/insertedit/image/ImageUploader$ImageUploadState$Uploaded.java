/*
 * Holds a finished image upload as an ImageUploadState: the image's Uri and the UploadedImage
 * result, both required non-null and fixed at construction. Unlike the error state, the Uri here
 * may be any Uri kind, not only a file Uri. writeToParcel writes both as Parcelables, Uri first,
 * and the ParcelCreator on the read side must take them in that order.
 */
package cz.alrenex.bazos.feature.ad.insertedit.image;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

import cz.alrenex.bazos.core.logic.common.domain.Uri;
import cz.alrenex.bazos.core.logic.feature.ad.insertedit.image.domain.UploadedImage;

import parcel.ParcelCreator;

import upload.ImageUploadState;

public final class ImageUploader$ImageUploadState$Uploaded implements ImageUploadState, Parcelable {

    public static final Parcelable.Creator<ImageUploader$ImageUploadState$Uploaded> CREATOR = new ParcelCreator(24);
    public final Uri imageUri;
    public final UploadedImage uploadedImage;
    @Override
    public final int describeContents() {
        return 0;
    }
    public ImageUploader$ImageUploadState$Uploaded(Uri imageUri, UploadedImage uploadedImage) {
        Checks.requireNotNull(imageUri, "imageUri");
        Checks.requireNotNull(uploadedImage, "uploadedImage");
        this.imageUri = imageUri;
        this.uploadedImage = uploadedImage;
    }
    @Override
    public final Uri getImageUri() {
        return this.imageUri;
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageUploader$ImageUploadState$Uploaded)) {
            return false;
        }
        ImageUploader$ImageUploadState$Uploaded uploaded = (ImageUploader$ImageUploadState$Uploaded)object;
        if (!Checks.areEqual(this.imageUri, uploaded.imageUri)) {
            return false;
        }
        if (!Checks.areEqual(this.uploadedImage, uploaded.uploadedImage)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal states hash equally; e.g. a Uri hash of 2
        // and an image hash of 5 give 2 * 31 + 5 = 67.
        return this.uploadedImage.hashCode() + (this.imageUri.hashCode() * 31);
    }
    @Override
    public final String toString() {
        return "Uploaded(imageUri=" + this.imageUri + ", uploadedImage=" + this.uploadedImage + ")";
    }
    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        Checks.requireNotNull(parcel, "dest");
        // The flags argument n is passed on unchanged to both nested writes.
        parcel.writeParcelable(this.imageUri, n);
        parcel.writeParcelable(this.uploadedImage, n);
    }

}
