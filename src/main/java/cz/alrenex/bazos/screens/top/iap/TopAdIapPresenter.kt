package cz.alrenex.bazos.screens.top.iap

import app.actions.PresenterAction
import android.app.Application
import android.os.Bundle
import app.bridge.BasePresenter
import app.billing.ApplyDispatcher
import app.billing.BillingManager
import app.billing.BillingQueryTask
import app.billing.BillingRunnable
import app.billing.PairCombiner
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import app.core.ErrorConsumer
import cz.alrenex.bazos.App
import cz.alrenex.bazos.model.api.request.TopAdRequest
import cz.alrenex.bazos.model.domain.Ad
import data.ItemRepository
import app.di.DaggerAppComponent
import listeners.BillingListeners
import app.common2.ErrorReporter
import rx.RxExtensions
import topad.TopAdSuccessConsumer
import topad.iap.view.TopAdIapCallback
import topad.iap.view.TopAdIapView
import uc.a_2
import uc.d_2
import javax.inject.Inject
import io.reactivex.Single

class TopAdIapPresenter : BasePresenter<TopAdIapView>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var ad: Ad
    lateinit var request: TopAdRequest

    lateinit var billingService: BillingManager

    lateinit var purchase: Purchase

    var skuDetailsList: List<SkuDetails>? = null
    lateinit var skuDetails: SkuDetails

    var currentIndex: Int = INITIAL_VALUE

    @Inject
    lateinit var ctx: Application

    @Inject
    lateinit var repository: ItemRepository

    override fun initWithBundle(arguments: Bundle) {
        super.initWithBundle(arguments)
        // A missing ad is reported and replaced by Ad.EMPTY rather than crashing the screen.
        ad = arguments.getParcelable<Ad>("ad") ?: Ad.EMPTY.also {
            ErrorReporter.reportFailure(IllegalStateException("Missing Ad in fragment arguments"))
        }
        billingService = BillingManager(ctx)
        val service = billingService
        val client = service.createClient(BillingListeners.DEFAULT)
        val skus = service.connect(client)
            .e(Single.zip(a_2(BillingQueryTask(client, 2)), a_2(BillingQueryTask(client, 0)), PairCombiner()))
            .h(ApplyDispatcher(service, client))
        // Kept in the presenter's disposables; billing work runs on IO and results arrive on the
        // main thread.
        addToDisposables(
            RxExtensions.observeOnMain(RxExtensions.subscribeOnIo(d_2(skus, BillingRunnable(service, client, 0))))
                .n(TopAdIapCallback(this, 0), ErrorConsumer.DEFAULT)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // ctx and the other fields are assigned by hand before super.onCreate, because the restore
        // at the end calls initWithBundle, which needs ctx.
        val component = App.appComponent as DaggerAppComponent
        spInteractor = component.spInteractorProvider.get()
        apiInteractorProvider = component.apiInteractorProviderProvider.get()
        ctx = component.applicationProvider.get()
        repository = component.itemRepositoryProvider.get()
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { initWithBundle(it) }
    }

    /**
     * Only ad is saved; on restore, initWithBundle reconnects billing and fetches the SKU list
     * again.
     */
    override fun onSave(bundle: Bundle?) {
        super.onSave(bundle)
        bundle?.run {
            putParcelable("ad", ad)
        }
    }

    override fun onTakeView(view: TopAdIapView) {
        super.onTakeView(view)
        // skuDetailsList stays null until the billing query delivers, so the view must accept
        // null.
        view.setSkus(skuDetailsList)
    }

    /**
     * request must be set before this is called, or the lateinit access throws.
     */
    fun loadTopAd() {
        addToDisposables(
            RxExtensions.withProgress(
                RxExtensions.observeOnMain(RxExtensions.subscribeOnIo(apiInteractor.topAd(request)))
                    .d(wrapWithGeneralErrorHandling())
                    .i(PresenterAction(this))
            ).i(TopAdSuccessConsumer(this), TopAdIapCallback(this, 1))
        )
    }
}
