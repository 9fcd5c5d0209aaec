/*
 * Bundles an ad with preformatted strings, an id, an image aspect ratio, a thumbnail url and three
 * flags into an immutable Parcelable. The constructor stores the twelve given values and derives
 * one more flag by comparing the chosen aspect ratio with the ad image's own. equals, hashCode and
 * toString cover those twelve values, and writeToParcel writes them in a fixed order.
 */
package cz.alrenex.bazos.feature.ad.common.item;

import static er.Checks.checkParam;
import static er.Checks.equal;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.core.logic.common.domain.AspectRatio;
import cz.alrenex.bazos.core.logic.feature.ad.domain.Ad;

import mm.AdItemCreator;

public final class AdItem implements Parcelable {

    public final Ad ad;

    public final int id;

    public final String pagingIdOrFallback;

    public final boolean wasSeen;

    public final String title;

    public final String formattedPrice;

    public final AspectRatio.HeightToWidth imageSelectedAspectRatio;

    public final String imageThumbnailUrl;

    public final boolean isFavorite;

    public final boolean isTopped;

    public final String postOffice;

    public final String formattedDate;

    /**
     * Derived, not passed in: true when imageSelectedAspectRatio equals ad.image.aspectRatio. It
     * is left out of equals, hashCode, toString and the parcel, since it follows from two fields
     * that are included.
     */
    public final boolean matchesAdAspectRatio;

    public AdItem(
        Ad ad,
        int id,
        String pagingIdOrFallback,
        boolean wasSeen,
        String title,
        String formattedPrice,
        AspectRatio.HeightToWidth imageSelectedAspectRatio,
        String imageThumbnailUrl,
        boolean isFavorite,
        boolean isTopped,
        String postOffice,
        String formattedDate) {
        this.ad = ad;

        this.id = id;
        this.pagingIdOrFallback = pagingIdOrFallback;
        this.wasSeen = wasSeen;

        this.title = title;
        this.formattedPrice = formattedPrice;
        this.imageSelectedAspectRatio = imageSelectedAspectRatio;
        this.imageThumbnailUrl = imageThumbnailUrl;

        this.isFavorite = isFavorite;
        this.isTopped = isTopped;

        this.postOffice = postOffice;
        this.formattedDate = formattedDate;

        // Reads ad.image, so ad must be non-null here; a selected ratio equal to the ad image's
        // ratio gives true, any other gives false.
        this.matchesAdAspectRatio = equal(imageSelectedAspectRatio, ad.image.aspectRatio);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AdItem)) {
            return false;
        }

        final var otherAdItem = (AdItem) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!equal(ad, otherAdItem.ad)) {
            return false;
        }

        if (id != otherAdItem.id) {
            return false;
        }

        if (!equal(pagingIdOrFallback, otherAdItem.pagingIdOrFallback)) {
            return false;
        }

        if (wasSeen != otherAdItem.wasSeen) {
            return false;
        }

        if (!equal(title, otherAdItem.title)) {
            return false;
        }

        if (!equal(formattedPrice, otherAdItem.formattedPrice)) {
            return false;
        }

        if (!equal(imageSelectedAspectRatio, otherAdItem.imageSelectedAspectRatio)) {
            return false;
        }

        if (!equal(imageThumbnailUrl, otherAdItem.imageThumbnailUrl)) {
            return false;
        }

        if (isFavorite != otherAdItem.isFavorite) {
            return false;
        }

        if (isTopped != otherAdItem.isTopped) {
            return false;
        }

        if (!equal(postOffice, otherAdItem.postOffice)) {
            return false;
        }

        if (!equal(formattedDate, otherAdItem.formattedDate)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result;

        // Every field is dereferenced except imageThumbnailUrl, which hashes to 0 when null, so
        // the other object fields must be non-null for hashCode to succeed.
        result = ad.hashCode();
        // Each step multiplies the running value by 31 and adds the next field's hash; int
        // overflow simply wraps, which does not matter for a hash.
        result = 31 * result + id;
        result = 31 * result + pagingIdOrFallback.hashCode();
        result = 31 * result + Boolean.hashCode(wasSeen);
        result = 31 * result + title.hashCode();
        result = 31 * result + formattedPrice.hashCode();
        result = 31 * result + imageSelectedAspectRatio.hashCode();
        result = 31 * result + (imageThumbnailUrl == null ? 0 : imageThumbnailUrl.hashCode());
        result = 31 * result + Boolean.hashCode(isFavorite);
        result = 31 * result + Boolean.hashCode(isTopped);
        result = 31 * result + postOffice.hashCode();
        result = 31 * result + formattedDate.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "AdItem(ad=" + ad + ", id=" + id + ", pagingIdOrFallback=" + pagingIdOrFallback + ", wasSeen=" + wasSeen + ", title=" + title + ", formattedPrice=" + formattedPrice + ", imageSelectedAspectRatio=" + imageSelectedAspectRatio + ", imageThumbnailUrl=" + imageThumbnailUrl + ", isFavorite=" + isFavorite + ", isTopped=" + isTopped + ", postOffice=" + postOffice + ", formattedDate=" + formattedDate + ")";
    }

    // Parcelable

    @Override
    public void writeToParcel(Parcel out, int flags) {
        checkParam(out, "dest");
        // Field order here is the parcel layout: the reading side must consume ad, id,
        // pagingIdOrFallback, wasSeen and the rest in exactly this sequence, so reordering or
        // adding a field needs the matching change there.
        out.writeParcelable(ad, flags);

        out.writeInt(id);
        out.writeString(pagingIdOrFallback);
        // Booleans are written as ints, 1 for true and 0 for false.
        out.writeInt(wasSeen ? 1 : 0);

        out.writeString(title);
        out.writeString(formattedPrice);
        out.writeParcelable(imageSelectedAspectRatio, flags);
        // writeString accepts null, in line with imageThumbnailUrl being the one field hashCode
        // treats as possibly null.
        out.writeString(imageThumbnailUrl);

        out.writeInt(isFavorite ? 1 : 0);
        out.writeInt(isTopped ? 1 : 0);

        out.writeString(postOffice);
        out.writeString(formattedDate);
    }

    public static final Parcelable.Creator<AdItem> CREATOR = new AdItemCreator();
}
