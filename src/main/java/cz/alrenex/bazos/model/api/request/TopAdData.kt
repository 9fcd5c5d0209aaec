/*
 * Purchase details nested in TopAdReceipt; all six fields are required and non-null.
 */
package cz.alrenex.bazos.model.api.request

data class TopAdData(
    val orderId: String,
    val packageName: String,
    val productId: String,
    val purchaseTime: Long,
    val purchaseState: Int,
    val purchaseToken: String
)
