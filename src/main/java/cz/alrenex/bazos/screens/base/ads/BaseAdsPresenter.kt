package cz.alrenex.bazos.screens.base.ads

import ads.ui.AdsView
import android.app.Application
import android.os.Bundle
import android.os.Parcelable
import app.actions.AdRepository
import app.actions.LocationProvider
import app.actions.ShortcutUpdater
import app.bridge.BasePresenter
import app.bus.EventBus
import app.common2.AnalyticsTracker
import app.common2.trackEvent
import app.defaults.ReloadAdsEvent
import app.state.LoadState
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.model.domain.AdCompositeId
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Base presenter for paged ad lists. Paging state lives in the fields below and is reset by
 * onResetList.
 */
abstract class BaseAdsPresenter<I : AdsView> : BasePresenter<I>() {

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    @Inject
    lateinit var ctx: Application
    @Inject
    lateinit var bus: EventBus
    @Inject
    lateinit var shortcutUpdater: ShortcutUpdater
    @Inject
    lateinit var locationProvider: LocationProvider
    @Inject
    lateinit var favoriteAdRepository: AdRepository
    @Inject
    lateinit var faTracker: AnalyticsTracker
    @JvmField var savedListState: Parcelable? = null
    var ads: List<Ad> = emptyList()
    @JvmField var reloading = false
    @JvmField var endReached = false
    @JvmField var loadingMore = false
    @JvmField var offset = DEFAULT_OFFSET
    protected var lastError: Throwable? = null
    abstract fun loadInitialAds()

    /**
     * Starts loading the page at offset; the list states go to the view through the presenter's
     * deliveries. It is what LoadAdsAction runs.
     */
    abstract fun loadAdsPage(): Disposable

    override fun initWithBundle(arguments: Bundle) {
        super.initWithBundle(arguments)
        // Runs before startAdsLoading so subclass setup is finished before the first start(1).
        loadInitialAds()
        startAdsLoading()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Any ReloadAdsEvent on the bus resets the list. The subscription is released with the
        // presenter's disposables.
        val disposable = bus.subject
                .ofType(ReloadAdsEvent::class.java)
                .subscribe({ onResetList() }, Throwable::printStackTrace)
        addToDisposables(disposable)
    }

    /**
     * The list screens call the two favorite actions by these names: removeFavoriteAd with the
     * like event (an ad that is not yet a favorite, or undoing a removal) and addFavoriteAd with
     * the dislike event (a favorite, or undoing an addition).
     */
    fun removeFavoriteAd(adId: Int, skipView: Boolean, faEvent: AnalyticsEvent) {
        faTracker.trackEvent(faEvent)
        onViewReady {
            if (!skipView) {
                onFavoriteAdded(adId)
            }
        }
        favoriteAdRepository.addFavorite(AdCompositeId(adId.toLong(), getSelectedCountry())).subscribeBy()
    }

    fun addFavoriteAd(adId: Int, skipView: Boolean, faEvent: AnalyticsEvent) {
        faTracker.trackEvent(faEvent)
        onViewReady {
            if (!skipView) {
                onFavoriteRemoved(adId)
            }
        }
        favoriteAdRepository.removeFavorite(AdCompositeId(adId.toLong(), getSelectedCountry())).subscribeBy()
    }

    fun toggleFavorite(ad: Ad, removeEvent: AnalyticsEvent, addEvent: AnalyticsEvent) {
        if (ad.isFavorite == true) {
            addFavoriteAd(ad.adId, false, addEvent)
        } else {
            removeFavoriteAd(ad.adId, false, removeEvent)
        }
    }

    protected fun getFavoriteAds(): Observable<List<Ad>> =
            favoriteAdRepository.observeAds(getSelectedCountry()).toObservable().map {
                // Favorite flags are applied to the current list and written back, so later pages
                // append to a list that is already marked.
                ads.replaceFavorites(it.getIds()).also { ads = it }
            }

    /**
     * Clears both flags so the next reload or load-more is not blocked after a failure.
     */
    fun Single<List<Ad>>.withErrorHandling(): Single<List<Ad>> = doOnError { thr ->
        lastError = thr
        reloading = false
        loadingMore = false
    }

    /**
     * An empty page sets endReached. loadingMore picks append or replace, e.g. 20 ads plus a page
     * of 20 gives 40.
     */
    fun Single<List<Ad>>.bindAdsResult(): Single<List<Ad>> = doOnSuccess { result ->
        reloading = false
        if (result.isEmpty()) {
            endReached = true
        } else {
            // The next page starts after this one.
            offset++
        }
        if (!loadingMore) {
            ads = result
        } else {
            ads = ads.plus(result)
        }
        loadingMore = false
    }

    fun Single<List<Ad>>.toAdsState(): Observable<LoadState<List<Ad>>> {
        // The loaded list is delivered again, with the favorite flags, whenever the stored
        // favorites change.
        val states = flatMapObservable<LoadState<List<Ad>>> { result ->
            getFavoriteAds().map { LoadState.Loaded(it) }
        }
        // Cleared when the stream is assembled, before any item or error arrives
        lastError = null
        // Errors turn into State.Error items instead of ending the stream. distinctUntilChanged
        // drops repeated equal states.
        return states.onErrorResumeNext { exception: Throwable ->
            Observable.just(LoadState.Error(exception))
        }.distinctUntilChanged()
    }

    /**
     * Offset goes back to 0 and endReached is cleared, so paging restarts from the first page.
     */
    fun onResetList() {
        ads = emptyList()
        offset = DEFAULT_OFFSET
        endReached = false
        loadingMore = false
        startAdsLoading()
    }

    fun startAdsLoading() {
        reloading = true
        // A page after the first is appended to the ads already listed (bindAdsResult).
        loadingMore = offset > DEFAULT_OFFSET
        // The loading indicator is shown only for an empty list, so existing ads stay visible
        // during a reload.
        if (ads.isEmpty()) onViewReady { it.setEndReached(true) }
        start(1)
    }
}
