/*
 * Declares the agent store: reads come back as Flowables of AgentMinimalData keyed by
 * AgentCompositeId, and writes as Completables for activity time, new-data flag, save, rename,
 * batch sync and delete. findAgent wraps a possibly absent agent in Optional.
 */
package agent;

import app.sync.AgentSyncResult;
import app.common2.Optional;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import app.agent.AgentMinimalData;
import app.agent2.UpdateAgentNameRequest;

import java.util.Date;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public interface AgentRepository {
    Completable setLastActivity(AgentCompositeId agentId, Date lastSeen);

    Flowable<List<AgentMinimalData>> getAgents();

    Completable setActive(AgentCompositeId agentId, boolean hasNewData);

    Completable saveAgent(AgentMinimalData data);

    Flowable<Optional<AgentMinimalData>> findAgent(AgentCompositeId agentId);

    Completable updateAgent(UpdateAgentNameRequest request);

    Completable saveSections(AgentSyncResult batch);

    Completable deleteAgent(AgentCompositeId agentId);
}
