/*
 * Gson-mapped shape of a saved search agent as the server returns it. Snake_case JSON keys reach
 * Kotlin names through @SerializedName, and every field but serverId is nullable, so a key the
 * server leaves out arrives as null. Section and Category nest the listing group the agent
 * watches.
 */
package cz.alrenex.bazos.model.api

import com.google.gson.annotations.SerializedName

data class ApiAgent(
    @SerializedName("agent_id") val serverId: Long,
    @SerializedName("agent_name") val agentName: String?,
    /**
     * In seconds
     */
    @SerializedName("frequency") val frequencyInSeconds: Int?,
    @SerializedName("type") val realEstateType: ApiRealEstateType?,
    @SerializedName("price_from") val priceFrom: Int?,
    @SerializedName("price_to") val priceTo: Int?,
    val latitude: Double?,
    val longitude: Double?,
    val distance: Int?,
    val query: String?,
    val section: Section?,
    val category: Category?,
    @SerializedName("zip_code") val zipCode: String?,
    val locality: String?,
    @SerializedName("active") val isActive: Boolean?
) {

    data class Section(
        val id: String,
        val title: String?,
        @SerializedName("url") val lastUrlPathPart: String?,
        @SerializedName("image") val imageUrl: String?
    )

    /**
     * Same shape as Section without the image.
     */
    data class Category(
        val id: String,
        val title: String?,
        @SerializedName("url") val lastUrlPathPart: String?
    )
}
