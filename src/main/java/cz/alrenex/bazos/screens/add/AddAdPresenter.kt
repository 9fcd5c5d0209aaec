package cz.alrenex.bazos.screens.add

import android.app.Application
import android.os.Bundle
import app.actions.ActionConsumer
import app.actions.AppRatingManager
import actions.LocationErrorConsumer
import app.actions.LocationProvider
import app.common2.AnalyticsTracker
import app.bridge.BasePresenter
import app.bridge.StringResolver
import app.core.ErrorConsumer
import cz.alrenex.bazos.App
import cz.alrenex.bazos.model.api.mappers.ApiRealEstateTypeMapper
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.model.domain.AdPhoto
import cz.alrenex.bazos.model.domain.LatLng
import cz.alrenex.bazos.model.domain.Latitude
import cz.alrenex.bazos.model.domain.Longitude
import cz.alrenex.bazos.model.domain.Uri
import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource
import app.di.DaggerAppComponent
import events.EventBus
import java.net.URI
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import modules.ResourceRetrieverFactory
import net.gotev.speech.Speech
import rx.applyIoScheduler
import rx.applyMainScheduler
import rx.applySchedulers
import app.ad.validation.AddAdPresenterConsumer
import app.ad.validation.AddAdView
import app.ad.validation.AdValidationFunction
import app.ad.validation.SaveActionHandler
import io.reactivex.subjects.BehaviorSubject
import net.gotev.speech.Logger

class AddAdPresenter : BasePresenter<AddAdView>() {

    var location: LatLng? = null
    var counter = 0
    var needsRefresh = false

    companion object {
        val SECTION_IDS = arrayOf("PR", "SL")

        // Assigns the value only when the reference is still unset
        @JvmStatic
        fun setIfUnset(ref: Ref.ObjectRef<String?>, value: String?) {
            if (ref.element == null) {
                ref.element = value
            }
        }
    }

    @Inject
    lateinit var ctx: Application

    // 1 = new ad, otherwise an existing ad is edited
    var mode = 1

    val adSubject = BehaviorSubject.createDefault(TempAd())
    var shouldEmitAdUpdates: Boolean = true

    @Inject
    lateinit var adInteractor: EventBus

    @Inject
    lateinit var adRepository: AppRatingManager

    @Inject
    lateinit var myLocationRepository: LocationProvider

    @Inject
    lateinit var resourceRetriever: StringResolver

    @Inject
    lateinit var tracker: AnalyticsTracker

    var query: String = ""

    // Emits the ad; subscribers skip it unless shouldEmit is true
    fun updateAd(ad: TempAd, shouldEmit: Boolean = true) {
        shouldEmitAdUpdates = shouldEmit
        adSubject.onNext(ad)
        // Resetting straight after onNext limits shouldEmit to this single emission.
        shouldEmitAdUpdates = true
    }

    fun submitAd() {
        val categoryId = getCurrentAd().section?.id?.idValue

        // Ads in a SECTION_IDS section open a preview instead of being sent, except in mode 2.
        // Without a known location the preview gets 0,0.
        if (categoryId != null && SECTION_IDS.contains(categoryId) && mode != 2) {
            onViewReady { view, _ -> view.showPreview(getCurrentAd(), location ?: LatLng(Latitude(0.0), Longitude(0.0))) }
        } else {
            // Mode 1 adds a new ad; any other mode edits the existing one.
            val observable = if (mode == 1) {
                apiInteractor.addAd(getCurrentAd(), location)
            } else {
                apiInteractor.editAd(getCurrentAd(), location)
            }

            // Errors shown by an earlier attempt are cleared before the request starts.
            onViewReady { clearErrors() }

            observable
                .applyIoScheduler()
                .applyMainScheduler()
                .d(wrapWithGeneralErrorHandling(ConfirmPhoneSource.ADD_AD))
                .f(AddAdPresenterConsumer(this, 16))
                .f(AddAdPresenterConsumer(this, 17))
                .f(AddAdPresenterConsumer(this, 18))
                .n(AddAdPresenterConsumer(this, 19), AddAdPresenterConsumer(this, 20))
        }
    }

