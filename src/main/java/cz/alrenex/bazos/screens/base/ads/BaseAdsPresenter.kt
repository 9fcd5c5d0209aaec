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
import app.defaults.ReloadAdsEvent
import app.state.State
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.model.domain.AdCompositeId
import ed.a_2
import javax.inject.Inject
import sc.g_2
import tc.d1_2
import uc.h_2
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Base presenter for paged ad lists. Paging state lives in the fields below and is reset by
 * onResetList.
 */
abstract class BaseAdsPresenter<I : AdsView> : BasePresenter<I>() {

    companion object {
        private const val DEFAULT_OFFSET = 0
    }

    @Inject
    lateinit var ctx: Application
    @Inject
    lateinit var bus: EventBus
    @Inject
    lateinit var adRepository: ShortcutUpdater
    @Inject
    lateinit var adStore: LocationProvider
    @Inject
    lateinit var favoriteAdRepository: AdRepository
    @Inject
    lateinit var faTracker: AnalyticsTracker
    var savedListState: Parcelable? = null
    var ads: List<Ad> = emptyList()
    protected var reloading = false
    protected var endReached = false
    protected var loadingMore = false
    protected var offset = DEFAULT_OFFSET
    protected var lastError: Throwable? = null
    abstract fun loadInitialAds()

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
        val disposable = bus.bus
                .ofType(ReloadAdsEvent::class.java)
                .subscribe({ onResetList() }, Throwable::printStackTrace)
        addToDisposables(disposable)
    }

    fun addFavoriteAd(adId: Int, skipView: Boolean, faEvent: AnalyticsEvent) {
        faTracker.trackEvent(faEvent)
        onViewReady {
            if (!skipView) {
                onFavoriteAdded(adId)
            }
        }
        a_2.a(favoriteAdRepository.addFavorite(AdCompositeId(adId, selectedCountry)))
    }

    fun removeFavoriteAd(adId: Int, skipView: Boolean, faEvent: AnalyticsEvent) {
        faTracker.trackEvent(faEvent)
        onViewReady {
            if (!skipView) {
                onFavoriteRemoved(adId)
            }
        }
        a_2.a(favoriteAdRepository.removeFavorite(AdCompositeId(adId, selectedCountry)))
    }

    fun toggleFavorite(ad: Ad, removeEvent: AnalyticsEvent, addEvent: AnalyticsEvent) {
        if (ad.isFavorite == true) {
            addFavoriteAd(ad.adId, false, addEvent)
        } else {
            removeFavoriteAd(ad.adId, false, removeEvent)
        }
    }

    protected fun getFavoriteAds(): Observable<List<Ad>> =
            d1_2(favoriteAdRepository.observeAds(selectedCountry)).map {
                // Favorite flags are applied to the current list and written back, so later pages
                // append to a list that is already marked.
                ads.replaceFavorites(it.getIds()).also { ads = it }
            }

    /**
     * Clears both flags so the next reload or load-more is not blocked after a failure.
     */
    protected fun Single<List<Ad>>.withErrorHandling(): Single<List<Ad>> = h_2(this) { thr ->
        lastError = thr
        reloading = false
        loadingMore = false
    }

    /**
     * An empty page sets endReached. loadingMore picks append or replace, e.g. 20 ads plus a page
     * of 20 gives 40.
     */
    protected fun Single<List<Ad>>.bindToAds(): Single<List<Ad>> = this.f { result ->
        reloading = false
        if (result.isEmpty()) {
            endReached = true
        }
        if (!loadingMore) {
            ads = result
        } else {
            ads = ads.plus(result)
        }
        loadingMore = false
    }

    protected fun Single<List<Ad>>.toAdsState(): Observable<State<List<Ad>>> {
        val states = g_2<List<Ad>, State<List<Ad>>>(this) { result ->
            Observable.just(State.Loaded(result, loadingMore, endReached))
        }
        // Cleared when the stream is assembled, before any item or error arrives
        lastError = null
        // Errors turn into State.Error items instead of ending the stream. distinctUntilChanged
        // drops repeated equal states.
        return states.onErrorResumeNext { exception: Throwable ->
            Observable.just(State.Error(exception, loadingMore, reloading))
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
        // The loading indicator is shown only for an empty list, so existing ads stay visible
        // during a reload.
        if (ads.isEmpty()) onViewReady { it.setLoadingMore2(true) }
        start(1)
    }
}
