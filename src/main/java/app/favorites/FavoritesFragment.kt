/*
 * Shows the favorite ads list inside the parent tab host and supports two ways to remove ads: a
 * single removal with undo, and a multi-select delete driven by the parent's action mode.
 * Selection state lives in the presenter as isDeleteActionModeActive and selectedAdIds, and each
 * change is followed by restoreSelectionState. updateSelection pushes the selected set into the
 * Epoxy controller and reports the count to the parent through the callback given in
 * startSelection. Removals go through favoriteAdRepository with composite ids built from
 * selectedCountry and are tracked as FAVORITES_DISLIKE events.
 */
package app.favorites

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import app.helpers.showSnackbarWithAction
import app.registry.Binding
import ads.ui.AdsBaseFragment
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.model.domain.AdCompositeId
import cz.alrenex.bazos.screens.favorites.FavoriteAdsPresenter
import cz.alrenex.bazos.screens.main.MainActivity
import cz.alrenex.bazos.utils.ScreenViewLoggingPoint
import io.reactivex.rxkotlin.subscribeBy

@Binding(FavoriteAdsPresenter::class)
class FavoritesFragment : AdsBaseFragment<FavoriteAdsPresenter>(), FavoritesScreenView, FavoritesListActions {

    /**
     * Set in onAttach from the parent fragment; it stays null when the parent is not a
     * FavoritesHost, which turns every parentHost?. call into a no-op.
     */
    private var parentHost: FavoritesHost? = null

    override fun getScreenName() =
        AnalyticsEvent.FAVORITES_SCREEN

