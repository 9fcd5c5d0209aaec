/*
 * Identifies an agent by a numeric server id paired with a Country, and can travel through an
 * Android Parcel. Equality and hashing use exactly these two fields, so equal ids always hash
 * alike.
 */
package cz.alrenex.bazos.newstructure.feature.agent.domain;

import creators.AgentCompositeIdCreator;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Intrinsics;

import country.Country;

public final class AgentCompositeId implements Parcelable {
    public static final Creator<AgentCompositeId> CREATOR = new AgentCompositeIdCreator(23);
    public final long serverId;
    public final Country country;

    public AgentCompositeId(long serverId, Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        this.serverId = serverId;
        this.country = country;
    }

    /**
     * Folds the 64-bit id into an int by xoring its high and low halves, then multiplies by 31 and
     * adds the country hash. For serverId 5 this part is 5 * 31 = 155.
     */
    public final int hashCode() {
        long serverId = this.serverId;
        return this.country.hashCode() + (((int) ((serverId >>> 32) ^ serverId)) * 31);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentCompositeId)) {
            return false;
        }
        AgentCompositeId agentCompositeId = (AgentCompositeId) obj;
        if (this.serverId != agentCompositeId.serverId) {
            return false;
        }
        return this.country == agentCompositeId.country;
    }

    public final String toString() {
        return "AgentCompositeId(serverId=" + this.serverId + ", country=" + this.country + ")";
    }

    /**
     * The id goes first and then the enum name, so the creator must read a long followed by a
     * string.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(this.serverId);
        parcel.writeString(this.country.name());
    }
}
