/*
 * Holds one ad in the shape the API returns, filled by Gson. Every field except id is nullable,
 * and several JSON keys differ from the property names through SerializedName. The default of
 * false on isActionPossible only applies when Kotlin code calls the constructor. Gson has no
 * no-argument constructor to use here, so it creates the object without running the constructor,
 * and a missing key then stays null.
 */
package cz.alrenex.bazos.model.api

import com.google.gson.annotations.SerializedName
import cz.alrenex.bazos.model.api.section.ApiSection

/**
 * The warning is suppressed because only equals is written by hand. The data class still generates
 * hashCode from all constructor properties, the same fields equals compares, so equal ads hash
 * alike.
 */
@Suppress("EqualsOrHashCode")
data class ApiAd(
        val id: String,
        @SerializedName("from")
        val timestamp: String?,
        val status: Status?,
        @SerializedName("topped")
        val isTopped: Boolean?,
        val title: String?,
        val description: String?,
        val priceFormatted: String?,
        val currency: String?,
        val price: String?,
        val priceType: PriceType?,
        val name: String?,
        val emailId: String?,
        val zipCode: String?,
        val locality: String?,
        val latitude: String?,
        val longitude: String?,
        val category: ApiCategory?,
        val url: String?,

        @SerializedName("top_possible")
        val isTopPossible: Boolean?,

        @SerializedName("action_possible")
        val isActionPossible: Boolean? = false,

        val views: String?,
        val section: ApiSection?,
        val images: List<String>?,
        val imageThumbnail: String?,
        val imageThumbnailWidth: String?,
        val imageThumbnailHeight: String?,

        @SerializedName("favourite")
        val isFavorite: Boolean?,

        val video: String?,
        val phoneId: String?,
        val phone: String?,
        val email: String?,
        val password: String?,

        @SerializedName("type")
        val realEstateType: ApiRealEstateType?
) {

    /**
     * Compares every constructor property in declaration order and returns false at the first
     * difference. The images lists are compared by content, and nested API types use their own
     * equals. A property added to the constructor needs its own line here, or two ads differing
     * only in it would count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiAd) return false

        if (id != other.id) return false
        if (timestamp != other.timestamp) return false
        if (status != other.status) return false
        if (isTopped != other.isTopped) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (priceFormatted != other.priceFormatted) return false
        if (currency != other.currency) return false
        if (price != other.price) return false
        if (priceType != other.priceType) return false
        if (name != other.name) return false
        if (emailId != other.emailId) return false
        if (zipCode != other.zipCode) return false
        if (locality != other.locality) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (category != other.category) return false
        if (url != other.url) return false
        if (isTopPossible != other.isTopPossible) return false
        if (isActionPossible != other.isActionPossible) return false
        if (views != other.views) return false
        if (section != other.section) return false
        if (images != other.images) return false
        if (imageThumbnail != other.imageThumbnail) return false
        if (imageThumbnailWidth != other.imageThumbnailWidth) return false
        if (imageThumbnailHeight != other.imageThumbnailHeight) return false
        if (isFavorite != other.isFavorite) return false
        if (video != other.video) return false
        if (phoneId != other.phoneId) return false
        if (phone != other.phone) return false
        if (email != other.email) return false
        if (password != other.password) return false
        if (realEstateType != other.realEstateType) return false

        return true
    }

    /**
     * Gson matches these constants by name, so the JSON value must equal the constant name
     * exactly, for example ACTIVE. An unrecognised value leaves status null.
     */
    enum class Status {
        ACTIVE,
        INACTIVE
    }

    /**
     * Like Status, an unknown JSON value gives null. The amount itself stays in the string fields
     * price and priceFormatted, so this type is not checked against them.
     */
    enum class PriceType {
        EXACT,
        FREE,
        IN_TEXT,
        OFFERED,
        NEGOTIATED,
        ANY
    }
}
