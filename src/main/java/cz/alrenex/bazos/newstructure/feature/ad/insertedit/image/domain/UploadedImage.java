/*
 * Holds the Url of an uploaded image and lets it travel through Android Parcels. Its parcel
 * content is exactly what the wrapped Url writes for itself, with nothing added.
 */
package cz.alrenex.bazos.newstructure.feature.ad.insertedit.image.domain;

import Q3.UploadedImageCreator;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.newstructure.shared.core.domain.Url;

import mb.Intrinsics;

public final class UploadedImage implements Parcelable {
    public static final Parcelable.Creator<UploadedImage> CREATOR = new UploadedImageCreator(25);
    public final Url image;

    public UploadedImage(Url image) {
        Intrinsics.g(image, "image");
        this.image = image;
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
        if (!(other instanceof UploadedImage)) {
            return false;
        }
        if (!Intrinsics.b(this.image, ((UploadedImage)other).image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the Url's value string rather than the Url object, so two images with equal value
        // strings get equal hashes.
        return this.image.value.hashCode();
    }

    @Override
    public final String toString() {
        return "UploadedImage(image=" + this.image + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.g(dest, "dest");
        // Writing is delegated entirely to the Url, so the creator must rebuild a Url from just
        // those fields.
        this.image.writeToParcel(dest, flags);
    }
}
