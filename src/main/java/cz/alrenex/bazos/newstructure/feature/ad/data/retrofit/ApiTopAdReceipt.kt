/*
 * Pairs the purchase data with its signature for the receipt-based top request.
 */
package cz.alrenex.bazos.newstructure.feature.ad.data.retrofit

internal data class ApiTopAdReceipt(val data: ApiTopAdData, val signature: String)
