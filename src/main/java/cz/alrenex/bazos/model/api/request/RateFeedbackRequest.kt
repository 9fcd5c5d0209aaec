/*
 * Request body holding a feedback message and the sender's email address.
 */
package cz.alrenex.bazos.model.api.request

data class RateFeedbackRequest(
    val email: String,
    val message: String,
)
