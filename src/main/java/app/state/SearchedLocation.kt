package app.state

import cz.alrenex.bazos.model.domain.Country
import cz.alrenex.bazos.model.domain.LatLng
import java.util.Date

/**
 * One entry of the location search history of a country.
 */
data class SearchedLocation(
    val id: Int,
    val zipCode: String?,
    val postOffice: String?,
    val latLng: LatLng?,
    val country: Country,
    val creationDate: Date
)
