/*
 * Request payload carrying a reply message and the sender's email for one ad.
 */
package cz.alrenex.bazos.model.api.request

data class AdResponseRequest(
    val adId: String,
    val email: String,
    val message: String,
)
