/*
 * Holds the fields for creating an agent in a Gson-serialisable data class, and writes each
 * property under the JSON key named in its SerializedName annotation. Every property is optional
 * and defaults to null, except type, which defaults to "sell".
 */
package cz.alrenex.bazos.newstructure.feature.agent.data.retrofit

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, null properties are left out of the output, so a caller sets only
 * the filters it needs. frequencyInSeconds is written under the plain key "frequency".
 */
data class ApiCreateAgentRequest(
    @SerializedName("agent_name")
    val name: String? = null,
    @SerializedName("device_id")
    val deviceId: String? = null,
    @SerializedName("section")
    val sectionId: String? = null,
    @SerializedName("category")
    val categoryId: String? = null,
    @SerializedName("zip_code")
    val zipCode: String? = null,
    @SerializedName("query")
    val serializedQuery: String? = null,
    @SerializedName("distance")
    val distance: Int? = null,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("price_from")
    val priceFrom: Int? = null,
    @SerializedName("price_to")
    val priceTo: Int? = null,
    @SerializedName("type")
    val type: String? = TYPE_SELL,
    @SerializedName("frequency")
    val frequencyInSeconds: Long? = null
) {
    companion object {
        const val TYPE_SELL = "sell"
    }
}
