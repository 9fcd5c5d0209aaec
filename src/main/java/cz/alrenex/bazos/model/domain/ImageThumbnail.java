/*
 * Describes a thumbnail image by its Url and, when known, its pixel height and width; any of the
 * three may be null. It crosses a Parcel as three flagged entries and offers the height-to-width
 * ratio for sizing.
 */
package cz.alrenex.bazos.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ImageThumbnail implements Parcelable {
    public final Url url;
    public final Integer height;
    public final Integer width;

    public ImageThumbnail(Url url, Integer height, Integer width) {
        this.url = url;
        this.height = height;
        this.width = width;
    }

    public Float aspectRatio() {
        // Returns height divided by width, or null unless both are known; for example, height 600
        // and width 800 give 0.75. The division is done in float, so a width of 0 gives infinity
        // or NaN rather than an exception.
        return height != null && width != null
                ? (float) height / (float) width
                : null;
    }

    public static final Creator<ImageThumbnail> CREATOR = new Creator<ImageThumbnail>() {
        @Override
        public ImageThumbnail createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Each argument reads its own int flag first, and Java evaluates arguments left to
            // right, so the reads follow the url, height, width order of writeToParcel.
            return new ImageThumbnail(
                    in.readInt() == 0 ? null : Url.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : in.readInt(),
                    in.readInt() == 0 ? null : in.readInt()
            );
        }

        @Override
        public ImageThumbnail[] newArray(int size) {
            return new ImageThumbnail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageThumbnail)) {
            return false;
        }
        ImageThumbnail thumbnail = (ImageThumbnail) other;
        if (!Intrinsics.areEqual(url, thumbnail.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(height, thumbnail.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(width, thumbnail.width)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, and each step multiplies by 31 before the next field is added,
        // so equal objects always hash alike.
        int result = (url == null ? 0 : url.hashCode()) * 31;
        result = (result + (height == null ? 0 : height.hashCode())) * 31;
        return result + (width != null ? width.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ImageThumbnail(url=").append(url).append(", height=").append(height)
                .append(", width=").append(width).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // Each field is written as 0 if absent, or as 1 followed by its value if present.
        if (url == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            url.writeToParcel(dest, flags);
        }

        if (height == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(height);
        }

        if (width == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(width);
        }
    }
}
