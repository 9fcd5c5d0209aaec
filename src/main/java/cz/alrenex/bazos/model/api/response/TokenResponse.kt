/*
 * Wraps the one token string of a response body.
 */
package cz.alrenex.bazos.model.api.response

data class TokenResponse(
        /**
         * Authentication token
         */
        val token: String
)
