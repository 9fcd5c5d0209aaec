package agent;

import batch.AgentSectionsBatch;
import app.common2.Optional;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import app.agent.AgentMinimalData;
import app.agent2.UpdateAgentNameRequest;

import java.util.Date;
import java.util.List;

/**
 * Agent storage keyed by AgentCompositeId. The implementation turns each id into a server id plus
 * DbCountry before every lookup and write.
 */
public interface AgentRepository {
    gc.b_2 setLastActivity(AgentCompositeId agentId, Date lastSeen);

    gc.h_2<List<AgentMinimalData>> getAgents();

    gc.b_2 setActive(AgentCompositeId agentId, boolean hasNewData);

    gc.b_2 saveAgent(AgentMinimalData data);

    gc.h_2<Optional<AgentMinimalData>> findAgent(AgentCompositeId agentId);

    gc.b_2 updateAgent(UpdateAgentNameRequest request);

    gc.b_2 saveSections(AgentSectionsBatch batch);

    gc.b_2 deleteAgent(AgentCompositeId agentId);
}
