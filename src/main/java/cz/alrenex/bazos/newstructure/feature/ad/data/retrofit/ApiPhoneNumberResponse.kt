/*
 * Holds the phone number that Gson reads from the phone key.
 */
package cz.alrenex.bazos.newstructure.feature.ad.data.retrofit

import com.google.gson.annotations.SerializedName

internal data class ApiPhoneNumberResponse(
    @SerializedName("phone")
    val phone: String,
)
