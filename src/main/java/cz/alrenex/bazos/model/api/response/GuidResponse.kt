/*
 * Wraps the single guid string of a response body.
 */
package cz.alrenex.bazos.model.api.response

data class GuidResponse(
        val guid: String
)
