/*
 * Holds the default agent activation state both as the string "1" and as a boolean computed once,
 * at class load, by passing that same string to isNumericOne; the getter returns the cached
 * boolean.
 */
package cz.alrenex.bazos.model.api.response;

import app.helpers.ViewExtensionsKt;

public final class AgentActivationResponseKt {
    private static final boolean DEFAULT_AGENT_ACTIVATION_STATE = ViewExtensionsKt.isNumericOne("1");
    public static final String DEFAULT_AGENT_ACTIVATION_STATE_STRING = "1";

    public static final boolean getDEFAULT_AGENT_ACTIVATION_STATE() {
        return DEFAULT_AGENT_ACTIVATION_STATE;
    }
}
