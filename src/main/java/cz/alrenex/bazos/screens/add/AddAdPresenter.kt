/*
 * Drives the create/edit-ad screen. A BehaviorSubject holds the draft TempAd, and initWithBundle
 * seeds it from a saved draft, an existing Ad or the user's stored settings. Changes are pushed
 * back through updateAd. onCreate must run first and fills the dependencies by hand from the app
 * component; onTakeView then wires each view stream to an AddAdPresenterConsumer and re-renders
 * the draft. sendAd either opens a preview or creates or updates the ad through the API, validate
 * turns the draft into a message plus per-field analytics flags, and onSave stores the draft so a
 * recreated screen resumes it.
 */
package cz.alrenex.bazos.screens.add

import android.app.Application
import android.os.Bundle
import app.bridge.onViewReady
import app.actions.AppRatingManager
import io.reactivex.functions.Consumer
import app.actions.LocationProvider
import app.common2.AnalyticsTracker
import app.bridge.BasePresenter
import app.bridge.StringResolver
import logging.Logger as AppLogger
import cz.alrenex.bazos.App
import cz.alrenex.bazos.model.api.mappers.ApiRealEstateTypeMapper
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.model.domain.AdPhoto
import cz.alrenex.bazos.model.domain.LatLng
import cz.alrenex.bazos.model.domain.Latitude
import cz.alrenex.bazos.model.domain.Longitude
import cz.alrenex.bazos.model.domain.Uri
import cz.alrenex.bazos.model.domain.ZipGeoCode
import io.reactivex.Observable
import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource
import app.di.DaggerAppComponent
import app.bus.EventBus
import java.net.URI
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import net.gotev.speech.Speech
import app.rx.subscribeOnIo as applyIoScheduler
import app.rx.observeOnMain as applyMainScheduler
import app.rx.applySchedulers
import app.ad.validation.AddAdPresenterConsumer
import app.ad.validation.AddAdView
import app.ad.validation.SpeechResult
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.domain.TransactionType
import app.ad.validation.SaveActionHandler
import io.reactivex.subjects.BehaviorSubject
import net.gotev.speech.Logger

class AddAdPresenter : BasePresenter<AddAdView>() {

    /**
     * Sent with the ad in sendAd and may be null there. nearestZip sets it once a place is found,
     * and initWithBundle sets it from an edited ad's zip geocode.
     */
    var location: LatLng? = null
    var counter = 0

    /**
     * Set by a retry outside edit mode; the next onTakeView reads it to hide the keyboard and then
     * clears it.
     */
    var needsRefresh = false

    companion object {
        /**
         * Sections for which sendAd shows a preview instead of calling the API, unless mode is 2.
         */
        @JvmField
        val SECTION_IDS = arrayOf("PR", "SL")

        // Assigns the value only when the reference is still unset
        @JvmStatic
        fun setIfFirstError(ref: Ref.ObjectRef<String?>, value: String?) {
            if (ref.element == null) {
                ref.element = value
            }
        }
    }

    @Inject
    lateinit var context: Application

    // 1 = new ad, otherwise an existing ad is edited
    @JvmField
    var mode = 1

    /**
     * Created with an empty TempAd, so its value is never null and getCurrentAd's non-null
     * assertion holds even before initWithBundle runs.
     */
    val adSubject = BehaviorSubject.createDefault(TempAd())
    /**
     * Read by the filter on the draft subscription in initWithBundle; true lets emissions reach
     * the render consumer.
     */
    var renderChanges: Boolean = true

    @Inject
    lateinit var bus: EventBus

    @Inject
    lateinit var rateAppRepo: AppRatingManager

    @Inject
    lateinit var myLocationRepository: LocationProvider

    @Inject
    lateinit var resourceRetriever: StringResolver

    @Inject
    lateinit var faTracker: AnalyticsTracker

    @JvmField
    var query: String = ""

    // Emits the ad; subscribers skip it unless shouldEmit is true
    fun updateAd(ad: TempAd, shouldEmit: Boolean = true) {
        // The flag is set, the value emitted and the flag restored in that order. The filter sits
        // before the scheduler switch, so it reads the flag on the thread calling onNext, while
        // the flag still holds shouldEmit.
        renderChanges = shouldEmit
        adSubject.onNext(ad)
        renderChanges = true
    }

