package app.state

import cz.alrenex.bazos.model.domain.Country
import cz.alrenex.bazos.model.domain.searchoptions.SearchOptions
import java.util.Date

/**
 * One entry of the keyword search history of a country.
 */
data class SearchedQuery(
    val id: Int,
    val country: Country,
    val creationDate: Date,
    val searchOptions: SearchOptions
)
