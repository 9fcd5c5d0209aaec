/*
 * Body for reporting an ad, where the message may be null.
 */
package cz.alrenex.bazos.newstructure.feature.ad.data.retrofit

internal data class ApiReportAdRequest(
    val adId: String,
    val type: String,
    val message: String?,
)