    fun sendAd() {
        // Null when the draft has no section; that case goes to the API branch.
        val categoryId = getCurrentAd().section?.id?.idValue

        // For example, a section id "PR" with mode 1 shows the preview, while the same section
        // with mode 2 updates the ad through the API.
        if (categoryId != null && SECTION_IDS.contains(categoryId) && mode != 2) {
            // Without a known location the preview gets the point at latitude 0.0 and longitude
            // 0.0.
            onViewReady { view, _ -> view.showPreview(getCurrentAd(), location ?: LatLng(Latitude(0.0), Longitude(0.0))) }
        } else {
            // Mode 1 creates a new ad; any other mode updates the existing one by the draft's id.
            val observable = if (mode == 1) {
                apiInteractor.createAd(getCurrentAd(), location)
            } else {
                apiInteractor.updateAd(getCurrentAd(), location)
            }

            // Old field errors are cleared before the request starts, so only errors from this
            // attempt are shown.
            onViewReady { clearErrors() }

            // The work runs on the IO scheduler and the results are delivered on the main thread.
            // Errors pass through the general handler tied to the add-ad confirm source before the
            // success consumers run in order.
            observable
                .applyIoScheduler()
                .applyMainScheduler()
                .compose(wrapWithGeneralErrorHandling(ConfirmPhoneSource.ADD_AD))
                .doOnSuccess(AddAdPresenterConsumer(this, 16))
                .doOnSuccess(AddAdPresenterConsumer(this, 17))
                .doOnSuccess(AddAdPresenterConsumer(this, 18))
                .subscribe(AddAdPresenterConsumer(this, 19), AddAdPresenterConsumer(this, 20))
        }
    }

    fun getCurrentAd(): TempAd = adSubject.value!!

    fun loadMyLocation() {
        // An error from getLocation reaches the logging consumer, while geocoder errors are
        // swallowed inside nearestZip and produce no emission.
        myLocationRepository.getLocation().flatMapObservable { latLng -> nearestZip(latLng) }

            .applyIoScheduler()
            .applyMainScheduler()
            .subscribe(AddAdPresenterConsumer(this, 21), Consumer<Throwable> { AppLogger.log(it) })
    }

    /**
     * The place nearest to the point, found by the zip geocoder. The point becomes the ad's
     * location when a place is found; an error or no place ends the stream without a value.
     */
    private fun nearestZip(latLng: LatLng): Observable<ZipGeoCode> =
        apiInteractor.getZipGeoCodesNear(latLng)
            .flattenAsObservable { it }
            .take(1)
            .doOnNext { location = latLng }
            .onErrorResumeNext(Observable.empty())

