/*
 * Request body listing ad IDs as strings under "ad_id"; the companion invoke accepts Int IDs and
 * converts each with toString.
 */
package cz.alrenex.bazos.newstructure.feature.ad.favorite.data.retrofit

import com.google.gson.annotations.SerializedName

data class ApiFavoritesRequest(
    @SerializedName("ad_id")
    val adIds: List<String>
) {
    companion object {
        operator fun invoke(
            adIds: List<Int>
        ) = ApiFavoritesRequest(
            adIds = adIds.map { it.toString() }
        )
    }
}
