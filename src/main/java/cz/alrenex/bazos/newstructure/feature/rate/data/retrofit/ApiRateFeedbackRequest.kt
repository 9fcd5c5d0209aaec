/*
 * Carries an email address and a free-text message as one immutable value.
 */
package cz.alrenex.bazos.newstructure.feature.rate.data.retrofit

data class ApiRateFeedbackRequest(
        val email: String,
        val message: String
)
