/*
 * Holds the fields for updating an agent. It mirrors the create request but adds a required id,
 * written as "agent_id". All other properties are nullable and default to null, while type
 * defaults to "sell" through this class's own constant.
 */
package cz.alrenex.bazos.newstructure.feature.agent.data.retrofit

import com.google.gson.annotations.SerializedName

/**
 * Because id is a non-null Long with no default, every construction from Kotlin must supply it.
 * Defaults let a caller name only the fields it changes, for example ApiUpdateAgentRequest(id = 5,
 * priceTo = 1000).
 */
data class ApiUpdateAgentRequest(
    @SerializedName("agent_id")
    val id: Long,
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
