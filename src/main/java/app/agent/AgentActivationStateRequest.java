/*
 * Immutable request that names an agent by composite id and gives the active state it should have,
 * with value equality, hashing and toString over both fields.
 */
package app.agent;


import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;

import kotlin.jvm.internal.Intrinsics;

public final class AgentActivationStateRequest {
    public final AgentCompositeId compositeId;
    public final boolean shouldBeActive;

    public AgentActivationStateRequest(AgentCompositeId agentCompositeId, boolean z) {
        // A null id is rejected here, which is why hashCode can call compositeId.hashCode()
        // without a null guard.
        Intrinsics.checkNotNullParameter(agentCompositeId, "compositeId");
        this.compositeId = agentCompositeId;
        this.shouldBeActive = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentActivationStateRequest)) {
            return false;
        }
        AgentActivationStateRequest agentActivationStateRequest = (AgentActivationStateRequest) obj;
        return Intrinsics.areEqual(this.compositeId, agentActivationStateRequest.compositeId) && this.shouldBeActive == agentActivationStateRequest.shouldBeActive;
    }

    /**
     * Result is id hash * 31 plus 1 when shouldBeActive is true, else 0, so the two requests for
     * one agent differ by exactly 1.
     */
    public final int hashCode() {
        int hashCode = this.compositeId.hashCode() * 31;
        boolean z = this.shouldBeActive;
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder a = new StringBuilder("AgentActivationStateRequest(compositeId=");
        a.append(this.compositeId);
        a.append(", shouldBeActive=");
        a.append(this.shouldBeActive);
        a.append(')');
        return a.toString();
    }
}
