/*
 * Holds a zip-code geocoding result; Gson fills lat and lng from JSON latitude and longitude.
 */
package cz.alrenex.bazos.model.api

import com.google.gson.annotations.SerializedName

data class ApiZipGeocode(
    val zipCode: String? = null,
    val postOffice: String? = null,

    @SerializedName("latitude")
    val lat: Double? = null,

    @SerializedName("longitude")
    val lng: Double? = null
)