    /**
     * Checks the draft field by field. The first failing check, in this order, supplies the
     * message the user sees; the analytics flags get one character per field, '1' marking an
     * invalid one (slots: 0 title, 1 description, 2 section, 3 category, 4 real estate, 5 price, 6
     * phone, 7 name, 8 locality, 9 password; e-mail and photos have none). A missing title and
     * phone gives "1000001000". Idle means valid, Content carries the message and the flags.
     */
    fun validate(): SpeechResult {
        val ad = getCurrentAd()
        val firstError = Ref.ObjectRef<String?>()
        // One character per flag slot, ten in all, starting as '0'; a slot is switched to '1' by
        // error().
        val analyticsErrors = "0000000000".toCharArray()
        // A null slot records only the message, which is how e-mail and photo errors leave the
        // flags untouched.
        fun error(slot: Int?, message: String) {
            if (slot != null) analyticsErrors[slot] = '1'
            setIfFirstError(firstError, message)
        }
        // Null and empty fail alike; up to 60 characters pass.
        if (ad.title.isNullOrEmpty()) error(0, context.getString(R.string.form_edit_error_title_empty))
        // For example, a 61-character title sets slot 0; an empty title sets it too but through
        // the empty-title message above.
        if (ad.title != null && ad.title.length > 60) error(0, context.getString(R.string.form_edit_error_title_toolong, 60))
        if (ad.description.isNullOrEmpty()) error(1, context.getString(R.string.form_edit_error_description_empty))
        if (ad.description != null && ad.description.length > 2500) error(1, context.getString(R.string.form_edit_error_description_toolong))
        if (ad.section == null) error(2, context.getString(R.string.form_edit_section_empty))
        if (ad.category == null) error(3, context.getString(R.string.form_edit_category_empty))
        // The offer type is required only in the "RE" section.
        if (ad.section?.id?.idValue == "RE" && ad.realEstateType == TransactionType.NOT_SELECTED) {
            error(4, context.getString(R.string.form_edit_real_estate_empty))
        }
        // An empty price is an error only for the EXACT type. More than 10 characters is rejected
        // before parsing, so the number always fits a long.
        val exact = ad.priceType == Ad.Price.PriceType.EXACT
        if (exact && ad.price.isNullOrEmpty()) error(5, context.getString(R.string.form_edit_error_price_empty))
        val price = ad.price
        if (exact && !price.isNullOrEmpty()) {
            // For example, "12a" fails toLongOrNull and "3000000000" exceeds Int.MAX_VALUE, so
            // both get the range message; "0" or "-5" parse and fall to the wrong-value message.
            if (price.length > 10 || price.toLongOrNull() == null || price.toLong() > Int.MAX_VALUE) {
                error(5, context.getString(R.string.form_edit_price_range, Int.MAX_VALUE))
            } else if (price.toLong() <= 0) {
                error(5, context.getString(R.string.form_edit_error_price_wrongval))
            }
        }
        // Accepted phone length is 7 to 20 characters inclusive.
        val phone = ad.phoneNumber?.value
        // The else-if chain yields at most one phone message, so a 25-character number reports
        // only that it is too long.
        if (phone.isNullOrEmpty()) error(6, context.getString(R.string.form_edit_error_phone_empty))
        else if (phone.length < 7) error(6, context.getString(R.string.form_edit_error_phone_tooshort, 7))
        else if (phone.length > 20) error(6, context.getString(R.string.form_edit_error_phone_toolong, 20))
        if (ad.name.isNullOrEmpty()) error(7, context.getString(R.string.form_edit_error_name_empty))
        if (ad.name != null && ad.name.length > 60) error(7, context.getString(R.string.form_edit_error_name_toolong, 60))
        // E-mail is optional; only more than 50 characters is an error.
        val email = ad.email?.value
        if (email != null && email.length > 50) error(null, context.getString(R.string.form_edit_error_email_toolong, 50))
        // A null locality also counts as empty, because the safe call yields a null zip.
        if (ad.locality?.zip.isNullOrEmpty()) error(8, context.getString(R.string.form_edit_locality_empty))
        // An edited ad (mode 2) keeps its password, so it is not checked.
        if (mode != 2 && ad.password.isNullOrEmpty()) error(9, context.getString(R.string.form_edit_error_password_empty))
        if (mode != 2 && ad.password != null && ad.password.length > 20) {
            error(9, context.getString(R.string.form_edit_error_password_toolong, 20))
        }
        // Eleven photos give a Content result whose flags may all be '0', since this check has no
        // slot.
        if (ad.photos.size > 10) error(null, context.getString(R.string.add_ad_max_photos_info))
        val message = firstError.element
        return if (message == null) SpeechResult.Idle() else SpeechResult.Content(message, String(analyticsErrors))
    }

