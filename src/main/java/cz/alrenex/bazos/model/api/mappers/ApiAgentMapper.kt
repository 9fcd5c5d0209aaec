/*
 * Converts agents between the server's DTOs and the app's agent types, in both directions. Read
 * paths build AgentBasicData and AgentActivation, filling absent activation state with
 * getDEFAULT_AGENT_ACTIVATION_STATE. The stored query string is parsed back into SearchOptions
 * with SearchQueryBuilder's normalize and tokenize. The write path serializes SearchOptions with
 * the same builder's buildQuery. Real estate types and coordinates are handed to the injected
 * mappers.
 */
package cz.alrenex.bazos.model.api.mappers

import app.agent.AgentActivation
import app.agent.AgentActivationStateRequest
import app.agent.AgentBasicData
import app.agent.AgentCategory
import app.agent.AgentLocation
import app.agent.AgentPrice
import app.agent.AgentSection
import app.agent.CreateAgentRequest
import app.helpers.isNumericOne
import app.remote.PreferencesStore
import cz.alrenex.bazos.model.api.ApiAgent
import cz.alrenex.bazos.model.api.request.ApiAgentActivationStateRequest
import cz.alrenex.bazos.model.api.request.ApiCreateAgentRequest
import cz.alrenex.bazos.model.api.response.AgentActivationResponse
import cz.alrenex.bazos.model.api.response.AgentActivationResponseKt.getDEFAULT_AGENT_ACTIVATION_STATE
import cz.alrenex.bazos.model.domain.Country
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId
import cz.alrenex.bazos.model.domain.searchoptions.SearchOptions
import search.SearchQueryBuilder
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ApiAgentMapper @Inject constructor(
    private val spInteractor: PreferencesStore,
    private val searchOptionsSerializer: SearchQueryBuilder,
    private val apiRealEstateTypeMapper: ApiRealEstateTypeMapper,
    private val apiLatLngMapper: ApiLatLngMapper
) {

    /**
     * Query, section, category, price and location stay null when the server omits them.
     * frequencyInSeconds is truncated to whole hours, so 5400 gives 1, and a missing value gives
     * 3.
     */
    fun mapToAgentBasicData(apiAgent: ApiAgent) = with(apiAgent) {
        AgentBasicData(
            getCompositeId(apiAgent),
            agentName,
            query,
            query?.toSearchOptions(),
            section?.toDomain(),
            category?.toDomain(),
            getPrice(apiAgent),
            getLocation(apiAgent),
            apiRealEstateTypeMapper.mapToRealEstateType(realEstateType),
            isActive
                ?: getDEFAULT_AGENT_ACTIVATION_STATE(),
            getNotificationFrequencyInHours(apiAgent)
        )
    }

    fun mapToAgentBasicDataList(apiAgents: List<ApiAgent>): List<AgentBasicData> =
        apiAgents.map {
            mapToAgentBasicData(it)
        }

    fun mapToAgentActivation(
        agentActivationResponse: AgentActivationResponse,
        country: Country
    ) = with(agentActivationResponse) {
        // The id is paired with the given country rather than the stored default. A null isActive
        // falls back to the default activation state.
        AgentActivation(
            serverId?.let { AgentCompositeId(it.toLong(), country) },
            isActive?.isNumericOne()
                ?: getDEFAULT_AGENT_ACTIVATION_STATE()
        )
    }

    fun mapToApiAgentActivationStateRequest(activationState: AgentActivationStateRequest) =
        ApiAgentActivationStateRequest(
            serverId = activationState.compositeId.serverId,
            shouldBeActive = activationState.shouldBeActive
        )

    /**
     * agentId is null when the request has no compositeId. type is null when no real estate type
     * is set or the mapper returns no API value for it.
     */
    fun mapToApiCreateAgentRequest(createAgentRequest: CreateAgentRequest) =
        with(createAgentRequest) {
            ApiCreateAgentRequest(
                agentId = compositeId?.serverId,
                agentName = name,
                deviceId = deviceId,
                section = sectionId,
                category = categoryId,
                zipCode = location.zipCode,
                serializedQuery = searchOptionsSerializer.buildQuery(searchOptions),
                distance = location.distance,
                latitude = location.latLng?.latitude?.value,
                longitude = location.latLng?.longitude?.value,
                priceFrom = price.from,
                priceTo = price.to,
                type = realEstateType?.let { apiRealEstateTypeMapper.mapToApiRealEstateType(it)?.serializedValue },
                frequency = notificationFrequency
            )
        }

    /**
     * A blank query yields empty terms, no exact-phrase flag and no negative words. Otherwise the
     * query is split into a quoted phrase, plain terms and terms prefixed with a minus.
     */
    private fun String.toSearchOptions() = if (isBlank()) {
        SearchOptions("", false, emptyList())
    } else with(searchOptionsSerializer) {
        // Whitespace runs are collapsed to single spaces before the quote regex and tokenizing.
        val normalizedSearchQuery = trim().replace("\\s+".toRegex(), " ")
        // looking for quoted search term
        val quotedSearchTerm = """"(.*)"""".toRegex().find(normalizedSearchQuery)
            ?.groupValues?.get(1)
        // take all the words without quoted search term
        val searchTerms= if (quotedSearchTerm == null) {
            tokenize(normalizedSearchQuery)
        } else {
            // The quote regex is greedy, so the phrase spans from the first to the last quote.
            // After the phrase is removed, any leftover quote characters are stripped too.
            val normalizedQueryWihtoutQuotedTerm = normalize(
                normalizedSearchQuery
                    .replace(quotedSearchTerm, "").replace("\"", "")
            )
            tokenize(normalizedQueryWihtoutQuotedTerm)
        }
        // extract matching terms
        val matchingTerms = searchTerms.filterNot { it.startsWith("-") }
        // extract negative words
        val negativeTerms = searchTerms.filter { it.startsWith("-") }.map { it.drop(1) }
        // The quoted phrase is put back in front of the plain terms. Negative terms are dropped
        // from this text because they are returned separately.
        val fAndS = if (quotedSearchTerm != null) {
            "\"$quotedSearchTerm\" ${matchingTerms.joinToString(" ")}"
        } else {
            matchingTerms.joinToString(" ")
        }
        // For "red bike" alone, the text trims to a string that begins and ends with a quote, so
        // the flag is true and the terms become red bike. If the tokens of "red bike" cheap -used
        // are cheap and -used, the text ends in cheap, so the flag is false and the quotes stay in
        // the terms.
        val isFirstAndLastCharQuote = fAndS.trim().run {
            isNotBlank() && first() == '"' && last() == '"'
        }

        val terms = if (isFirstAndLastCharQuote) {
            fAndS.trim().drop(1).dropLast(1)
        } else {
            fAndS.trim()
        }

        SearchOptions(normalize(terms), isFirstAndLastCharQuote, negativeTerms)
    }

    // falls back to a default frequency of 3 hours
    private fun getNotificationFrequencyInHours(apiAgent: ApiAgent) =
        apiAgent.frequencyInSeconds?.toDuration(DurationUnit.SECONDS)?.toLong(DurationUnit.HOURS)?.toInt()
            ?: 3

    /**
     * Price is null only when both bounds are missing; a single bound still gives an AgentPrice
     * with the other end null.
     */
    private fun getPrice(apiAgent: ApiAgent): AgentPrice? = if (
        apiAgent.priceTo == null && apiAgent.priceFrom == null
    ) {
        null
    } else {
        AgentPrice(apiAgent.priceFrom, apiAgent.priceTo)
    }

    /**
     * The id is always paired with the stored default country.
     */
    private fun getCompositeId(apiAgent: ApiAgent) = AgentCompositeId(
        apiAgent.serverId,
        spInteractor.getDefaultCountry()
    )

    /**
     * Location is null only when all five fields are null. Otherwise it may be partial, and the
     * latitude and longitude go to apiLatLngMapper together.
     */
    private fun getLocation(apiAgent: ApiAgent): AgentLocation? =
        if (apiAgent.locality == null &&
            apiAgent.zipCode == null &&
            apiAgent.latitude == null &&
            apiAgent.longitude == null &&
            apiAgent.distance == null
        ) {
            null
        } else {
            AgentLocation(
                apiAgent.locality,
                apiAgent.zipCode,
                apiLatLngMapper.mapToLatLng(apiAgent.latitude, apiAgent.longitude),
                apiAgent.distance
            )
        }

    private fun ApiAgent.Category.toDomain(): AgentCategory = AgentCategory(id, title)
    private fun ApiAgent.Section.toDomain(): AgentSection = AgentSection(id, title)


}
