package cz.alrenex.bazos.screens.agent.add

import app.agent.AgentLocation
import app.agent.AgentPrice
import app.agent.CreateAgentRequest
import cz.alrenex.bazos.model.NotificationFrequency
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId
import cz.alrenex.bazos.model.api.Category
import cz.alrenex.bazos.model.domain.Section
import cz.alrenex.bazos.model.domain.TransactionType
import cz.alrenex.bazos.model.domain.ZipGeoCode
import cz.alrenex.bazos.model.domain.searchoptions.SearchOptions
import cz.alrenex.bazos.screens.filters.suggestions.LocationType

/**
 * A copy of the model with the named fields replaced; every other field keeps its value.
 */
fun AgentViewModel.copy(
    section: Section? = this.section,
    category: Category? = this.category,
    searchOptions: SearchOptions? = this.searchOptions,
    priceFrom: Int? = this.priceFrom,
    priceTo: Int? = this.priceTo,
    locationType: LocationType = this.locationType,
    zipGeoCode: ZipGeoCode? = this.zipGeoCode,
    radius: Int? = this.radius,
    realEstateType: TransactionType = this.realEstate,
    agentName: String? = this.agentName,
    showRealities: Boolean = this.showRealities,
    notificationFrequency: NotificationFrequency? = this.notificationFrequency,
): AgentViewModel = AgentViewModel(
    section, category, searchOptions, priceFrom, priceTo, locationType, zipGeoCode, radius,
    realEstateType, agentName, showRealities, notificationFrequency
)

/**
 * The request that saves the agent of the form; user is the device id the server keys agents to.
 */
fun CreateAgentRequest(
    agentId: AgentCompositeId?,
    query: String?,
    user: String?,
    sectionId: String?,
    categoryId: String?,
    location: AgentLocation?,
    searchOptions: SearchOptions?,
    price: AgentPrice?,
    realEstate: TransactionType?,
    notifyFrequencyInSeconds: Long?,
): CreateAgentRequest = CreateAgentRequest(
    agentId, query, user, sectionId, categoryId, searchOptions, location, price, realEstate, notifyFrequencyInSeconds
)

/**
 * The price range of the agent; either bound may be open.
 */
fun AgentPrice(from: Int?, to: Int?): AgentPrice = app.agent.AgentPrice(from, to)
