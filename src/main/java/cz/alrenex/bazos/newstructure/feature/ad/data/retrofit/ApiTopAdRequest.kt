/*
 * Receipt-based top request whose private constructor fixes platform to "Android", so callers pass
 * only the ad id and the receipt.
 */
package cz.alrenex.bazos.newstructure.feature.ad.data.retrofit

internal data class ApiTopAdRequest private constructor(val adId: Int, val platform: String, val receipt: ApiTopAdReceipt) {
    constructor(adId: Int, receipt: ApiTopAdReceipt) : this(adId, platform = "Android", receipt = receipt)
}
