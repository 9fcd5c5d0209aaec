/*
 * Request body marking one ad with a type string and a message that may be null.
 */
package cz.alrenex.bazos.model.api.request

data class MarkAdRequest(
    val adId: String,
    val type: String,
    val message: String?,
)
