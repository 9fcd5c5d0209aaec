/*
 * A list-row model for one Ad, holding display-ready strings and flags, that can be sent through a
 * Parcel. hasDefaultAspectRatio is worked out once in the constructor by comparing the selected
 * ratio with the ad's own image ratio. equals and hashCode cover the twelve constructor fields.
 * writeToParcel writes those same twelve fields in a fixed order and lets the nested Ad and aspect
 * ratio write themselves inline. AdItemCreator must read them back in exactly that order.
 */
package cz.alrenex.bazos.newstructure.feature.ad.presentation.item;

import format.ToStringHelper;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.newstructure.feature.ad.domain.Ad;
import cz.alrenex.bazos.newstructure.shared.core.domain.AspectRatio;

import runtime.Intrinsics;

import hashing.HashUtils;

import adparcel.AdItemCreator;

public final class AdItem implements Parcelable {

    /**
     * Android rebuilds AdItem from a Parcel through this field, which must keep the name CREATOR.
     */
    public static final Parcelable.Creator<AdItem> CREATOR = new AdItemCreator();

    public final Ad ad;
    public final int id;
    public final String pagingIdOrFallback;
    public final boolean wasSeen;
    public final String title;
    public final String formattedPrice;
    public final AspectRatio.HeightToWidth imageSelectedAspectRatio;
    /**
     * May be null. hashCode maps null to 0, and writeString accepts null.
     */
    public final String imageThumbnailUrl;
    public final boolean isFavorite;
    public final boolean isTopped;
    public final String postOffice;
    public final String formattedDate;
    /**
     * Not written to the parcel and not part of equals or hashCode. It follows from ad and
     * imageSelectedAspectRatio.
     */
    public final boolean hasDefaultAspectRatio;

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
        String formattedDate
    ) {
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
        // Reads ad.imageInfo, so ad must not be null here. The flag is true only when the selected
        // ratio equals the ad's own image ratio, which means the default was kept.
        this.hasDefaultAspectRatio = Intrinsics.areEqual(imageSelectedAspectRatio, ad.imageInfo.aspectRatio);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into a running result multiplied by 31, in declaration order.
        // HashUtils.hashCombine adds a string field's hash to the running value.
        int result = (this.ad.hashCode() * 31 + this.id) * 31;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = (HashUtils.hashCombine(this.pagingIdOrFallback, result, 31) + (this.wasSeen ? 1231 : 1237)) * 31;
        result = HashUtils.hashCombine(this.title, result, 31);
        result = HashUtils.hashCombine(this.formattedPrice, result, 31);
        result = (this.imageSelectedAspectRatio.hashCode() + result) * 31;
        String url = this.imageThumbnailUrl;
        // Only imageThumbnailUrl is null-checked here. The other object fields are hashed as if
        // they are never null.
        result = (((result + (url == null ? 0 : url.hashCode())) * 31 + (this.isFavorite ? 1231 : 1237)) * 31
                + (this.isTopped ? 1231 : 1237)) * 31;
        result = HashUtils.hashCombine(this.postOffice, result, 31);
        // formattedDate is the last field, so its hash is added without another multiply by 31.
        return this.formattedDate.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ToStringHelper.endWithString(new StringBuilder("AdItem(ad=").append(this.ad)
                .append(", id=").append(this.id)
                .append(", pagingIdOrFallback=").append(this.pagingIdOrFallback)
                .append(", wasSeen=").append(this.wasSeen)
                .append(", title=").append(this.title)
                .append(", formattedPrice=").append(this.formattedPrice)
                .append(", imageSelectedAspectRatio=").append(this.imageSelectedAspectRatio)
                .append(", imageThumbnailUrl=").append(this.imageThumbnailUrl)
                .append(", isFavorite=").append(this.isFavorite)
                .append(", isTopped=").append(this.isTopped)
                .append(", postOffice=").append(this.postOffice)
                .append(", formattedDate="), this.formattedDate, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdItem)) return false;
        AdItem other = (AdItem) o;
        if (!Intrinsics.areEqual(this.ad, other.ad)) return false;
        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(this.pagingIdOrFallback, other.pagingIdOrFallback)) return false;
        if (this.wasSeen != other.wasSeen) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.formattedPrice, other.formattedPrice)) return false;
        if (!Intrinsics.areEqual(this.imageSelectedAspectRatio, other.imageSelectedAspectRatio)) return false;
        if (!Intrinsics.areEqual(this.imageThumbnailUrl, other.imageThumbnailUrl)) return false;
        if (this.isFavorite != other.isFavorite) return false;
        if (this.isTopped != other.isTopped) return false;
        if (!Intrinsics.areEqual(this.postOffice, other.postOffice)) return false;
        return Intrinsics.areEqual(this.formattedDate, other.formattedDate);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The order of these writes is the wire format. Adding, removing or reordering a field
        // needs the same change in AdItemCreator, or reads will fall out of step.
        this.ad.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeString(this.pagingIdOrFallback);
        // Booleans travel as the ints 1 and 0.
        dest.writeInt(this.wasSeen ? 1 : 0);
        dest.writeString(this.title);
        dest.writeString(this.formattedPrice);
        this.imageSelectedAspectRatio.writeToParcel(dest, flags);
        dest.writeString(this.imageThumbnailUrl);
        dest.writeInt(this.isFavorite ? 1 : 0);
        dest.writeInt(this.isTopped ? 1 : 0);
        dest.writeString(this.postOffice);
        dest.writeString(this.formattedDate);
    }
}
