/*
 * Request body describing an agent's search: name, section, category, query, location, distance,
 * price range and frequency. Every field is optional and defaults to null except type.
 */
package cz.alrenex.bazos.model.api.request

import com.google.gson.annotations.SerializedName

data class ApiCreateAgentRequest(
    val agentId: Long? = null,
    val agentName: String? = null,
    val deviceId: String? = null,
    val section: String? = null,
    val category: String? = null,
    val zipCode: String? = null,
    @SerializedName("query")
    val serializedQuery: String? = null,
    val distance: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val priceFrom: Int? = null,
    val priceTo: Int? = null,
    val type: String? = TYPE_SELL,
    val frequency: Long? = null,
) {
    companion object {
        /**
         * Default for type, so a request built without a type carries sell.
         */
        const val TYPE_SELL = "sell"
    }
}
