/*
 * Wraps one TopAdData with its signature string, and TopAdRequest carries it.
 */
package cz.alrenex.bazos.model.api.request

data class TopAdReceipt(
    val data: TopAdData,
    val signature: String
)
