/*
 * Pairs a numeric server id with a Country as an Android Parcelable value. Two values are equal
 * only when both the number and the country match, so the same server id in two countries gives
 * distinct values. writeToParcel writes the long and then the country's enum name, and CREATOR
 * reads them back in that order.
 */
package cz.alrenex.bazos.model.domain.agent;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.bazos.model.domain.Country;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AgentCompositeId implements Parcelable {
    public final long serverId;

    public final @NotNull Country country;

    public static final Parcelable.Creator<AgentCompositeId> CREATOR = new Parcelable.Creator<AgentCompositeId>() {
        @Override
        public AgentCompositeId createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Country.valueOf throws IllegalArgumentException if the stored name matches no
            // constant, and a null name fails as well.
            return new AgentCompositeId(parcel.readLong(), Country.valueOf(parcel.readString()));
        }

        @Override
        public AgentCompositeId[] newArray(final int size) {
            return new AgentCompositeId[size];
        }
    };

    public AgentCompositeId(final long serverId, final @NotNull Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        this.serverId = serverId;
        this.country = country;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentCompositeId)) {
            return false;
        }
        final AgentCompositeId agentCompositeId = (AgentCompositeId) other;
        if (serverId != agentCompositeId.serverId) {
            return false;
        }
        if (country != agentCompositeId.country) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its two halves, as Long.hashCode does. For
        // example, serverId 1L << 32 folds to 1, giving 1 * 31 plus the country's hash.
        return (((int) (serverId ^ (serverId >>> 32))) * 31) + country.hashCode();
    }

    @NotNull
    public String toString() {
        return "AgentCompositeId(serverId=" + serverId + ", country=" + country + ')';
    }

    public void writeToParcel(final @NotNull Parcel out, final int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(serverId);
        // The name is written after the long, and the reader depends on this order.
        out.writeString(country.name());
    }
}
