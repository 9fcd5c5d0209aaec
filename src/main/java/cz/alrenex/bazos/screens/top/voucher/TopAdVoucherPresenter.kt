/*
 * Drives paying for a top placement with a voucher code. It serves either an existing ad (mode 0)
 * or an ad still being created, together with its location (mode 1). initWithBundle and onSave
 * read and write the same keys, and only the fields for the current mode are set, so the other
 * lateinit fields stay uninitialized. onTakeView wires the view's pay clicks and code edits to
 * their consumers.
 */
package cz.alrenex.bazos.screens.top.voucher

import android.app.Application
import android.os.Bundle
import app.bridge.BasePresenter
import app.bridge.StringResolver
import cz.alrenex.bazos.App
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.model.domain.LatLng
import cz.alrenex.bazos.screens.add.TempAd
import app.bus.EventBus
import app.di.DaggerAppComponent
import app.common2.AnalyticsTracker
import app.obnetor.InfoTextBinder
import app.obnetor.TopAdVoucherConsumer
import app.obnetor.TopAdVoucherCodeConsumer
import app.obnetor.TopAdVoucherView
import javax.inject.Inject

class TopAdVoucherPresenter : BasePresenter<TopAdVoucherView>() {

    companion object {
        const val INITIAL_VALUE = 0
        /**
         * mode and code use these keys, while the ad parcels use literal keys in both
         * initWithBundle and onSave.
         */
        private const val KEY_MODE = "mode"
        private const val KEY_VOUCHER_CODE = "code_key"
    }

    lateinit var ad: Ad
    lateinit var tempAd: TempAd
    lateinit var latLng: LatLng
    @JvmField
    var mode: Int = INITIAL_VALUE
    @JvmField
    var code: String = ""

    @Inject
    lateinit var ctx: Application

    @Inject
    lateinit var bus: EventBus

    @Inject
    lateinit var resourceRetriever: StringResolver

    @Inject
    lateinit var faTracker: AnalyticsTracker

    override fun initWithBundle(arguments: Bundle) {
        super.initWithBundle(arguments)
        // Without a stored mode this is 0, the existing-ad path; a missing code becomes an empty
        // string.
        mode = arguments.getInt(KEY_MODE, INITIAL_VALUE)
        code = arguments.getString(KEY_VOUCHER_CODE).orEmpty()

        // A mode other than 0 or 1 sets no ad fields; for 0 or 1, a missing parcelable throws at
        // the !!.
        when (mode) {
            0 -> {
                ad = arguments.getParcelable<Ad>("ad")!!
            }
            1 -> {
                tempAd = arguments.getParcelable<TempAd>("temp_ad")!!
                latLng = arguments.getParcelable<LatLng>("location")!!
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val component = App.appComponent as DaggerAppComponent
        spInteractor = component.spInteractorProvider.get()
        apiInteractorProvider = component.apiInteractorProviderProvider.get()
        ctx = component.applicationProvider.get()
        bus = component.eventBusProvider.get()
        // Built right after ctx is assigned, since it needs ctx.
        resourceRetriever = StringResolver(ctx)
        faTracker = component.analyticsTrackerProvider.get()
        super.onCreate(savedInstanceState)
    }

    override fun onSave(bundle: Bundle?) {
        super.onSave(bundle)
        bundle?.putInt(KEY_MODE, mode)
        bundle?.putString(KEY_VOUCHER_CODE, code)
        // Writes only the current mode's fields, because reading the other lateinit ones would
        // throw.
        when (mode) {
            0 -> {
                bundle?.putParcelable("ad", ad)
            }
            1 -> {
                bundle?.putParcelable("temp_ad", tempAd)
                bundle?.putParcelable("location", latLng)
            }
        }
    }

    override fun onTakeView(view: TopAdVoucherView) {
        super.onTakeView(view)
        onViewReady(infoTextBinder = InfoTextBinder(this))
        // Both streams go through bindToView, and they are subscribed again for each view that is
        // taken.
        view.payClicks.compose(bindToView()).subscribe(TopAdVoucherConsumer(this))
        view.codeChanges.compose(bindToView()).subscribe(TopAdVoucherCodeConsumer(this))
    }
}
