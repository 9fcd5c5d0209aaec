package app.sync;

import app.agent.AgentBasicData;
import app.agent.AgentMinimalData;
import app.remote.PreferencesStore;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers of the agent sync: the stored form of API agents, and whether an agent is stored.
 * settings gives the country whose stored agents a sync may delete.
 */
public final class AgentSynchronizationComputer {
    public final PreferencesStore settings;

    @Inject
    public AgentSynchronizationComputer(PreferencesStore settings) {
        this.settings = settings;
    }

    /**
     * A newly seen agent has no new data and was never seen.
     */
    public final List<AgentMinimalData> toMinimalData(List<AgentBasicData> apiAgents) {
        List<AgentMinimalData> result = new ArrayList<>(apiAgents.size());
        for (AgentBasicData agent : apiAgents) {
            result.add(new AgentMinimalData(agent.compositeId, agent.name, false, null));
        }
        return result;
    }

    public final boolean containsAgent(List<AgentMinimalData> dbAgents, AgentMinimalData agent) {
        for (AgentMinimalData dbAgent : dbAgents) {
            if (Intrinsics.areEqual(dbAgent.compositeId, agent.compositeId)) {
                return true;
            }
        }
        return false;
    }
}