    override fun initWithBundle(arguments: Bundle) {

        super.initWithBundle(arguments)

        // A saved draft under "ad_temp" wins over "ad", so a recreated screen resumes its unsaved
        // edits rather than the original ad.
        val ad = arguments.getParcelable<Ad>("ad")
        val tempAd = arguments.getParcelable<TempAd>("ad_temp")
        // A missing mode defaults to 1.
        mode = arguments.getInt("mode", 1)


        // Stored user settings prefill the contact fields and password of a brand-new ad.
        val settings = spInteractor.userEntity

        if (tempAd != null) {
            adSubject.onNext(tempAd)
        } else {
            if (ad == null) {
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

                // An EXACT price keeps its numeric value. Any other type is shown as the text of
                // its label, or null when the type has no label, and a null type leaves the price
                // null.
                val convertedPrice = when {
                    convertedPriceType == Ad.Price.PriceType.EXACT -> ad.price.value
                    convertedPriceType != null -> convertedPriceType.label?.let { resourceRetriever.context.getString(it.resId) }
                    else -> null
                }

                val photoSet: Set<AdPhoto>
                // A null image list yields an empty set; each image value is parsed with
                // java.net.URI, which throws on malformed input.
                photoSet = ad.images?.map { AdPhoto(Uri(URI(it.value)), null) }?.toSet() ?: setOf()

                adSubject.onNext(
                    TempAd(
                        id = ad.id,
                        title = ad.title,
                        description = ad.description,
                        section = ad.section,
                        category = ad.category,
                        priceType = convertedPriceType,
                        realEstateType = ad.realEstateType,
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
                // sendAd.
                location = ad.zipGeoCode.location
            }
        }

        // Renders each draft emission unless updateAd suppressed it; errors are only logged.
        val disposable = adSubject
            .filter { renderChanges }
            .applySchedulers()
            .subscribe(AddAdPresenterConsumer(this, 0), Consumer<Throwable> { AppLogger.log(it) })
        // The subscription is handed to the base class's disposables.
        addToDisposables(disposable)

        // The save-action handler is registered only when the mode is not 2.
        if(mode != 2)
            onViewReady(action = SaveActionHandler(this))
    }

    override fun onCreate(bundle: Bundle?) {
        // The dependencies are fetched by hand from the app component and must be assigned before
        // super.onCreate runs.
        val appComponent = App.appComponent as DaggerAppComponent
        spInteractor = appComponent.spInteractorProvider.get()
        apiInteractorProvider = appComponent.apiInteractorProviderProvider.get()

        context = appComponent.applicationProvider.get()

        bus = appComponent.eventBusProvider.get()
        rateAppRepo = appComponent.appRatingManagerProvider.get()
        myLocationRepository = appComponent.myLocationRepositoryProvider.get()
        // Built over the application context fetched just above, so context has to be assigned
        // first.
        resourceRetriever = StringResolver(context)
        ApiRealEstateTypeMapper()
        faTracker = appComponent.analyticsTrackerProvider.get()

        super.onCreate(bundle)
    }

    override fun onDropView() {
        super.onDropView()
        // A failure while stopping the recognizer is only logged, and the instance is still
        // cleared.

        val speech = Speech.getInstance()
        // Shutdown runs while holding the Speech instance's monitor.
        synchronized(speech) {
            // Stops and frees the recognizer; with the instance cleared, onTakeView builds a new
            // Speech on the next attach.
            speech.shutdown()
        }
    }

    override fun onSave(bundle: Bundle?) {
        super.onSave(bundle)
        // Stores the keys that initWithBundle reads back: the draft as "ad_temp" and the mode.
        bundle?.putParcelable("ad_temp", getCurrentAd())
        bundle?.putInt("mode", mode)
    }

    override fun onTakeView(view: AddAdView) {
        super.onTakeView(view)

        // Re-emits the current draft with rendering on, so a newly attached view shows the saved
        // state.
        updateAd(getCurrentAd())

        // Each stream is bound to the view through bindToView and handed to a consumer built with
        // its own code.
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
            .map { validate() }
            .subscribe(AddAdPresenterConsumer(this, 13))

        view.observeSections()
            .compose(bindToView())
            .subscribe(AddAdPresenterConsumer(this, 5))

        view.observeRetry()
            .compose(bindToView())
            .subscribe {
                // In edit mode only the keyboard is hidden; otherwise the progress is hidden and
                // the next attach hides the keyboard.
                if (view.isEditMode()) view.hideKeyboard()
                else {
                    view.hideProgress()
                    needsRefresh = true
                }
            }

        // Speech is set up on every attach because onDropView shut it down on the previous detach.
        val application = context
        // Builds the Speech instance only when none exists.
        Speech.init(application, "cz.alrenex.bazos")
        // Partial results are requested each time, since a newly built instance would not have the
        // setting.
        Speech.getInstance().setGetPartialResults(true)

        // A retry outside edit mode postponed hiding the keyboard until this attach.
        if (needsRefresh)
            view.hideKeyboard()

        needsRefresh = false

        // The log level is set while holding the lock on Speech's Logger class.
        synchronized(Logger::class.java) {
            Logger.setLogLevel(Logger.LogLevel.INFO)

        }
    }
}
