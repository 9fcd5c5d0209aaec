/*
 * Bundles the arguments for a gallery screen: a list of images and the position of the one to
 * show. Neither value is checked, so the list may be null and the position need not fall inside
 * it. writeToParcel writes the list size, each element as a Parcelable, and then the position,
 * which is the order the ParcelCreator has to read.
 */
package cz.alrenex.bazos.feature.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

import java.util.Iterator;
import java.util.List;

import parcel.ParcelCreator;

public final class GalleryScreenArgs
implements Parcelable {

    public static final Parcelable.Creator<GalleryScreenArgs> CREATOR = new ParcelCreator(5);
    public final int currentImagePosition;
    public final List images;

    public GalleryScreenArgs(int n, List list) {
        this.images = list;
        this.currentImagePosition = n;
    }

    public final int hashCode() {
        // Position plus 31 times the list hash, e.g. a list hash of 10 and position 2 give 10 * 31
        // + 2 = 312.
        return this.currentImagePosition + this.images.hashCode() * 31;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GalleryScreenArgs)) {
            return false;
        }
        GalleryScreenArgs galleryScreenArgs = (GalleryScreenArgs)object;
        if (!Checks.areEqual(this.images, galleryScreenArgs.images)) {
            return false;
        }
        if (this.currentImagePosition != galleryScreenArgs.currentImagePosition) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "GalleryScreenArgs(images=" + this.images + ", currentImagePosition=" + this.currentImagePosition + ")";
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int n) {
        Checks.requireNotNull(parcel, "dest");
        List list = this.images;
        parcel.writeInt(list.size());
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Every element must be Parcelable or this cast throws.
            parcel.writeParcelable((Parcelable)iterator.next(), n);
        }
        parcel.writeInt(this.currentImagePosition);
    }
}
