/*
 * Calls the location API for a reverse lookup by coordinates or a text search, and turns each
 * ApiZipGeocode result into a ZipGeoCode through the mapper.
 */
package cz.alrenex.bazos.newstructure.feature.itemselection.location.data.retrofit

import cz.alrenex.bazos.model.domain.LatLng
import cz.alrenex.bazos.newstructure.feature.itemselection.location.domain.ZipGeoCode
import locationselection.LocationSelectionRemoteDataSource

class LocationSelectionRemoteDataSourceImpl(
    private val locationSelectionApiDescription: LocationSelectionApiDescription,
    private val apiZipGeocodeMapper: ApiZipGeocodeMapper
): LocationSelectionRemoteDataSource {

    /**
     * The parameter named lng holds a full LatLng; latitude and longitude are sent as their
     * toString text, latitude first.
     */
    override suspend fun resolveZipGeoCode(
        lng: LatLng
    ): List<ZipGeoCode> = locationSelectionApiDescription
        .resolveZipGeoCode(
            lng.latitude.value.toString(),
            lng.longitude.value.toString()
        )
        .map { apiZipGeocodeMapper.map(it) }

    /**
     * Yields one mapped result per suggestion, in the API's order.
     */
    override suspend fun searchLocation(query: String) =
        locationSelectionApiDescription
            .suggestLocation(query)
            .map { apiZipGeocodeMapper.map(it) }
}
