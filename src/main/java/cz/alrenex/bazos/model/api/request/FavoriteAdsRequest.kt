/*
 * Request body carrying a list of ad ids, which Gson writes under the single key ad_id.
 */
package cz.alrenex.bazos.model.api.request

import com.google.gson.annotations.SerializedName

data class FavoriteAdsRequest(
    @SerializedName("ad_id")
    val adIds: List<String>,
)
