/*
 * Identifies an ad by a server number together with its country, so equal numbers from different
 * countries stay distinct. It can be used as a map key and can travel in a Parcel.
 */
package cz.alrenex.bazos.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AdCompositeId implements Parcelable {
    public final long serverId;
    public final Country country;

    public AdCompositeId(long serverId, Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        this.serverId = serverId;
        this.country = country;
    }

    public static final Creator<AdCompositeId> CREATOR = new Creator<AdCompositeId>() {
        @Override
        public AdCompositeId createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads in the order writeToParcel writes: the long first, then the country name.
            // valueOf turns that name back into the constant and throws if no constant has that
            // name.
            return new AdCompositeId(in.readLong(), Country.valueOf(in.readString()));
        }

        @Override
        public AdCompositeId[] newArray(int size) {
            return new AdCompositeId[size];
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
        if (!(other instanceof AdCompositeId)) {
            return false;
        }
        AdCompositeId id = (AdCompositeId) other;
        if (serverId != id.serverId) {
            return false;
        }
        return country == id.country;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR-ing its high and low halves, scales that by 31
        // and adds the country hash, so equal ids with equal countries hash alike.
        return country.hashCode() + (int) (serverId ^ serverId >>> 32) * 31;
    }

    @Override
    public String toString() {
        return new StringBuilder("AdCompositeId(serverId=").append(serverId).append(", country=").append(country)
                .append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeLong(serverId);
        dest.writeString(country.name());
    }
}
