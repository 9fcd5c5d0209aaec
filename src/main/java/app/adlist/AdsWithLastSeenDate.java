/*
 * Immutable value pairing a non-null list of ads with an optional last-seen date string; equality,
 * hashing and text are all built from both fields.
 */
package app.adlist;

import cz.alrenex.bazos.model.api.StringAppender;
import cz.alrenex.bazos.model.domain.Ad;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdsWithLastSeenDate {
    public final List<Ad> ads;
    public final String lastSeenDate;

    public AdsWithLastSeenDate(List<Ad> ads, String lastSeenDate) {
        Intrinsics.checkNotNullParameter(ads, "ads");
        this.ads = ads;
        this.lastSeenDate = lastSeenDate;
    }

    // Default-arguments constructor: bit 0 of the mask selects an empty ad list.
    public AdsWithLastSeenDate(List ads, String lastSeenDate, int mask) {
        this((mask & 1) != 0 ? (List) CollectionsKt.emptyList() : null, null);
    }

    /**
     * Intrinsics.areEqual is a null-safe equals, so two null dates match and lists compare element
     * by element.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdsWithLastSeenDate)) {
            return false;
        }
        AdsWithLastSeenDate adsWithLastSeenDate = (AdsWithLastSeenDate) obj;
        if (!Intrinsics.areEqual(this.ads, adsWithLastSeenDate.ads)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSeenDate, adsWithLastSeenDate.lastSeenDate)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // ads is never null, because every construction path ends in the checked constructor; only
        // the date needs a null guard.
        int hashCode = this.ads.hashCode() * 31;
        String str = this.lastSeenDate;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AdsWithLastSeenDate(ads=");
        builder.append(this.ads);
        builder.append(", lastSeenDate=");
        // The closing parenthesis is handed to concatWithChar along with the date instead of being
        // appended here.
        return StringAppender.concatWithChar(builder, this.lastSeenDate, ')');
    }

    /**
     * Passes mask 3, whose bit 0 is set, so the result holds an empty list and a null date.
     */
    public AdsWithLastSeenDate() {
        this(null, null, 3);
    }
}
