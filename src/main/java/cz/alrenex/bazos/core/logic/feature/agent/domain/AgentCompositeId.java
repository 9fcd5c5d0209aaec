/*
 * Identifies an agent by a numeric server id together with a country. Both parts take part in
 * equality, hashing and the parcel form.
 */
package cz.alrenex.bazos.core.logic.feature.agent.domain;

import android.os.Parcel;
import android.os.Parcelable;

import dh.Country;

import ng.AgentCompositeIdCreator;

public final class AgentCompositeId implements Parcelable {

    public static final Parcelable.Creator<AgentCompositeId> CREATOR = new AgentCompositeIdCreator(0);

    public final long serverId;

    public final Country country;

    public AgentCompositeId(long serverId, Country country) {
        this.serverId = serverId;
        this.country = country;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, multiplies by 31 and
        // adds the country hash; for example, serverId 5 gives 5 * 31 = 155 plus the country hash.
        return country.hashCode() + (int) (serverId ^ serverId >>> 32) * 31;
    }

    @Override
    public final int describeContents() {return 0;}

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentCompositeId)) {
            return false;
        }
        AgentCompositeId id = (AgentCompositeId) o;
        if (serverId != id.serverId) {
            return false;
        }
        return country == id.country;
    }

    @Override
    public final String toString() {
        return "AgentCompositeId(serverId=" + serverId + ", country=" + country + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(serverId);
        // Writes the id first and then the enum constant's name, so the CREATOR must read them
        // back in that same order.
        dest.writeString(country.name());
    }
}
