/*
 * Pairs an ad id with a code; neither field has a default.
 */
package cz.alrenex.bazos.model.api.request

data class TopAdCodeRequest(
    val adId: Int,
    val code: String
)
