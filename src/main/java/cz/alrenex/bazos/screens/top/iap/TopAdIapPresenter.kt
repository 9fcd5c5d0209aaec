/*
 * Drives paying for an ad's top placement through an in-app purchase. initWithBundle restores the
 * ad and connects a billing client. It loads SKU details and existing purchases together, consumes
 * any leftover purchases and hands the inventory to TopAdIapCallback with code 0 on the main
 * thread. loadTopAd posts request to the API and runs TopAdSuccessConsumer on the reply; on
 * success it signals the view through OnBusReadyAction, and failures go to TopAdIapCallback with
 * code 1. onCreate must fill the injected fields before initWithBundle runs, because the billing
 * manager is built from ctx.
 */
package cz.alrenex.bazos.screens.top.iap

import app.rx.observeOnMain
import app.bridge.onViewReady
import android.app.Application
import android.os.Bundle
import app.bridge.BasePresenter
import app.billing.BillingManager
import app.billing.Inventory

import app.billing.PairCombiner
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import io.reactivex.Completable
import cz.alrenex.bazos.App
import cz.alrenex.bazos.model.api.request.TopAdRequest
import cz.alrenex.bazos.model.domain.Ad
import app.bus.EventBus
import app.di.DaggerAppComponent
import listeners.BillingListeners
import app.common2.ErrorReporter
import app.rx.subscribeOnIo
import topad.TopAdSuccessConsumer
import topad.iap.view.TopAdIapCallback
import topad.iap.view.TopAdIapView
import topad.iap.view.OnBusReadyAction
import logging.Logger
import javax.inject.Inject
import io.reactivex.Single

class TopAdIapPresenter : BasePresenter<TopAdIapView>() {

    companion object {
        /**
         * Starting value for currentIndex.
         */
        const val INITIAL_VALUE = 0
    }

    lateinit var ad: Ad
    lateinit var request: TopAdRequest

    lateinit var billingService: BillingManager

    lateinit var purchase: Purchase

    /**
     * Nothing in this class assigns it, so onTakeView passes on whatever it holds, null included.
     */
    var skuDetailsList: List<SkuDetails>? = null
    lateinit var selectedProduct: SkuDetails

    @JvmField
    var currentIndex: Int = INITIAL_VALUE

    @Inject
    lateinit var ctx: Application

    @Inject
    lateinit var bus: EventBus

    override fun initWithBundle(arguments: Bundle) {
        super.initWithBundle(arguments)
        // A missing ad is reported but not fatal: the presenter goes on with Ad.EMPTY, so the
        // billing query below still runs.
        ad = arguments.getParcelable<Ad>("ad") ?: Ad.EMPTY.also {
            ErrorReporter.reportFailure(IllegalStateException("Missing Ad in fragment arguments"))
        }
        // Needs ctx already set, which onCreate does before it calls here.
        billingService = BillingManager(ctx)
        val service = billingService
        val client = service.createClient(BillingListeners.DEFAULT)
        val skus = service.connect(client)
            .andThen(Single.zip(service.querySkuDetails(client), service.queryPurchases(client), PairCombiner<List<SkuDetails>, List<Purchase>, Inventory>()))
            .flatMap { result ->
                // Purchases left unconsumed are consumed now, one after another; then the inventory
                // goes on unchanged. No purchases completes at once.
                val inventory = result as Inventory
                Completable.concat(inventory.purchases.map { service.consume(client, it) })

                    .toSingleDefault(inventory)
            }
        // doFinally disconnects the client once the chain succeeds, fails or is disposed; errors
        // on this path are only logged.
        addToDisposables(
            skus.doFinally { service.disconnect(client) }.subscribeOnIo().observeOnMain()
                .subscribe(TopAdIapCallback(this, 0), { Logger.log(it) })
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are taken from the component by hand and set before super.onCreate, so the
        // base class and the restore below already see them.
        val component = App.appComponent as DaggerAppComponent
        spInteractor = component.spInteractorProvider.get()
        apiInteractorProvider = component.apiInteractorProviderProvider.get()
        ctx = component.applicationProvider.get()
        bus = component.eventBusProvider.get()
        super.onCreate(savedInstanceState)
        // Only a restored state reruns initWithBundle, using the ad that onSave wrote.
        savedInstanceState?.let { initWithBundle(it) }
    }

    override fun onSave(bundle: Bundle?) {
        super.onSave(bundle)
        bundle?.run {
            putParcelable("ad", ad)
        }
    }

    override fun onTakeView(view: TopAdIapView) {
        super.onTakeView(view)
        view.setSkus(skuDetailsList)
    }

    /**
     * The retry of the payment-error snackbar: sends the same receipt again.
     */
    fun retry() = loadTopAd()

    fun loadTopAd() {

        // request is lateinit, so calling this before it is set throws
        // UninitializedPropertyAccessException.
        addToDisposables(
                apiInteractor.topAd(request).subscribeOnIo().observeOnMain()
                    .compose(wrapWithGeneralErrorHandling())
                    // the receipt was accepted: the purchase is acknowledged and consumed
                    .flatMapCompletable(TopAdSuccessConsumer(this))
                    .observeOnMain()
                    .subscribe({ onViewReady(action = OnBusReadyAction(this)) }, TopAdIapCallback(this, 1))

        )
    }
}
