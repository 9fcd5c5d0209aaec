/*
 * Immutable price range for an agent, each bound optional, with null-safe value equality and
 * hashing.
 */
package app.agent;


import kotlin.jvm.internal.Intrinsics;

public final class AgentPrice {
    public final Integer from;
    public final Integer to;

    /**
     * Either bound may be null for an open side; from and to are not checked against each other.
     */
    public AgentPrice(Integer num, Integer num2) {
        this.from = num;
        this.to = num2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentPrice)) {
            return false;
        }
        AgentPrice agentPrice = (AgentPrice) obj;
        return Intrinsics.areEqual(this.from, agentPrice.from) && Intrinsics.areEqual(this.to, agentPrice.to);
    }

    /**
     * Hash is from * 31 + to using Integer hashes, with 0 for a null: from 100 and to 200 give
     * 3300.
     */
    public final int hashCode() {
        Integer num = this.from;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.to;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder a = new StringBuilder("AgentPrice(from=");
        a.append(this.from);
        a.append(", to=");
        a.append(this.to);
        a.append(')');
        return a.toString();
    }
}
