package app.state

import cz.alrenex.bazos.model.domain.Country
import cz.alrenex.bazos.model.domain.LatLng
import java.util.Date

/**
 * One entry of the location search history of a country.
 */
data class SearchedLocation(
    @JvmField val id: Int,
    @JvmField val zipCode: String?,
    @JvmField val postOffice: String?,
    @JvmField val latLng: LatLng?,
    @JvmField val country: Country,
    @JvmField val creationDate: Date
)
