/*
 * Identifies an ad by server id plus country, so the same numeric id in two countries gives two
 * distinct keys. Equality and hashCode use both fields, and writeToParcel stores the id as a long
 * followed by the country's name string; CREATOR is the Parcelable.Creator that rebuilds it.
 */
package cz.alrenex.bazos.core.logic.feature.ad.domain;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import country.Country;

import er.l_2;

public final class AdCompositeId implements Parcelable {


    public final long serverId;
    public final Country country;

    /**
     * country is not null-checked, yet hashCode and writeToParcel call methods on it, so it must
     * not be null.
     */
    public AdCompositeId(long serverId, Country country) {
        this.serverId = serverId;
        this.country = country;

    }

    public static final Parcelable.Creator<AdCompositeId> CREATOR = new ParcelCreator(12);

    @Override
    public int hashCode() {
        // Folds the 64-bit id to 32 bits by XORing its two halves, as Long.hashCode does, then
        // adds the country hash after a factor of 31.
        return (int) (serverId ^ (serverId >>> 32))  * 31 + country.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdCompositeId)) return false;
        AdCompositeId that = (AdCompositeId) o;
        if (serverId != that.serverId) return false;
        return country == that.country;
    }

    @Override
    public String toString() {
        return "AdCompositeId(serverId=" + serverId + ", country=" + country + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        l_2.f(dest, "dest");
        dest.writeLong(serverId);
        dest.writeString(country.name());
    }

}
