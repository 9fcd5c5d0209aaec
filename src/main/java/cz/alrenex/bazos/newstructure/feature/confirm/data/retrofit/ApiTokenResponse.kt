/*
 * Response body carrying the token string that ApiTokenMapper turns into a Token.
 */
package cz.alrenex.bazos.newstructure.feature.confirm.data.retrofit

internal data class ApiTokenResponse(
    val token: String,
)
