/*
 * Upload state for an image the server accepted, pairing the source Uri with the returned
 * UploadedImage. As an ImageUploadState it reports the source through getImageUri. Equality and
 * hashing cover both fields. Parceling writes the Uri together with its class, then the
 * UploadedImage's own Url content.
 */
package cz.alrenex.bazos.newstructure.feature.ad.insertedit.image.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.newstructure.feature.ad.insertedit.image.domain.UploadedImage;
import cz.alrenex.bazos.newstructure.shared.core.domain.Uri;

import k7.ImageUploadState;
import k7.ImageUploadStateUploadedCreator;

import mb.Intrinsics;

public final class ImageUploader$ImageUploadState$Uploaded implements ImageUploadState, Parcelable {
    public static final Parcelable.Creator<ImageUploader$ImageUploadState$Uploaded> CREATOR = new ImageUploadStateUploadedCreator();
    /**
     * Held as the general Uri type, unlike the Error state, so writeToParcel stores it with
     * writeParcelable, which records the concrete class and lets the reader recreate the right
     * subtype.
     */
    public final Uri imageUri;
    public final UploadedImage uploadedImage;

    public ImageUploader$ImageUploadState$Uploaded(Uri imageUri, UploadedImage uploadedImage) {
        Intrinsics.g(imageUri, "imageUri");
        Intrinsics.g(uploadedImage, "uploadedImage");
        this.imageUri = imageUri;
        this.uploadedImage = uploadedImage;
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
        if (!(other instanceof ImageUploader$ImageUploadState$Uploaded)) {
            return false;
        }
        if (!Intrinsics.b(this.imageUri, ((ImageUploader$ImageUploadState$Uploaded)other).imageUri)) {
            return false;
        }
        if (!Intrinsics.b(this.uploadedImage, ((ImageUploader$ImageUploadState$Uploaded)other).uploadedImage)) {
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
        // Combines both fields with factor 31, e.g. an imageUri hash of 2 and an uploadedImage
        // hash of 5 give 5 + 2 * 31 = 67.
        return this.uploadedImage.hashCode() + this.imageUri.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Uploaded(imageUri=" + this.imageUri + ", uploadedImage=" + this.uploadedImage + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.g(dest, "dest");
        dest.writeParcelable(this.imageUri, flags);
        // Written second and without a class tag, so the creator must read the Uri first and then
        // rebuild the UploadedImage directly.
        this.uploadedImage.writeToParcel(dest, flags);
    }
}