    /**
     * The !! throws if no ad was pushed; every branch of initWithBundle pushes one.
     */
    fun getCurrentAd(): TempAd = adSubject.e()!!

    fun loadMyLocation() {
        uc.i_2(myLocationRepository.getLocation(), AdValidationFunction(this, 1))
            .applyIoScheduler()
            .applyMainScheduler()
            .a(oc.j_2(AddAdPresenterConsumer(this, 21), LocationErrorConsumer.INSTANCE))
    }

    override fun initWithBundle(arguments: Bundle) {
        super.initWithBundle(arguments)

        val ad = arguments.getParcelable<Ad>("ad")
        val tempAd = arguments.getParcelable<TempAd>("ad_temp")
        // A missing mode argument defaults to 1, a new ad.
        mode = arguments.getInt("mode", 1)


        val settings = spInteractor.getUser()

        // A TempAd under ad_temp, the key onSave writes, takes precedence over the ad argument.
        if (tempAd != null) {
            adSubject.onNext(tempAd)
        } else {
            if (ad == null) {
                // A new ad is prefilled with the user's saved contact and login details and price
                // type EXACT.
                adSubject.onNext(
                    TempAd(
                        priceType = Ad.Price.PriceType.EXACT,
                        name = settings.username,
                        phoneNumber = settings.phoneNumber,
                        email = settings.email,
                        password = settings.password
                    )
                )
            } else {
                val convertedPriceType: Ad.Price.PriceType? = ad.price.type

                // EXACT keeps the numeric value. Other types use their label text as the price, or
                // null when they have no label; no type gives null.
                val convertedPrice = when {
                    convertedPriceType == Ad.Price.PriceType.EXACT -> ad.price.value
                    convertedPriceType != null -> convertedPriceType.label?.let { resourceRetriever.getStringRes(it) }
                    else -> null
                }

                val photoSet: Set<AdPhoto>
                // Each image string goes through java.net.URI, which throws on a malformed value.
                // With no images the set is empty.
                photoSet = ad.images?.map { AdPhoto(Uri(URI(it.value)), null) }?.toSet() ?: setOf()

                adSubject.onNext(
                    TempAd(
                        id = ad.adId,
                        title = ad.title,
                        description = ad.description,
                        section = ad.section,
                        category = ad.category,
                        priceType = convertedPriceType,
                        transactionType = ad.realEstateType,
                        price = convertedPrice,
                        name = ad.name,
                        phoneNumber = ad.phone.number,
                        email = ad.email,
                        locality = ad.zipGeoCode,
                        originalPassword = ad.password,
                        password = ad.password,
                        photos = photoSet
                    )
                )

                // The edited ad's location comes from its zip geocode and is sent again by
                // submitAd.
                location = ad.zipGeoCode.location
            }
        }

        // The filter sits before the scheduler switch, so it runs on the thread calling onNext and
        // reads the flag updateAd set for that same emission.
        val disposable = adSubject
            .filter { shouldEmitAdUpdates }
            .applySchedulers()
            .subscribe(AddAdPresenterConsumer(this, 0), ErrorConsumer.addAdErrorHandler)
        addToDisposables(disposable)

        // In mode 2 no save action handler is registered.
        if(mode != 2)
            onViewReady(action = SaveActionHandler(this))
    }

