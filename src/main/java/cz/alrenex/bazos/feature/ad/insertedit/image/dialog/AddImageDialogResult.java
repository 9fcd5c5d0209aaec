/*
 * Models what the add-image dialog hands back, as one of two Parcelable variants: PickedImages
 * with a list of chosen entries, or TakenPhoto with one file Uri. Each variant compares and hashes
 * by its content, so two results with equal lists or equal Uris are equal. Both write only their
 * own data to the Parcel, PickedImages as a count followed by each element and TakenPhoto as a
 * single Parcelable, and their CREATOR objects must read that layout back.
 */
package cz.alrenex.bazos.feature.ad.insertedit.image.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

import cz.alrenex.bazos.core.logic.common.domain.Uri;

import java.util.ArrayList;
import java.util.Iterator;

public interface AddImageDialogResult
extends Parcelable {

    public final class PickedImages implements AddImageDialogResult {

        public static final Parcelable.Creator<PickedImages> CREATOR = new PickedImagesCreator();
        /**
         * Raw list; writeToParcel casts every element to Parcelable, so an element that is not one
         * makes writing throw ClassCastException.
         */
        public final ArrayList uris;

        /**
         * Stores the caller's list as is, with no null check; a null list makes hashCode, equals
         * and writeToParcel throw NullPointerException.
         */
        public PickedImages(ArrayList arrayList) {
            this.uris = arrayList;
        }

        public final int hashCode() {
            return this.uris.hashCode();
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof PickedImages)) {
                return false;
            }
            PickedImages pickedImages = (PickedImages)object;
            if (!this.uris.equals(pickedImages.uris)) {
                return false;
            }
            return true;
        }

        public final String toString() {
            return "PickedImages(uris=" + this.uris + ")";
        }

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel parcel, int n) {
            Checks.requireNotNull(parcel, "dest");
            ArrayList list = this.uris;
            // The count goes first so the reader knows how many Parcelables follow; an empty list
            // writes just 0.
            parcel.writeInt(list.size());
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                parcel.writeParcelable((Parcelable)iterator.next(), n);
            }
        }
    }

    public final class TakenPhoto implements AddImageDialogResult {

        public static final Parcelable.Creator<TakenPhoto> CREATOR = new TakenPhotoCreator();
        public final Uri.File uri;

        public TakenPhoto(Uri.File file) {
            Checks.requireNotNull(file, "uri");
            this.uri = file;
        }

        public final int hashCode() {
            return this.uri.value.hashCode();
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof TakenPhoto)) {
                return false;
            }
            TakenPhoto takenPhoto = (TakenPhoto)object;
            if (!Checks.areEqual(this.uri, takenPhoto.uri)) {
                return false;
            }
            return true;
        }

        public final String toString() {
            return "TakenPhoto(uri=" + this.uri + ")";
        }

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel parcel, int n) {
            Checks.requireNotNull(parcel, "dest");
            parcel.writeParcelable(this.uri, n);
        }
    }

}
