/*
 * Parcelable arguments for a gallery screen: a list of Url images and the index of the current
 * photo. equals and hashCode combine both fields. For an images hash of 10 and position 2, the
 * hash is 10 * 31 + 2 = 312.
 */
package cz.alrenex.bazos.newstructure.feature.gallery.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.newstructure.shared.core.domain.Url;

import java.util.List;

import runtime.Intrinsics;

import gallery.GalleryScreenArgsCreator;

/**
 * Screen arguments for gallery.
 */
public final class GalleryScreenArgs implements Parcelable {
    public static final Creator<GalleryScreenArgs> CREATOR = new GalleryScreenArgsCreator();
    public final List images;
    public final int currentPhotoPosition;

    public GalleryScreenArgs(int currentPhotoPosition, List images) {
        this.images = images;
        this.currentPhotoPosition = currentPhotoPosition;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof GalleryScreenArgs)) {
            return false;
        }

        GalleryScreenArgs galleryScreenArgs = (GalleryScreenArgs) obj;

        return Intrinsics.areEqual(this.images, galleryScreenArgs.images) && this.currentPhotoPosition == galleryScreenArgs.currentPhotoPosition;
    }

    public final int hashCode() {
        return (this.images.hashCode() * 31) + this.currentPhotoPosition;
    }

    public final String toString() {
        return "GalleryScreenArgs(images=" + this.images + ", currentPhotoPosition=" + this.currentPhotoPosition + ")";
    }

    /**
     * Parcel layout is the image count, then each Url written by itself, then the position. For
     * two images at position 1 that gives int 2, Url, Url, int 1, and the creator must read it in
     * this order.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");

        List list = this.images;
        parcel.writeInt(list.size());

        for (Url url : (List<Url>) list) {
            url.writeToParcel(parcel, flags);
        }

        parcel.writeInt(this.currentPhotoPosition);
    }
}
