/*
 * Describes an image thumbnail by optional URL and pixel dimensions, and derives a height-to-width
 * aspect ratio when both dimensions are known. equals, hashCode and toString use url, height and
 * width only, since the ratio follows from them. writeToParcel emits each optional field as a 0/1
 * presence flag, followed by its data when the flag is 1.
 */
package cz.alrenex.bazos.core.logic.feature.ad.domain;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.core.logic.common.domain.AspectRatio$HeightToWidth;
import cz.alrenex.bazos.core.logic.common.domain.Url;

import er.l_2;

public final class ImageThumbnail implements Parcelable {

    public final Url url;
    public final Integer height;
    public final Integer width;
    public final AspectRatio$HeightToWidth aspectRatio;

    public ImageThumbnail(Url url, Integer height, Integer width) {
        this.url = url;
        this.height = height;
        this.width = width;
        // The ratio is height divided by width in float, so height 300 and width 400 give 0.75; if
        // either is null the ratio stays null. A width of 0 gives Infinity or NaN rather than an
        // exception, because the division is done in float.
        Number number = (height == null || width == null) ? null : Float.valueOf((float) height.intValue() / width.intValue());
        this.aspectRatio = number != null ? new AspectRatio$HeightToWidth(number.floatValue()) : null;
    }

    @Override
    public int hashCode() {
        int result = url == null ? 0 : url.value.hashCode();
        result = (result * 31 + (height == null ? 0 : height.hashCode())) * 31;
        return result + (width != null ? width.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        l_2.f(dest, "dest");
        if (url == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Url parcels itself, so what lies between this flag and the height flag depends on
            // Url's own format.
            url.writeToParcel(dest, flags);
        }
        if (height == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(height.intValue());
        }
        if (width == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(width.intValue());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageThumbnail)) {
            return false;
        }
        ImageThumbnail that = (ImageThumbnail) o;
        if (!l_2.b(url, that.url)) {
            return false;
        }
        if (!l_2.b(height, that.height)) {
            return false;
        }
        return l_2.b(width, that.width);
    }

    public static final Creator<ImageThumbnail> CREATOR = new ParcelCreator(15);

    @Override
    public String toString() {
        return "ImageThumbnail(url=" + url + ", height=" + height + ", width=" + width + ")";
    }
}
