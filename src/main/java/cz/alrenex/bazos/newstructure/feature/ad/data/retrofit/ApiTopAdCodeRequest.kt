/*
 * Body for topping an ad by code, which Gson writes as ad_id and code.
 */
package cz.alrenex.bazos.newstructure.feature.ad.data.retrofit

import com.google.gson.annotations.SerializedName

internal data class ApiTopAdCodeRequest(
    @SerializedName("ad_id")
    val adId: Int,
    @SerializedName("code")
    val code: String,
)
