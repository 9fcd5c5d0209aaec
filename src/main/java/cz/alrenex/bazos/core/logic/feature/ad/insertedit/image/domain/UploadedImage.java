/*
 * Parcelable value that wraps one uploaded image Url. Equality is decided by that Url, and the
 * parcel form is just the Url's own parcel form.
 */
package cz.alrenex.bazos.core.logic.feature.ad.insertedit.image.domain;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.core.logic.common.domain.Url;

import db.DrawableResCreator;

import java.util.Objects;

public final class UploadedImage implements Parcelable {

    public static final Parcelable.Creator<UploadedImage> CREATOR = new DrawableResCreator(19);

    public final Url image;

    public UploadedImage(Url image) {
        this.image = image;
    }

    @Override
    public final int hashCode() {
        // Hashes the string inside the Url, so image must be non-null here or a
        // NullPointerException follows.
        return image.value.hashCode();
    }

    @Override
    public final int describeContents() {return 0;}

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadedImage)) {
            return false;
        }
        UploadedImage other = (UploadedImage) o;
        return Objects.equals(image, other.image);
    }

    @Override
    public final String toString() {
        return "UploadedImage(image=" + image + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Delegates entirely to the Url, so the CREATOR must read back exactly what Url writes.
        image.writeToParcel(dest, flags);
    }
}
