/*
 * Describes an agent as Gson reads and writes it in JSON, with JSON keys renamed onto Kotlin
 * properties through @SerializedName. Only serverId is non-null; every other top-level property is
 * nullable, so callers must handle null for any of them. The nested Section and Category types
 * keep id as a plain String and map the url key to lastUrlPathPart.
 */
package cz.alrenex.bazos.newstructure.feature.agent.data.retrofit

import com.google.gson.annotations.SerializedName
import cz.alrenex.bazos.model.api.ApiRealEstateType

/**
 * Agent serialized to/from JSON by Gson.
 * */
data class ApiAgent(
        @SerializedName("agent_id")
        val serverId: Long,

        @SerializedName("agent_name")
        val agentName: String?,

        @SerializedName("frequency")
        val frequencyInSeconds: Int?,

        @SerializedName("type")
        val realEstateType: ApiRealEstateType?,

        @SerializedName("price_from")
        val priceFrom: Int?,

        @SerializedName("price_to")
        val priceTo: Int?,

        @SerializedName("latitude")
        val latitude: Double?,

        @SerializedName("longitude")
        val longitude: Double?,

        @SerializedName("distance")
        val distance: Int?,

        @SerializedName("query")
        val query: String?,

        @SerializedName("section")
        val section: Section?,

        @SerializedName("category")
        val category: Category?,

        @SerializedName("zip_code")
        val zipCode: String?,

        @SerializedName("locality")
        val locality: String?,

        @SerializedName("active")
        val isActive: Boolean?,

        @SerializedName("new_ads")
        val newAdsCount: Int?
) {
    data class Section(
            val id: String,
            val title: String?,

            @SerializedName("url")
            val lastUrlPathPart: String?,

            @SerializedName("image")
            val imageUrl: String?
    )

    /**
     * Same mapping as Section, but without the image key.
     */
    data class Category(
            val id: String,
            val title: String?,

            @SerializedName("url")
            val lastUrlPathPart: String?
    )
}
