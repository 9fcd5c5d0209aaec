/*
 * Platform defaults to "Android", so callers supply only adId and receipt.
 */
package cz.alrenex.bazos.model.api.request

data class TopAdRequest(
    val adId: Int,
    val platform: String = "Android",
    val receipt: TopAdReceipt
)
