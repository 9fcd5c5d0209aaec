/*
 * Immutable light view of an agent: its id, name, new-data flag and last-seen date. The
 * five-argument constructor rejects a null id and reads a bit mask that can reset the flag and the
 * date; the four-argument one stores everything as passed. Equality is null-safe over all four
 * fields.
 */
package app.agent;


import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AgentMinimalData {
    public final AgentCompositeId compositeId;
    public final boolean hasNewData;
    public final Date lastSeen;
    public final String name;

    // Bit 4 of the mask drops hasNewData to false; bit 8 leaves lastSeen null
    public AgentMinimalData(AgentCompositeId agentCompositeId, String str, boolean z, Date date, int i) {
        Intrinsics.checkNotNullParameter(agentCompositeId, "compositeId");
        // Example: mask 4 forces hasNewData false whatever z is, mask 12 also leaves lastSeen
        // null, and mask 0 keeps both arguments; only the values 4 and 8 are read.
        boolean z1 = (i & 4) != 0 ? false : z;
        this.compositeId = agentCompositeId;
        this.name = str;
        this.hasNewData = z1;
        this.lastSeen = (i & 8) != 0 ? null : date;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentMinimalData)) {
            return false;
        }
        AgentMinimalData agentMinimalData = (AgentMinimalData) obj;
        // lastSeen is compared through Date equality, so two Date objects for the same instant
        // match.
        return Intrinsics.areEqual(this.compositeId, agentMinimalData.compositeId) && Intrinsics.areEqual(this.name, agentMinimalData.name) && this.hasNewData == agentMinimalData.hasNewData && Intrinsics.areEqual(this.lastSeen, agentMinimalData.lastSeen);
    }

    public final int hashCode() {
        // Example: id hash 2, name and date null, and hasNewData true give ((2 * 31 + 0) * 31 + 1)
        // * 31 + 0 = 59613.
        int hashCode = this.compositeId.hashCode() * 31;
        String str = this.name;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        boolean z = this.hasNewData;
        int i2 = z ? 1 : 0;
        if (i2 != 0) {
            i2 = 1;
        }
        int i3 = (hashCode2 + i2) * 31;
        Date date = this.lastSeen;
        if (date != null) {
            i = date.hashCode();
        }
        return i3 + i;
    }

    public final String toString() {
        StringBuilder a = new StringBuilder("AgentMinimalData(compositeId=");
        a.append(this.compositeId);
        a.append(", name=");
        a.append((Object) this.name);
        a.append(", hasNewData=");
        a.append(this.hasNewData);
        a.append(", lastSeen=");
        a.append(this.lastSeen);
        a.append(')');
        return a.toString();
    }

    /**
     * This constructor does not pass compositeId through Intrinsics.e and keeps the date. A null id here
     * fails only later, in hashCode.
     */
    public AgentMinimalData(AgentCompositeId agentCompositeId, String str, boolean z, Date date) {
        this.compositeId = agentCompositeId;
        this.name = str;
        this.hasNewData = z;
        this.lastSeen = date;
    }
}
