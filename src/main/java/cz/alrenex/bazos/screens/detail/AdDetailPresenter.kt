/*
 * Presents the ad detail screen. It restores the ad, the cached phone number and the photo index
 * from the arguments or saved state. It then reloads the ad together with the getUserAds list and
 * delivers both to the attached view. A subscription on the event bus, made in create, repeats
 * that reload whenever a DefaultStateTwo event arrives. Favorite changes, contacted-ad bookkeeping
 * and Delivery subscriptions for the screen's action classes also go through here, and those side
 * actions log their failures.
 */
package cz.alrenex.bazos.screens.detail

import android.os.Bundle
import androidx.core.os.bundleOf
import app.actions.AdRepository
import io.reactivex.functions.BiFunction
import app.actions.SectionRepository
import app.bridge.BasePresenter
import app.bus.EventBus
import app.common2.AnalyticsTracker
import app.common2.logNonFatal
import app.defaults.DefaultStateTwo
import app.detail.AdDetailView
import app.rx.observeOnMain
import app.rx.subscribeOnIo
import app.state.ContactedAd
import agent.SearchedItemSource
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.App
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.model.domain.Phone
import app.di.DaggerAppComponent
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.delivery.Delivery
import app.detail.AdDetailFunction
import cz.alrenex.bazos.model.api.response.ErrorResponse
import io.reactivex.rxkotlin.subscribeBy
import retrofit2.HttpException
import java.util.Date
import javax.inject.Inject

class AdDetailPresenter : BasePresenter<AdDetailView>() {

    companion object {
        const val DEFAULT_PHOTO_INDEX = 0

        private const val AD_KEY = "AD_KEY"
        private const val CACHED_PHONE_NUMBER_KEY = "CACHED_PHONE_NUMBER_KEY"
        private const val CURRENT_PHOTO_KEY = "CURRENT_PHOTO_KEY"

        /**
         * This is an extension so that the companion can read currentPhotoIndex. The defaults show
         * the ad with no note and no neighbouring ads.
         */
        private fun AdDetailPresenter.showAd(view: AdDetailView, ad: Ad, note: Boolean = false, adList: List<Ad> = emptyList()) {
            view.showAdWithNeighbors(ad, adList, note, currentPhotoIndex)
        }

        /**
         * Builds the arguments that initWithBundle reads back under AD_KEY.
         */
        @JvmStatic
        fun createArguments(ad: Ad) = bundleOf(AD_KEY to ad)
    }

    /**
     * Set from the arguments, then replaced by each successful reload and by trackAndUpdate.
     */
    lateinit var ad: Ad
    var isReloadPending = false
    /**
     * Passed to the view on every showAd call and kept across saved state.
     */
    var currentPhotoIndex = DEFAULT_PHOTO_INDEX
    var isPhoneRevealed = false
    @JvmField var cachedPhoneNumber: Phone.Number? = null
    @Inject
    lateinit var bus: EventBus
    @Inject
    lateinit var contactedAdLocalDataSource: SearchedItemSource
    @Inject
    lateinit var sectionRepository: SectionRepository
    @Inject
    lateinit var favoriteAdRepository: AdRepository
    @Inject
    lateinit var faTracker: AnalyticsTracker


    /**
     * Dependencies are pulled from the app component by hand before super.create(bundle), so they
     * are assigned before anything that call runs.
     */
    override fun create(bundle: Bundle?) {
        (App.appComponent as DaggerAppComponent).run {
            spInteractor = spInteractorProvider.get()
            apiInteractorProvider = apiInteractorProviderProvider.get()
            bus = eventBusProvider.get()
            contactedAdLocalDataSource = searchedQuerySourceProvider.get()
            sectionRepository = sectionRepositoryProvider.get()
            favoriteAdRepository = favoriteAdRepositoryProvider.get()
            faTracker = analyticsTrackerProvider.get()
        }
        super.create(bundle)
        // Each DefaultStateTwo event reloads the ad. An error is logged, but it also ends the
        // subscription, so later events no longer trigger a reload.
        bus.observe<DefaultStateTwo>()
            .subscribe({ loadAd() }, { logNonFatal(it) })
            .addToDisposables()
    }

    /**
     * Builds one ContactedAd from the current ad, the selected country and the current time. The
     * Completable is returned for the caller to subscribe to.
     */
    fun observeContacted(ad: Ad): Completable =
        contactedAdLocalDataSource.insertItems(listOf(ContactedAd(ad.adId, getSelectedCountry(), Date())))

    override fun initWithBundle(arguments: Bundle) {
        super.initWithBundle(arguments)
        // A missing ad falls back to Ad.EMPTY. An absent photo index reads as 0, which equals
        // DEFAULT_PHOTO_INDEX.
        ad = arguments.getParcelable<Ad>(AD_KEY) ?: Ad.EMPTY
        cachedPhoneNumber = arguments.getParcelable<Phone.Number>(CACHED_PHONE_NUMBER_KEY)
        currentPhotoIndex = arguments.getInt(CURRENT_PHOTO_KEY)
        loadAd()
    }

