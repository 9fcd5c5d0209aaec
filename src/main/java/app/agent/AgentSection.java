/*
 * Immutable id-and-name pair describing an agent's section, with null-safe equality and hashing
 * over both fields.
 */
package app.agent;


import cz.alrenex.bazos.model.api.StringAppender;

import kotlin.jvm.internal.Intrinsics;

public final class AgentSection {
    public final String id;
    public final String name;

    public AgentSection(String str, String str2) {
        this.id = str;
        this.name = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentSection)) {
            return false;
        }
        AgentSection agentSection = (AgentSection) obj;
        return Intrinsics.areEqual(this.id, agentSection.id) && Intrinsics.areEqual(this.name, agentSection.name);
    }

    /**
     * id hash * 31 + name hash, with 0 for each null, so a section and a category holding the same
     * strings share a hash value.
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
     * The builder, the name and ')' are handed to StringAppender.concatWithChar for the final
     * text.
     */
    public final String toString() {
        StringBuilder a = new StringBuilder("AgentSection(id=");
        a.append((Object) this.id);
        a.append(", name=");
        return StringAppender.concatWithChar(a, this.name, ')');
    }
}
