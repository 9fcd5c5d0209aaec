package app.state

import cz.alrenex.bazos.model.domain.Country
import cz.alrenex.bazos.model.domain.searchoptions.SearchOptions
import java.util.Date

/**
 * One entry of the keyword search history of a country.
 */
data class SearchedQuery(
    @JvmField val id: Int,
    @JvmField val country: Country,
    @JvmField val creationDate: Date,
    @JvmField val searchOptions: SearchOptions
)
