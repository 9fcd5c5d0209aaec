/*
 * Shows one user's ads in a staggered grid driven by an epoxy controller and implements the
 * ProfileAdsView calls that the presenter and its handlers make. Scrolling near the end asks the
 * presenter for the next page, swipe-to-refresh and onChildReady reload from scratch, and a
 * selected value starts a request whose result goes to AdsLoadCallback. State that must outlive
 * the view, such as savedListState, isLoading and reloading, is kept in the presenter.
 * onCreateView must run before the other members, because they all use layout.
 */
package app.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adlist.AdsWithLastSeenDate
import io.reactivex.Single
import app.common2.ColumnCounts
import app.common2.ErrorReporter
import app.detail.AdDetailFragment
import app.registry.Binding
import app.ui.BasePresenterFragment
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.screens.ads.epoxy.ads.AdsEpoxyController
import cz.alrenex.bazos.screens.detail.AdDetailPresenter
import cz.alrenex.bazos.screens.profile.UserAdsPresenter
import cz.alrenex.bazos.utils.ContentType
import cz.alrenex.bazos.utils.ScreenViewLoggingPoint
import cz.alrenex.bazos.screens.profile.type

@Binding(UserAdsPresenter::class)
class UserAdsFragment : BasePresenterFragment<UserAdsPresenter>(), ProfileAdsView, ProfileChildFragment {

    lateinit var layout: AdsListUi

    /**
     * Both click callbacks build a fresh AdActionHandler, with code 0 for the first and code 1 for
     * the second; the second result is cast to Boolean, so that handler must return one.
     */
    val adsController by lazy { AdsEpoxyController({ AdActionHandler(this, 0)(it) }, { AdActionHandler(this, 1)(it) as Boolean }) }

    override fun getScreenName(): AnalyticsEvent {
        // Type 1 users get an archive or own-ads screen event depending on isArchive; every other
        // type is logged as USER_ADS_SCREEN.
        return if (presenter.userEntity.type == 1) {
            if (presenter.isArchive) {
                AnalyticsEvent.USER_PROFILE_ARCHIVE_SCREEN
            } else {
                AnalyticsEvent.USER_PROFILE_ADS_SCREEN
            }
        } else AnalyticsEvent.USER_ADS_SCREEN
    }

    override fun getScreenViewLoggingPoint() = ScreenViewLoggingPoint.ON_RESUME

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = requireContext()
        // The UI is built in code with a column count for ad content, so the super implementation
        // is not called.
        val columns = ColumnCounts.computeColumnCount(this, ContentType.ADS)
        layout = AdsListUi(context, columns)

