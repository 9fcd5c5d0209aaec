/*
 * Carries the outcome of the add-photo dialog as one of two parcelable cases: a single photo taken
 * to a file URI, or a list of content URIs picked from existing images. Callers tell them apart by
 * type. Each case has its own CREATOR, which must read back exactly what its writeToParcel writes.
 * Both cases compare and hash only their URI data, so two results with the same URIs are equal.
 */
package cz.alrenex.bazos.newstructure.feature.ad.insertedit.dialog.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.newstructure.shared.core.domain.Uri;

import java.util.ArrayList;

import intrinsics.Intrinsics;

public interface AddPhotoDialogResult extends Parcelable {
    final class TakenPhoto implements AddPhotoDialogResult {
        public static final Parcelable.Creator<AddPhotoDialogResult.TakenPhoto> CREATOR = new TakenPhotoCreator();

        public final Uri.File uri;

        public TakenPhoto(Uri.File uri) {
            // The uri must not be null, because hashCode and writeToParcel dereference it without
            // checks.
            Intrinsics.checkNotNullParameter(uri, "uri");
            this.uri = uri;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AddPhotoDialogResult.TakenPhoto)) {
                return false;
            } else {
                AddPhotoDialogResult.TakenPhoto photo = (AddPhotoDialogResult.TakenPhoto) other;
                return Intrinsics.areEqual(this.uri, photo.uri);
            }
        }

        @Override
        public int hashCode() {
            return this.uri.value.hashCode();
        }

        @Override
        public String toString() {
            return "TakenPhoto(uri=" + this.uri + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // No presence flag is written because the uri is never null.
            this.uri.writeToParcel(dest, flags);
        }
    }

    final class PickedImages implements AddPhotoDialogResult {
        public static final Parcelable.Creator<AddPhotoDialogResult.PickedImages> CREATOR = new PickedImagesCreator();

        /**
         * List order is kept by equals, hashCode and parcelling, so the same URIs in another order
         * make a different result.
         */
        public final ArrayList<Uri.Content> uris;

        public PickedImages(ArrayList<Uri.Content> uris) {
            super();
            this.uris = uris;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AddPhotoDialogResult.PickedImages)) {
                return false;
            } else {
                AddPhotoDialogResult.PickedImages images = (AddPhotoDialogResult.PickedImages) other;
                return this.uris.equals(images.uris);
            }
        }

        @Override
        public int hashCode() {
            return this.uris.hashCode();
        }

        @Override
        public String toString() {
            return "PickedImages(uris=" + this.uris + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            ArrayList<Uri.Content> uris = this.uris;
            // The count goes first so the reader knows how many Uri.Content entries follow; an
            // empty list writes just 0.
            dest.writeInt(uris.size());

            for (Object item : uris) {
                Uri.Content content = (Uri.Content) item;
                content.writeToParcel(dest, flags);
            }

        }
    }
}
