/*
 * Holds a rating's sender, recipient, message and type; every field defaults to null, so callers
 * may set any subset.
 */
package cz.alrenex.bazos.model.api.request

data class RatingRequest(
    val fromName: String? = null,
    val fromEmail: String? = null,
    val fromPhone: String? = null,
    val toEmailId: String? = null,
    val toPhoneId: String? = null,
    val toName: String? = null,
    val message: String? = null,
    val type: String? = null
)
