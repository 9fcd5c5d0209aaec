/*
 * Holds an ad image's address and optional pixel size, and derives the height-to-width ratio once
 * at construction so readers never recompute it. Equality and hashing use url, height and width;
 * aspectRatio is left out because it follows from the two dimensions. writeToParcel stores each
 * nullable field as an int flag (0 absent, 1 present) followed by its value, in the order url,
 * height, width. The reader behind CREATOR has to consume them in that same order.
 */
package cz.alrenex.bazos.newstructure.feature.ad.domain;

import creators.UploadedImageCreator;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.newstructure.shared.core.domain.AspectRatio.HeightToWidth;
import cz.alrenex.bazos.newstructure.shared.core.domain.Url;

import intrinsics.Intrinsics;

public final class ImageThumbnail implements Parcelable {

    public static final Parcelable.Creator<ImageThumbnail> CREATOR = new UploadedImageCreator(4);

    public final Url url;

    // Null unless both height and width are known
    public final HeightToWidth aspectRatio;

    public final Integer height;

    public final Integer width;

    public ImageThumbnail(Url url, Integer height, Integer width) {
        this.url = url;
        this.height = height;
        this.width = width;
        HeightToWidth ratio = null;
        // The division is done in float, so 300 high by 400 wide gives 0.75; a zero width yields
        // an infinite or NaN value rather than an exception.
        Float value = (height == null || width == null) ? null : Float.valueOf(height.intValue() / width.floatValue());
        if (value != null) {
            ratio = new HeightToWidth(value.floatValue());
        }
        this.aspectRatio = ratio;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageThumbnail)) {
            return false;
        }
        ImageThumbnail imageThumbnail = (ImageThumbnail) obj;
        return Intrinsics.areEqual(this.url, imageThumbnail.url) && Intrinsics.areEqual(this.height, imageThumbnail.height) && Intrinsics.areEqual(this.width, imageThumbnail.width);
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with multiplier 31, counting a null as 0; the url contributes
        // the hash of its value.
        int result = (this.url == null ? 0 : this.url.value.hashCode()) * 31;
        result = (result + (this.height == null ? 0 : this.height.hashCode())) * 31;
        return result + (this.width == null ? 0 : this.width.hashCode());
    }

    @Override
    public final String toString() {
        return "ImageThumbnail(url=" + this.url + ", height=" + this.height + ", width=" + this.width + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Url url = this.url;
        if (url == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            url.writeToParcel(parcel, i);
        }
        Integer num = this.height;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        Integer num2 = this.width;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num2.intValue());
        }
    }
}
