/*
 * Immutable id-and-name pair for an agent's category, with null-safe equality and hashing over
 * both fields.
 */
package app.agent;


import cz.alrenex.bazos.model.api.StringAppender;

import kotlin.jvm.internal.Intrinsics;

public final class AgentCategory {
    public final String id;
    public final String name;

    public AgentCategory(String str, String str2) {
        this.id = str;
        this.name = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentCategory)) {
            return false;
        }
        AgentCategory agentCategory = (AgentCategory) obj;
        return Intrinsics.areEqual(this.id, agentCategory.id) && Intrinsics.areEqual(this.name, agentCategory.name);
    }

    /**
     * Hash is id hash * 31 + name hash, with 0 standing in for each null, so a category with both
     * fields null hashes to 0.
     */
    public final int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Builds the prefix up to name= and hands the builder, the name and the closing parenthesis to
     * StringAppender.concatWithChar for the final string.
     */
    public final String toString() {
        StringBuilder a = new StringBuilder("AgentCategory(id=");
        a.append((Object) this.id);
        a.append(", name=");
        return StringAppender.concatWithChar(a, this.name, ')');
    }
}
