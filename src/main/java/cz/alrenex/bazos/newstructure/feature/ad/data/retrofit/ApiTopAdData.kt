/*
 * Purchase details carried inside a top-ad receipt: order, product, time, state and token.
 */
package cz.alrenex.bazos.newstructure.feature.ad.data.retrofit

internal data class ApiTopAdData(
    val orderId: String,
    val packageName: String,
    val productId: String,
    val purchaseTime: Long,
    val purchaseState: Int,
    val purchaseToken: String,
)
