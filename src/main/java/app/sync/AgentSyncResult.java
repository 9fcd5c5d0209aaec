package app.sync;

import app.agent.AgentMinimalData;
import app.agent2.UpdateAgentNameRequest;

import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;

import java.util.List;

/**
 * The local changes one agent sync makes, all written in one transaction: agents to insert, names
 * to update and agents to delete.
 */
public final class AgentSyncResult {
    public final List<AgentMinimalData> agentsToInsert;
    public final List<UpdateAgentNameRequest> updateRequests;
    public final List<AgentCompositeId> idsToDelete;

    public AgentSyncResult(List<AgentMinimalData> agentsToInsert, List<UpdateAgentNameRequest> updateRequests, List<AgentCompositeId> idsToDelete) {
        this.agentsToInsert = agentsToInsert;
        this.updateRequests = updateRequests;
        this.idsToDelete = idsToDelete;
    }
}
