/*
 * Body for the ad email reply, naming the ad, the email and the message.
 */
package cz.alrenex.bazos.newstructure.feature.ad.data.retrofit

internal data class ApiEmailReplyRequest(
    val adId: String,
    val email: String,
    val message: String,
)