        return layout.root
    }

    override fun onPause() {
        super.onPause()

        val layoutManager = layout.list.layoutManager
        // The scroll position is kept in the presenter because the view and its layout manager are
        // destroyed; onViewCreated restores it.
        presenter.savedListState = layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        // This arms the one-time analytics event in AdsDeliveryHandler for the next delivery.
        presenter.isLoading = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTouchBlocked(false)

        // Setup swipe refresh
        layout.swipeRefreshLayout.setOnRefreshListener { (presenter as UserAdsPresenter).refresh() }

        val list = layout.list

        // Setup list
        list.adapter = adsController.adapter
        list.addOnScrollListener(ScrollListener(list))

        presenter.savedListState?.let { state ->
            list.layoutManager?.onRestoreInstanceState(state)
            // The state is cleared after restoring, so a later view creation starts fresh unless
            // onPause saves a new state.
            presenter.savedListState = null
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setTouchBlocked(blocked: Boolean) {
        // A listener that returns true consumes every touch, so blocked=true disables scrolling
        // and taps; each call replaces the previous listener.
        layout.list.setOnTouchListener { _, _ -> blocked }
    }

    override fun setRefreshing(refreshing: Boolean) {
        layout.swipeRefreshLayout.setRefreshing(refreshing)
    }

    override fun setEndReached(endReached: Boolean) {
        // The controller shows its load-more footer for as long as the end has not been reached.
        adsController.isLoadingMore = !endReached
    }

    override fun setName(name: String?) {
        layout.txtEmpty.text = name

        val nameResId = if (presenter.userEntity.type == 1 && presenter.isArchive) {
            R.string.profile_archive
        } else {
            R.string.profile_myads
        }
        // For example, in archive mode the list is announced as the archive title followed by the
        // current empty text.
        layout.list.contentDescription = "${getString(nameResId)} $name"
    }

    override fun setDomain(domain: String?) {
        // Both null and an empty domain fall back to the default title.
        if (domain.isNullOrEmpty()) {
            appcompatActivity.supportActionBar?.setTitle(getString(R.string.profile_title_default))
        } else {
            appcompatActivity.supportActionBar?.setTitle(domain)
        }
    }

    override fun showProgress(show: Boolean) {
        adsController.isLoading = show
        layout.progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showAds(ads: List<Ad>, lastSeenDate: String?) {
        adsController.adsWithLastSeenDate = AdsWithLastSeenDate(ads, lastSeenDate)

        setTouchBlocked(false)
        // The empty text shows only for an empty list; showAds also unblocks touch and hides
        // progress, so one call settles the list state.
        val showEmpty = ads.isEmpty()
        layout.txtEmpty.visibility = if (showEmpty) View.VISIBLE else View.GONE

        showProgress(false)
    }

    override fun showRemoveDialog(ad: Ad) {
        DearchiveAdDialogFragment().apply {
            arguments = bundleOf("ad" to ad)
        }.show(childFragmentManager, DearchiveAdDialogFragment::class.java.simpleName)
    }

    override fun showAdsCount(adsCount: Int) {
        RemoveAdDialogFragment().apply {
            // The count is passed under the key "ad_id".
            arguments = bundleOf("ad_id" to adsCount)
        }.show(childFragmentManager, RemoveAdDialogFragment::class.java.simpleName)
    }

    override fun showAdDialog(detailAd: Ad) {
        fragmentActivity.showFragment(AdDetailFragment().apply {
            arguments = AdDetailPresenter.createArguments(detailAd)
        })
    }

    override fun onValueSelected(value: Int?) {
        presenter.apply {
            // The value must be non-null here, or !! throws.
            val adId = value!!
            // Setting reloading stops the scroll listener from paging until AdsDeliveryHandler
            // clears it.
            reloading = true
            onViewReady { ShowLoadingOnReadyAction.INSTANCE(this, it) }
            // The request is deferred with code 1; code 4 handles success and code 5 failure, and
            // the subscription is added to the presenter's disposables.
            Single.defer(AdRequestCallable(this, adId, 1))
                .compose(wrapWithGeneralErrorHandling<Any>())
                .subscribe(AdsLoadCallback(this, 4), AdsLoadCallback(this, 5))
                .let(::addToDisposables)
        }
    }

    inner class ScrollListener(val view: RecyclerView) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val visibleItemCount = view.layoutManager!!.childCount
            val totalItemCount = view.layoutManager!!.itemCount
            // Only the first span's position is used; it is -1 when nothing is visible, which the
            // >= 0 check below rules out.
            val firstVisibleItem = (view.layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(null)[0]

            // Load the next page once the end of the list comes near
            val shouldLoadMore = visibleItemCount + firstVisibleItem >= totalItemCount - 10
                    && firstVisibleItem >= 0
            if (shouldLoadMore) {
                val shouldReload = presenter.reloading || presenter.endReached
                val pendingLoad = presenter.loadingMore

                // No load starts during a reload, after the end is reached or while a page is
                // already loading.
                if (!shouldReload && !pendingLoad) {
                    presenter.startAdsLoading()
                }
            }
        }
    }

    override fun onFavoriteClick(id: Int) {
        // Favorites are reported as failures rather than thrown, so a stray tap does not crash the
        // screen.
        ErrorReporter.reportFailure(NotImplementedError("Favorite feature not supported on this screen"))
    }

    override fun onFavoriteRemove(id: Int) {
        ErrorReporter.reportFailure(NotImplementedError("Favorite feature not supported on this screen"))
    }

    override fun showAdCount(profileMode: Int) {
        // profileMode is ignored; the call only re-runs UserDomainAction once the view is ready.
        presenter.onViewReady { UserDomainAction(presenter)(this, it) }
    }

    override fun isRefreshing(): Boolean = layout.swipeRefreshLayout.isRefreshing

    override fun setLoading(loading: Boolean) = showProgress(loading)

    override fun onChildReady() {
        // The selected country is refreshed before resetAds starts the reload.
        presenter.refreshSelectedCountryWithDefault()
        presenter.resetAds()
    }

    companion object {
        const val START_PAGE = 0
        const val MODE_DEFAULT = 0
    }

}
