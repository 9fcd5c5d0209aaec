/*
 * Shows only the ads flagged as favourite and loads them page by page from the favourite ad
 * repository. loadInitialAds registers restartable 1 with LoadAdsAction, and loadAdsPage fetches a
 * page, turns it into a LoadState and hands it to OnDeliveryAction. That delivery path ends in
 * showFavoriteAds, which filters the ads and updates the list and the parent menu. Delete action
 * mode and the selected ad ids survive state saves through initWithBundle and onSave, and
 * restoreSelectionState replays them once a view is attached.
 */
package cz.alrenex.bazos.screens.favorites

import android.os.Bundle
import androidx.core.os.bundleOf
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.App
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.screens.base.ads.BaseAdsPresenter
import app.di.DaggerAppComponent
import app.favorites.FavoritesScreenView
import ads.search.LoadAdsAction
import app.favorites.OnDeliveryAction
import app.rx.applySchedulers
import app.state.LoadState
import app.state.ProfileUpdate
import app.state.ProfileUpdateFlag
import app.state.ProfileUpdateOption
import io.reactivex.disposables.Disposable

class FavoriteAdsPresenter : BaseAdsPresenter<FavoritesScreenView>() {

    var lastPosition: Int? = null
    internal var isDeleteActionModeActive = false
    /**
     * Declared as a read-only Set but always restored as a mutable set; it is saved as an int
     * array, so ordering is not kept.
     */
    var selectedAdIds: Set<Int> = mutableSetOf<Int>()
    /**
     * A one-shot switch: the next showFavoriteAds logs the favourite count once and clears it.
     */
    var shouldLogCount = false
    var ads2: List<Ad> = emptyList()

    fun showFavoriteAds(view: FavoritesScreenView) {

        val filteredAds = ads.filter {
            // An ad whose favourite flag is null is treated as not favourite and left out.
            it.isFavorite ?: false
        }

        view.showAds(filteredAds, null)
        // The parent menu is told whether any favourite is left, e.g. false once the last one is
        // removed.
        view.updateParentMenu(filteredAds.isNotEmpty())

        if (shouldLogCount) {
            // The flag is cleared before tracking, so later refreshes log nothing until something
            // sets it again.
            shouldLogCount = false
            faTracker.trackEvent(
                AnalyticsEvent.FAVORITES_SCREEN,
                bundleOf(
                    "count" to filteredAds.size
                )
            )
        }
    }

    override fun loadInitialAds() {
        // Id 1 names this restartable load in the base presenter.
        restartable(1, LoadAdsAction(this))
    }

    /**
     * One page of the favorites, 20 ads a page; the first page syncs the favorites first.
     */
    override fun loadAdsPage(): Disposable = subscribeDelivery(
        deliverLatestCache(
            favoriteAdRepository.getAds(getSelectedCountry(), ProfileUpdate(ProfileUpdateOption(offset * 20), ProfileUpdateFlag(20)))
                .bindAdsResult().withErrorHandling().toAdsState().applySchedulers()
        ),
        { state: LoadState<List<Ad>> -> OnDeliveryAction(this@FavoriteAdsPresenter).invoke(this, state) }
    )

    fun restoreSelectionState() {
        onViewReady {
            // Deferred until a view is attached, so a selection restored from the bundle reaches
            // the view even if it arrives after initWithBundle.
            updateSelection(isDeleteActionModeActive, selectedAdIds)
        }
    }

    override fun initWithBundle(arguments: Bundle) {
        super.initWithBundle(arguments)
        isDeleteActionModeActive = arguments.getBoolean("is_delete_action_mode_active_key")
        // A missing array gives an empty selection rather than null.
        selectedAdIds = arguments.getIntArray("selected_ads_ids_key")?.toMutableSet() ?: mutableSetOf()
    }

    override fun onCreate(bundle: Bundle?) {
        val appComponent = App.appComponent as DaggerAppComponent
        spInteractor = appComponent.spInteractorProvider.get()
        apiInteractorProvider = appComponent.apiInteractorProviderProvider.get()
        ctx = appComponent.applicationProvider.get()
        bus = appComponent.eventBusProvider.get()
        shortcutUpdater = appComponent.shortcutUpdaterProvider.get()
        locationProvider = appComponent.myLocationRepositoryProvider.get()
        favoriteAdRepository = appComponent.favoriteAdRepositoryProvider.get()
        faTracker = appComponent.analyticsTrackerProvider.get()
        super.onCreate(bundle)
    }

    public override fun onSave(bundle: Bundle?) {
        super.onSave(bundle)
        // With a null bundle nothing is saved, and the next initWithBundle falls back to false and
        // an empty set.
        bundle?.putBoolean("is_delete_action_mode_active_key", isDeleteActionModeActive)
        bundle?.putIntArray("selected_ads_ids_key", selectedAdIds.toIntArray())
    }

    companion object {
        /**
         * Entry for the delivery callbacks of the favorites list.
         */
        @JvmStatic
        fun showFavoriteAds(presenter: FavoriteAdsPresenter, view: FavoritesScreenView) {
            presenter.showFavoriteAds(view)
        }
    }
}
