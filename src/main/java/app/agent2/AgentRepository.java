package app.agent2;

import app.agent.AgentActivation;
import app.agent.AgentActivationStateRequest;
import app.agent.AgentBasicData;
import app.agent.AgentCompleteData;
import app.agent.AgentMinimalData;
import app.agent.CreateAgentRequest;
import app.common2.Optional;
import app.state.LoadState;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;

import gc.y_2;

import java.util.Date;
import java.util.List;

/**
 * Stores user's agents
 */
public interface AgentRepository {
    /**
     * Emits the load state of the agent sync. The implementation suppresses consecutive equal
     * states.
     */
    gc.p_2<LoadState<List<AgentCompleteData>>> observeState();

    /**
     * The implementation changes the cached flag before the request and reverts it if the request
     * fails.
     */
    y_2<AgentActivation> setActivation(AgentActivationStateRequest activationStateRequest);

    gc.h_2<Optional<AgentMinimalData>> observeAgent(AgentCompositeId compositeId);

    /**
     * force skips the ten-minute freshness check. notifyStateChanges chooses whether a loading
     * state is pushed before the refresh.
     */
    gc.b_2 sync(boolean force, boolean notifyStateChanges);

    void clearCache();

    y_2<AgentBasicData> getAgent(AgentCompositeId compositeId);

    y_2<Optional<AgentActivation>> activateAgent(CreateAgentRequest request);

    gc.b_2 setActive(AgentCompositeId compositeId, boolean isActive);

    gc.b_2 updateLastSeen(AgentCompositeId compositeId, Date lastSeen);

    gc.b_2 deleteAgent(AgentCompositeId compositeId);

    y_2<Optional<AgentActivation>> deactivateAgent(CreateAgentRequest request);

    gc.h_2<List<AgentMinimalData>> observeAgents();
}
