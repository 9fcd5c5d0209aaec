/*
 * Turns the presenter's RxJava subscription events into view actions or a top-ad request, using
 * one Consumer whose constructor `type` picks the branch. Type 0 stores an Inventory's SKU details
 * and forwards it, and type 1 logs a Throwable, advances `currentIndex` and shows an error. Types
 * 2 to 4 send progress and load actions, and any other value treats the input as a Purchase and
 * builds a TopAdRequest. Each branch casts without checking, so `type` must match what its stream
 * emits.
 */
package topad.iap.view

import com.android.billingclient.api.Purchase
import cz.alrenex.bazos.model.api.request.TopAdData
import cz.alrenex.bazos.model.api.request.TopAdReceipt
import cz.alrenex.bazos.model.api.request.TopAdRequest
import cz.alrenex.bazos.screens.top.iap.TopAdIapPresenter
import app.billing.Inventory
import io.reactivex.functions.Consumer
import app.bridge.onViewReady

// One callback class for the presenter's subscriptions; the type selects which one.
class TopAdIapCallback(private val presenter: TopAdIapPresenter,
                       private val type: Int) :  Consumer<Any?> {


    /**
     * A mismatched value, such as a Throwable reaching a type-0 callback, throws
     * ClassCastException at the cast.
     */
    override fun accept(result: Any?) {
        when(type){
            0 -> {
                val result0 = result as Inventory
                presenter.skuDetailsList = result0.skuDetails
                presenter.onViewReady(action = SetSkusAction(result0))
            }
            1 -> {
                val result1 = result as Throwable
                result1.printStackTrace()
                // The index is raised before ShowErrorAction is built, so that action's presenter
                // already holds the new value.
                presenter.currentIndex++
                presenter.onViewReady(action = ShowErrorAction(presenter))
            }
            2 -> {
                presenter.onViewReady(action = ShowProgressAction.INSTANCE)
            }
            3 -> {
                presenter.onViewReady(action = LoadSkusAction(presenter))
            }
            4 -> {
                presenter.onViewReady(action = HideProgressAction.INSTANCE)
            }
            else -> {
                // The purchase is stored on the presenter first because the lines below read its
                // fields back from there.
                presenter.purchase = result as Purchase
                val id = presenter.ad.id
                val orderId = presenter.purchase.orderId
                val packageName = presenter.purchase.packageName
                val skuDetails = presenter.selectedProduct
                // The product id comes from the presenter's selectedProduct, not from the purchase
                // itself.
                val productId = skuDetails.sku
                val purchaseTime = presenter.purchase.purchaseTime
                val purchaseState = presenter.purchase.purchaseState
                val token = presenter.purchase.purchaseToken
                // The receipt wraps these purchase fields with the purchase signature, and the
                // request pairs it with the ad's id.
                val receiptItem  = TopAdData(orderId, packageName, productId, purchaseTime, purchaseState, token)
                val signature =  presenter.purchase.signature
                val receipt = TopAdReceipt(receiptItem, signature)
                val topAdRequest = TopAdRequest(id, receipt = receipt)
                presenter.request = topAdRequest
                presenter.loadTopAd()
            }
        }
    }
}