    override fun getScreenViewLoggingPoint(): ScreenViewLoggingPoint =
        ScreenViewLoggingPoint.ON_RESUME

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentHost = parentFragment as? FavoritesHost
        if (parentHost == null) {
            IllegalStateException("Parent fragment does not implement required interface")
        }
    }

    override fun onBackPressed(): Boolean {
        // jump to Ads tab
        (activity as MainActivity).showAdsTab()
        return true
    }

    override fun onInitActionBar(actionBar: ActionBar, toolbar: Toolbar) {
        super.onInitActionBar(actionBar, toolbar)

        with(layout) {
            toolbarLayout.visibility = View.GONE // toolbar is shown in parent fragment
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.shouldLogCount = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layout.swipeRefreshLayout.isEnabled = false

        layout.btnRefresh.setOnClickListener { presenter.onResetList() }

        // When the presenter still reports delete mode as active on view creation, the parent's
        // action mode is reopened and the stored selection is reapplied to the list.
        if (presenter.isDeleteActionModeActive) {
            parentHost?.enableSelection()
            presenter.isDeleteActionModeActive = true
            presenter.restoreSelectionState()
        }
    }

    override fun updateParentMenu(enabled: Boolean) {
        parentHost?.updateMenu(enabled)
    }

    override fun showDeletedSnackbar(count: Int) {
        view?.let {
            val message = getString(R.string.favorites_deleted)
            // The undo action swaps back the list that canOpenAd saved in ads2 and re-adds the ad
            // whose id was kept in lastPosition. It then refreshes the parent menu based on
            // whether the restored list is empty.
            it.showSnackbarWithAction(message, R.string.general_back) {
                // undo: restore the list and put the removed ad back to favorites
                with(presenter) {
                    ads = ads2
                    lastPosition?.let { adId ->
                        favoriteAdRepository.addFavorite(AdCompositeId(adId.toLong(), selectedCountry)).subscribeBy()
                    }
                    onViewReady { screen -> screen.updateParentMenu(ads.isNotEmpty()) }
                }
            }
            val properties = bundleOf(
                "count" to 1
            )
            faTracker.trackEvent(AnalyticsEvent.FAVORITES_DISLIKE, properties)
        }
    }

    override fun cancelSelection() {
        // Clearing to an empty set and then restoring leaves no ad marked and selection mode off.
        presenter.selectedAdIds = LinkedHashSet()
        presenter.isDeleteActionModeActive = false
        presenter.restoreSelectionState()
    }

    override fun showOffline() {
        // Hides the empty text so it does not show together with the offline block.
        layout.txtEmpty.visibility = View.GONE
        layout.offlineWrapper.visibility = View.VISIBLE
    }

    override fun hasLastSeenAds(): Boolean {
        return getEpoxyController().adsWithLastSeenDate.ads.isNotEmpty()
    }

    /**
     * Assigned in startSelection; because it is lateinit, reading it in updateSelection before
     * startSelection has run throws UninitializedPropertyAccessException.
     */
    private lateinit var onActionModeItemSelected: (Int) -> Unit

    override fun startSelection(actionModeItemSelected: (Int) -> Unit) {
        presenter.isDeleteActionModeActive = true
        presenter.restoreSelectionState()

        onActionModeItemSelected = actionModeItemSelected
    }

    override fun updateSelection(isDeleteActionModeActive: Boolean, selectedAds: Set<Int>) {
        getEpoxyController().selectedAds = selectedAds
        getEpoxyController().isActionMode = isDeleteActionModeActive

        onActionModeItemSelected(selectedAds.size)
    }

    override fun dislikeSelected() {
        with(presenter) {
            // Ids are read from the Epoxy controller rather than the presenter and mapped to
            // composite ids with the current country, so all selected ads go to the repository in
            // one removal call.
            val selectedAdIds = getEpoxyController().selectedAds.toList()
            val selectedAds = selectedAdIds
                .map { AdCompositeId(it.toLong(), selectedCountry) }

            favoriteAdRepository.removeFavorites(selectedAds).subscribeBy()

            faTracker.trackEvent(
                AnalyticsEvent.FAVORITES_DISLIKE,
                bundleOf("count" to selectedAds.size)
            )
        }
    }

    override fun showEmptyMessage(title: String) {
        with(layout.txtEmpty) {
            text = title
        }

        // The content description puts the favorites title before the message, so accessibility
        // services read both together.
        with(layout.emptyLayout) {
            contentDescription = getString(R.string.favorites_title) + " " + title
        }
    }

    override fun openAdDetail(favoriteAd: Ad) {
        if (presenter.isDeleteActionModeActive) {
            with(presenter) {
                val adId = favoriteAd.adId
                // Toggles membership: with {5} selected, tapping ad 5 gives {} and tapping ad 7
                // gives {5, 7}. restoreSelectionState then reapplies the set.
                selectedAdIds = if (adId in selectedAdIds) selectedAdIds.minusElement(adId) else selectedAdIds + adId

                restoreSelectionState()
            }
        } else {
            faTracker.trackEvent(AnalyticsEvent.FAVORITES_ADD_DETAIL, null)
            super.openAdDetail(favoriteAd)
        }
    }

    override fun canOpenAd(ad: Ad): Boolean {
        with(presenter) {
            // Instead of opening the ad, this removes it from favorites at once. With ads [1, 2,
            // 3] and ad 2, ads2 keeps [1, 2, 3], ads becomes [1, 3] and lastPosition is 2, which
            // the snackbar's undo uses to restore the list.
            lastPosition = ad.adId
            // keep the current list so that the removal can be undone
            ads2 = ads
            ads = (ads2
                .filter { it.adId != ad.adId }
            )

            val adCompositeId = AdCompositeId(ad.adId.toLong(), selectedCountry)
            favoriteAdRepository.removeFavorite(adCompositeId).subscribeBy()

            onViewReady { screen -> screen.showDeletedSnackbar(ad.adId) }
        }
        return true
    }

    override fun onCountChanged(count: Int) {
    }

    override fun hideProgress() {
        setLoading(false)
    }

    override fun scrollToPosition(position: Int) {
        layout.getRecyclerAds().scrollToPosition(position)
    }

    override fun setEmptyVisible(visible: Boolean) {
        layout.txtEmpty.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