    override fun onCreate(bundle: Bundle?) {
        // Dependencies are filled in by hand, all before super.onCreate, so they are already set
        // when the base class continues.
        val appComponent = App.appComponent as DaggerAppComponent
        spInteractor = appComponent.spInteractorProvider.get()
        apiInteractorProvider = appComponent.apiInteractorProviderProvider.get()
        appComponent.dallaNixProvider.get()

        ctx = appComponent.applicationProvider.get()

        adInteractor = appComponent.eventBusProvider.get()
        adRepository = appComponent.appRatingManagerProvider.get()
        myLocationRepository = appComponent.myLocationRepositoryProvider.get()
        resourceRetriever = ResourceRetrieverFactory.provide(appComponent.appModule)
        ApiRealEstateTypeMapper()
        tracker = appComponent.analyticsTrackerProvider.get()

        super.onCreate(bundle)
    }

    override fun onDropView() {
        super.onDropView()
        // Each teardown step has its own try, so a failure is only logged and the references below
        // are still cleared.
        val speech = Speech.getInstance()
        synchronized(speech) {
            val recognizer = speech.a
            if (recognizer != null) {
                try {
                    recognizer.stopListening()
                } catch (e: Exception) {
                    Logger.error(Speech::class.java.simpleName, "Warning while de-initing speech recognizer", e)
                }
            }
            if (speech.k != null) {
                try {
                    speech.l.clear()
                    speech.k.stop()
                    speech.k.shutdown()
                } catch (e: Exception) {
                    Logger.error(Speech::class.java.simpleName, "Warning while de-initing text to speech", e)
                }
            }
            speech.e = null
            speech.b = null
            // With this cleared, onTakeView builds a new Speech on the next attach.
            Speech.w = null
        }
    }

    override fun onSave(bundle: Bundle?) {
        super.onSave(bundle)
        // Saves the draft and mode under the keys initWithBundle reads back.
        bundle?.putParcelable("ad_temp", getCurrentAd())
        bundle?.putInt("mode", mode)
    }

    override fun onTakeView(view: AddAdView) {
        super.onTakeView(view)

        // Re-emits the current ad so a newly attached view receives the form state.
        updateAd(getCurrentAd())

        view.observeSaveClicks()
            .compose(bindToView())
            .subscribe(AddAdPresenterConsumer(this, 3))

        view.observeImages()
            .compose(bindToView())
            .subscribe(AddAdPresenterConsumer(this, 10))

        view.observeValidation()
            .compose(bindToView())
            .subscribe(AddAdPresenterConsumer(this, 6))

        view.observeSectionClicks()
            .compose(bindToView())
            .subscribe(AddAdPresenterConsumer(this, 4))

        view.observePrice()
            .compose(bindToView())
            .subscribe(AddAdPresenterConsumer(this, 7))

        view.observeDescription()
            .compose(bindToView())
            .subscribe(AddAdPresenterConsumer(this, 8))

        view.observeSectionName()
            .compose(bindToView())
            .subscribe(AddAdPresenterConsumer(this, 12))

        view.observeAddress()
            .compose(bindToView())
            .subscribe(AddAdPresenterConsumer(this, 1))

        view.observeZip()
            .compose(bindToView())
            .subscribe(AddAdPresenterConsumer(this, 9))

        view.observeCategory()
            .compose(bindToView())
            .subscribe(AddAdPresenterConsumer(this, 2))

        view.observeName()
            .compose(bindToView())
            .subscribe(AddAdPresenterConsumer(this, 11))

        view.observeBackClicks()
            .compose(this.bindToView())
            .map(AdValidationFunction(this, 0))
            .subscribe(AddAdPresenterConsumer(this, 13))

        view.observeSections()
            .compose(bindToView())
            .subscribe(AddAdPresenterConsumer(this, 5))

        view.observeRetry()
            .compose(bindToView())
            .subscribe(ActionConsumer(view, this))

        val application = ctx
        if (Speech.w == null) {
            Speech.w = Speech(application, "cz.alrenex.bazos")
        }
        Speech.getInstance().d = true

        // needsRefresh is one-shot: the keyboard is hidden on this attach only, then the flag is
        // reset.
        if (needsRefresh)
            view.hideKeyboard()

        needsRefresh = false

        synchronized(Logger::class.java) {
            Logger.c_2.a.a = 1
        }
    }
}
