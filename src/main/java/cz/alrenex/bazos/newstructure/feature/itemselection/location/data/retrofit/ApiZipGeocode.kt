/*
 * Zip geocode from the location API; JSON latitude and longitude fill lat and lng, and absent
 * fields stay null.
 */
package cz.alrenex.bazos.newstructure.feature.itemselection.location.data.retrofit

import com.google.gson.annotations.SerializedName

data class ApiZipGeocode(
    val zipCode: String? = null,
    val postOffice: String? = null,
    @SerializedName("latitude") val lat: Double? = null,
    @SerializedName("longitude") val lng: Double? = null,
)
