package app.agent2;

import javax.inject.Provider;

/**
 * Provides new {@link AgentDefaults} instances.
 */
public final class AgentDefaultsFactory implements Provider {
    public AgentDefaultsFactory() {
    }

    @Override
    public Object get() {
        // Returns a new instance on every call. Only the factory itself is shared through Holder.
        return new AgentDefaults();
    }

    /**
     * Holds the shared {@link AgentDefaultsFactory} instance.
     */
    public static final class Holder {
        public static final AgentDefaultsFactory INSTANCE = new AgentDefaultsFactory();
    }
}
