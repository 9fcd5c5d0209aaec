/*
 * Activation defaults for agent data: the true fallback for agents without an activity flag, and
 * the string form "1".
 */
package cz.alrenex.bazos.newstructure.feature.agent.data.retrofit;

public final class AgentActivationResponseKt {
    private static final boolean DEFAULT_AGENT_ACTIVATION_STATE = true;

    public static final String DEFAULT_AGENT_ACTIVATION_STATE_STRING = "1";

    public static final boolean getDEFAULT_AGENT_ACTIVATION_STATE() {
        return DEFAULT_AGENT_ACTIVATION_STATE;
    }
}
