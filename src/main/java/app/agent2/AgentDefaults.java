/*
 * Empty injectable class; its constructor takes no arguments and sets nothing.
 */
package app.agent2;

import javax.inject.Inject;

public final class AgentDefaults {
    @Inject
    public AgentDefaults() {
    }
}
