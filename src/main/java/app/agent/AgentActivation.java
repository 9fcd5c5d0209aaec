/*
 * Immutable value pairing an agent's composite id with an active flag, with field-by-field
 * equality, hashing and a readable toString.
 */
package app.agent;


import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;

import kotlin.jvm.internal.Intrinsics;

public final class AgentActivation {
    public final AgentCompositeId compositeId;
    public final boolean isActive;

    /**
     * Accepts a null id; equals and hashCode both handle that case.
     */
    public AgentActivation(AgentCompositeId agentCompositeId, boolean z) {
        this.compositeId = agentCompositeId;
        this.isActive = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentActivation)) {
            return false;
        }
        AgentActivation agentActivation = (AgentActivation) obj;
        return Intrinsics.areEqual(this.compositeId, agentActivation.compositeId) && this.isActive == agentActivation.isActive;
    }

    /**
     * Hashes as id hash times 31 plus 1 for active or 0 for inactive; a null id with isActive true
     * gives 0 * 31 + 1 = 1.
     */
    public final int hashCode() {
        AgentCompositeId agentCompositeId = this.compositeId;
        int hashCode = (agentCompositeId == null ? 0 : agentCompositeId.hashCode()) * 31;
        boolean z = this.isActive;
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder a = new StringBuilder("AgentActivation(compositeId=");
        a.append(this.compositeId);
        a.append(", isActive=");
        a.append(this.isActive);
        a.append(')');
        return a.toString();
    }
}
