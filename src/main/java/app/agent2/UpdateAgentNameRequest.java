/*
 * Value object that holds one stored agent's id and its new name, used by mergeAgents and
 * DeactivationInvoker. Equality and the hash use both fields, and the name may be null.
 */
package app.agent2;

import cz.alrenex.bazos.model.api.StringAppender;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateAgentNameRequest {
    public final AgentCompositeId compositeId;
    public final String name;

    public UpdateAgentNameRequest(AgentCompositeId compositeId, String name) {
        // Only the id is checked for null; a null name is kept, and equals, hashCode and toString
        // accept it.
        Intrinsics.checkNotNullParameter(compositeId, "compositeId");
        this.compositeId = compositeId;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateAgentNameRequest)) {
            return false;
        }
        UpdateAgentNameRequest else_request = (UpdateAgentNameRequest) other;
        if (!Intrinsics.areEqual(this.compositeId, else_request.compositeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, else_request.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with an id hash of 5 and a null name, the result is 155; a non-null name adds
        // its own hash.
        int hashCode_composite = this.compositeId.hashCode() * 31;
        String str = this.name;
        int hashCode_name;
        if (str == null) {
            hashCode_name = 0;
        } else {
            hashCode_name = str.hashCode();
        }
        return hashCode_composite + hashCode_name;
    }

    @Override
    public String toString() {
        StringBuilder b_1 = new StringBuilder("UpdateAgentNameRequest(compositeId=");
        b_1.append(this.compositeId);
        b_1.append(", name=");
        return StringAppender.concatWithChar(b_1, this.name, ')');
    }
}
