/*
 * Contract the app uses for agents: observing the load state and the stored agents, syncing with
 * the server, and creating, activating, updating or deleting a single agent identified by its
 * composite id.
 */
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


import java.util.Date;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Stores user's agents
 */
public interface AgentRepository {
    /**
     * Emits load states of the complete agent list; in AgentRepositoryImpl, equal consecutive
     * states are dropped.
     */
    Observable<LoadState<List<AgentCompleteData>>> observeState();

    Single<AgentActivation> setActivation(AgentActivationStateRequest activationStateRequest);

    Flowable<Optional<AgentMinimalData>> observeAgent(AgentCompositeId compositeId);

    /**
     * force skips the freshness check, and notifyStateChanges controls whether the latest state is
     * republished while syncing.
     */
    Completable sync(boolean force, boolean notifyStateChanges);

    void clearCache();

    Single<AgentBasicData> getAgent(AgentCompositeId compositeId);

    /**
     * In AgentRepositoryImpl the optional is empty when the server's activation carries no agent
     * id.
     */
    Single<Optional<AgentActivation>> activateAgent(CreateAgentRequest request);

    Completable setActive(AgentCompositeId compositeId, boolean isActive);

    Completable updateLastSeen(AgentCompositeId compositeId, Date lastSeen);

    Completable deleteAgent(AgentCompositeId compositeId);

    /**
     * Shares the result type of activateAgent and, in AgentRepositoryImpl, is also followed by a
     * local write and a refresh.
     */
    Single<Optional<AgentActivation>> deactivateAgent(CreateAgentRequest request);

    Flowable<List<AgentMinimalData>> observeAgents();
}
