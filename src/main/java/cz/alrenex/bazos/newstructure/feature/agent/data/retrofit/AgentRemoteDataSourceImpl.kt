/*
 * Sends agent requests to the remote API and maps the replies back into domain objects. Each
 * operation follows the same path: the agent mapper builds a request body (or the sort mapper
 * converts the sort choice), the API description makes the suspending call, and the agent mapper
 * turns the reply into a domain result. Every mapping of a reply also receives the injected
 * country. Delete is the only operation that returns nothing and maps no reply. Delete and
 * single-agent fetch send only the agent's id.
 */
package cz.alrenex.bazos.newstructure.feature.agent.data.retrofit

import country.Country
import cz.alrenex.bazos.newstructure.feature.agent.data.AgentIdRequest
import cz.alrenex.bazos.newstructure.feature.agent.data.AgentRemoteDataSource
import cz.alrenex.bazos.newstructure.feature.agent.data.DeleteAgentRequest
import cz.alrenex.bazos.newstructure.feature.agent.domain.AgentActivation
import cz.alrenex.bazos.newstructure.feature.agent.domain.AgentActivationState
import cz.alrenex.bazos.newstructure.feature.agent.domain.AgentBasicData
import cz.alrenex.bazos.newstructure.feature.agent.domain.AgentSortOption
import cz.alrenex.bazos.newstructure.feature.agent.domain.AgentUpdate
import cz.alrenex.bazos.newstructure.feature.agent.domain.NewAgent

/**
 * The country is fixed at construction, so every result mapped by one instance uses the same
 * country.
 */
class AgentRemoteDataSourceImpl(
    private val apiDescription: AgentApiDescription,
    private val country: Country,
    private val agentMapper: ApiAgentMapper,
    private val sortOptionMapper: ApiAgentsSortOptionMapper
) : AgentRemoteDataSource {

    override suspend fun addAgent(newAgent: NewAgent): AgentActivation {
        val requestBody = agentMapper.mapToApiCreateAgentRequest(newAgent)
        val response = apiDescription.createAgent(requestBody)
        return agentMapper.mapToAgentActivation(response, country)
    }

    override suspend fun deleteAgent(request: DeleteAgentRequest) {
        apiDescription.deleteAgent(request.agent.id)
    }

    override suspend fun getAgentBasicData(request: AgentIdRequest): AgentBasicData {
        val response = apiDescription.getAgent(request.agent.id)
        return agentMapper.mapToAgentBasicData(response, country)
    }

    /**
     * The domain sort option must be converted first because the API call takes only the mapped
     * value.
     */
    override suspend fun getAgentBasicDataList(sortOption: AgentSortOption): List<AgentBasicData> {
        val apiSortOption = sortOptionMapper.map(sortOption)
        val response = apiDescription.getAgents(apiSortOption)
        return agentMapper.mapToAgentBasicDataList(response, country)
    }

    /**
     * Update and state change both map their reply through the same activation mapping used by
     * add.
     */
    override suspend fun updateAgent(agent: AgentUpdate): AgentActivation {
        val requestBody = agentMapper.mapToUpdateAgentRequest(agent)
        val response = apiDescription.updateAgent(requestBody)
        return agentMapper.mapToAgentActivation(response, country)
    }

    override suspend fun updateAgentState(state: AgentActivationState): AgentActivation {
        val requestBody = agentMapper.mapToApiAgentActivationStateRequest(state)
        val response = apiDescription.updateAgentActivationState(requestBody)
        return agentMapper.mapToAgentActivation(response, country)
    }
}