    /**
     * Saves the three values that initWithBundle restores, under the same keys.
     */
    override fun onSave(state: Bundle) {
        state.putParcelable(AD_KEY, ad)
        state.putParcelable(CACHED_PHONE_NUMBER_KEY, cachedPhoneNumber)
        state.putInt(CURRENT_PHOTO_KEY, currentPhotoIndex)
        super.onSave(state)
    }

    fun loadAd() {
        val userAds = apiInteractor.getUserAds(ad.adId)
        // Zips the refreshed ad with the user-ads list, so a failure in either one goes to the
        // error branch. The reloaded ad keeps the local isTopped flag and passes through
        // AdDetailFunction kind 0. It is stored in ad before zip combines, so the success callback
        // shows ad rather than the pair's first value.
        Single.zip(
            apiInteractor.setAdFeatured(ad.adId, false, null)
                .map { loadedAd -> loadedAd.copy(isTopped = ad.isTopped) }
                .flatMap { loadedAd -> AdDetailFunction(this, 0).apply(loadedAd) as Single<Ad> }
                .doOnSuccess { ad = it },
            userAds,
            BiFunction<Ad, List<Ad>, Pair<Ad, List<Ad>>> { loadedAd, ads -> Pair(loadedAd, ads) }
        )
                .subscribeOnIo()
                .observeOnMain()
                .deliverLatestCache()
                .subscribeDeliveryTo({
                    showLoading(false)
                    showAd(this, ad, false, it.second as List<Ad>)
                }, { throwable ->
                    throwable.printStackTrace()
                    // HTTP 410 shows the current ad with note set and no neighbours, and no
                    // network error. Any other failure shows the error and then the ad as last
                    // stored.
                    if (throwable is HttpException && throwable.code() == 410) {
                        showLoading(false)
                        showAd(this, ad, true)
                    } else {
                        showLoading(false)
                        showNetworkError()
                        showAd(this, ad)
                    }
                })
                .addToDisposables()
    }

    /**
     * Tracks the event, then sets both the ad's isFavorite and the view's refreshing state to
     * keepRefreshingView, and runs action. Errors from the resulting Completable are only logged.
     */
    fun trackAndUpdate(event: AnalyticsEvent, keepRefreshingView: Boolean, action: () -> Completable) {
        faTracker.trackEvent(event, null)
        // isFavorite follows keepRefreshingView, so the next redraw reflects the pending action.
        ad = ad.copy(isFavorite = keepRefreshingView)
        onViewReady { view ->
            view.setRefreshing(keepRefreshingView)
        }

        action().subscribeBy(onError = { logNonFatal(it) })
    }

    /**
     * Marks the ad as favorite (or not), tracks the event and runs the repository action.
     */
    fun setFavorite(event: AnalyticsEvent, favorite: Boolean, action: () -> Completable) =
        trackAndUpdate(event, favorite, action)

    /**
     * True for error code 3 (too many attempts); that error is not handled by the general error
     * handling but shown by the screen itself.
     */
    fun shouldIgnoreErrorCode3(errorResponse: ErrorResponse): Boolean = errorResponse.errorCode == 3

    /**
     * Like subscribeDelivery, with the delivered view as the receiver of both callbacks.
     */
    private fun <T> Observable<Delivery<AdDetailView, T>>.subscribeDeliveryTo(
        onNext: AdDetailView.(T) -> Unit,
        onError: AdDetailView.(Throwable) -> Unit
    ): Disposable = subscribeDelivery({ view, data -> view.onNext(data) }, { view, throwable -> view.onError(throwable) })

    /**
     * Stores the ad among the contacted ads of the selected country. The store keeps at most 1000:
     * when it is full, the oldest is deleted first (see [AdDetailFunction], kind 1).
     */
    fun recordContacted() {
        // Takes only the first list of the selected country's contacted ads, sorts it by addedAt
        // with the oldest first, and passes it to AdDetailFunction kind 1 on the io scheduler.
        // Errors are logged.
        contactedAdLocalDataSource.fetchItems(getSelectedCountry())
            .firstOrError()
            .flatMapCompletable { items -> AdDetailFunction(this, 1).apply(items.sortedBy { it.addedAt }) as Completable }
            .subscribeOnIo()
            .subscribe({}, { logNonFatal(it) })
            .addToDisposables()
    }

    /**
     * Runs the action with the view once a view is attached.
     */
    fun onViewReady(action: (AdDetailView, AdDetailView) -> Any?) {
        // Calls the one-argument onViewReady, passing the same view as both arguments.
        onViewReady { view -> action(view, view) }
    }

    /**
     * subscribeDelivery for the detail screen's action classes (Function2 objects).
     */
    @JvmName("subscribeDetailDelivery")
    fun <T> subscribeDelivery(
        source: Observable<Delivery<AdDetailView, T>>,
        onNext: (AdDetailView, T) -> Any?,
        onError: ((AdDetailView, Throwable) -> Any?)? = null
    ): Disposable = source.subscribeDelivery({ view, data -> onNext(view, data) }, { view, throwable -> onError?.invoke(view, throwable) })
}
