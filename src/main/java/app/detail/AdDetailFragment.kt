/*
 * Shows one ad's detail screen. The fragment builds an AdDetailController once in onCreate,
 * attaches its adapter to the RecyclerView of each new AdDetailUi, and lets the bound
 * AdDetailPresenter drive the screen through the AdDetailView callbacks. When the presenter
 * delivers an ad, showAdWithNeighbors fills the list, wires the toolbar menu, installs a scroll
 * listener that animates the toolbar color, and sets the favorite icon. onResume arms
 * presenter.isPhoneRevealed, so the next delivered ad is reported once to analytics. Network
 * failures show one indefinite snackbar per view, and its retry action reloads the ad.
 */
package app.detail

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import app.library.getColorCompat
import app.library.getDrawableCompat
import app.library.getTintedDrawable
import app.detail.AdDetailActions as DetailActions
import app.registry.Binding
import app.state.AdStateBundle
import app.ui.AlertDialogFragment
import app.ui.BasePresenterFragment
import com.google.android.material.snackbar.Snackbar
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.Filters
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.model.domain.Phone
import cz.alrenex.bazos.screens.ads.AdsPresenter
import cz.alrenex.bazos.screens.base.activity.SearchMode
import cz.alrenex.bazos.screens.confirm.ConfirmPhonePresenter
import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource
import cz.alrenex.bazos.screens.detail.AdDetailActions
import cz.alrenex.bazos.screens.detail.AdDetailPresenter
import cz.alrenex.bazos.screens.detail.epoxy.AdDetailController
import app.ad.validation.AddAdFragment
import app.verify.ConfirmPhoneFragment
import ads.search.AdsListFragment

@Binding(AdDetailPresenter::class)
class AdDetailFragment : BasePresenterFragment<AdDetailPresenter>(), AdDetailView {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Replaced in every onCreateView, so it is valid only between onCreateView and onDestroyView.
     */
    lateinit var layout: AdDetailUi
    /**
     * Built once per fragment instance and kept when the view is recreated; each new view attaches
     * its adapter again in onViewCreated.
     */
    lateinit var controller: AdDetailController

    /**
     * Loaded in onViewCreated; setRefreshing swaps the favorite menu icon between this drawable
     * and favoriteFullIcon.
     */
    lateinit var favoriteIcon: Drawable
    lateinit var favoriteFullIcon: Drawable
    lateinit var shareIcon: Drawable

    var needsPresenterRefresh = true

    /**
     * Created on first use, because both layout and retryClickListener are set after construction.
     * One instance serves each view, anchored to the itemView that exists the first time it is
     * used, and is dropped when that view is destroyed.
     */
    private var serverErrorSnackbar: Snackbar? = null

    /**
     * Kept so that showAdWithNeighbors can remove the previous listener before it adds a new one;
     * otherwise each ad delivery would stack another listener on the same RecyclerView.
     */
    private var scrollListener: RecyclerScrollListener? = null

    /**
     * Action of the network-error snackbar; it asks the presenter to load the ad again.
     */
    private val retryClickListener = View.OnClickListener {
        presenter.loadAd()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The controller receives fixed callback objects, and their integer codes pick the
        // handler; the codes and the argument order must match what AdDetailController expects.
        controller = AdDetailController(
                AdDetailCallbacks(this, 0), DetailActions(this, 5), DetailActions(this, 6),
                DetailActions(this, 7), DetailActions(this, 8), AdDetailCallbacks(this, 2),
                AdDetailCallbacks(this, 3), AdDetailCallbacks(this, 1), DetailActions(this, 9),
                AdDetailCallbacks(this, 4), AdDetailCallbacks(this, 1), DetailActions(this, 0),
                DetailActions(this, 1), DetailActions(this, 2), DetailActions(this, 3),
                DetailActions(this, 4)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // container must be non-null; creating this view without a parent view group throws a
        // NullPointerException here.
        layout = AdDetailUi(container!!)
        return layout.createView()
    }

    override fun onDestroyView() {
        // The snackbar is indefinite and would stay shown unless dismissed here; clearing the
        // field lets showNetworkError build a new one for the next view.
        serverErrorSnackbar?.dismiss()
        serverErrorSnackbar = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Arms the one-shot analytics report: the first showAdWithNeighbors call after each resume
        // sends AD_DETAIL_SCREEN and resets the flag.
        presenter.isPhoneRevealed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layout.run {
            recyclerView.adapter = controller.adapter
            // Only API level 28 runs the list without an item animator; every other version keeps
            // the default animator.
            if (Build.VERSION.SDK_INT == 28) {
                layout.recyclerView.itemAnimator = null
            }
            toolbar.setNavigationOnClickListener { _ ->
                getFragmentActivity().onBackPressed()
            }
        }
        // The !! makes a missing drawable fail here; clearColorFilter removes any color filter
        // already set on each icon before it goes into the menu.
        favoriteIcon = getDrawableCompat(layout.context, R.drawable.ic_favorite)!!
        favoriteIcon.clearColorFilter()
        favoriteFullIcon = getDrawableCompat(layout.context, R.drawable.ic_favorite_full)!!
        favoriteFullIcon.clearColorFilter()
        shareIcon = getDrawableCompat(layout.context, R.drawable.ic_share_toolbar)!!
        shareIcon.clearColorFilter()
    }

    override fun showAdWithNeighbors(ad: Ad, similarAds: List<Ad>, isArchived: Boolean, contactedCount: Int) {
        val myAd = AdDetailActions.MINE
        val notMyAd = AdDetailActions.NOT_MINE
        // Archived ads lose the favorite and share menu views and get a snackbar that stays until
        // it is dismissed; the safe calls skip any view that findViewById does not find.
        if (isArchived) {
            layout.toolbar.findViewById<TextView>(R.id.menu_favorite)?.visibility = View.GONE
            layout.toolbar.findViewById<TextView>(R.id.menu_share)?.visibility = View.GONE
            Snackbar.make(requireView(), getString(R.string.detail_archived_ad), Snackbar.LENGTH_INDEFINITE)
                    .show()
        }
        // ad.actionPossible chooses between the MINE and NOT_MINE action sets passed to the
        // controller.
        controller.setAd(ad, isArchived, similarAds, if (ad.actionPossible) myAd else notMyAd, contactedCount)

        // Toolbar logic
        layout.toolbar.setOnMenuItemClickListener(
                AdDetailMenuCallback(ad, this@AdDetailFragment)
        )

        // Each color animates in both directions for 500 ms with no delay: backToSolid runs from
        // the detail top color to the navigation color, and solidToBack runs back. Both animators
        // go to RecyclerScrollListener together with the tinted back icon.
        val backgroundFrom = getColorCompat(layout.context, R.color.adDetailTopBackground)
        val backgroundTo = getColorCompat(layout.context, R.color.backgroundsTopNavigation)

        val backToSolidAnimation = ValueAnimator.ofObject(ArgbEvaluator(), backgroundFrom, backgroundTo)
        val solidToBackAnimation = ValueAnimator.ofObject(ArgbEvaluator(), backgroundTo, backgroundFrom)

        backToSolidAnimation.addUpdateListener(ColorUpdateListener(layout, 0))
        backToSolidAnimation.duration = 500
        backToSolidAnimation.startDelay = 0

        solidToBackAnimation.addUpdateListener(ColorUpdateListener(layout, 1))
        solidToBackAnimation.duration = 500
        solidToBackAnimation.startDelay = 0

        val favIcon = layout.toolbar.menu.findItem(R.id.menu_favorite)
        val shareItem = layout.toolbar.menu.findItem(R.id.menu_share)

        favIcon.icon = favoriteIcon
        shareItem.icon = shareIcon
        val backIcon = layout.context.getTintedDrawable(R.drawable.ic_back, R.color.iconsSupport)
        scrollListener?.let { layout.recyclerView.removeOnScrollListener(it) }
        scrollListener = RecyclerScrollListener(
                        this,
                        layout,
                        backToSolidAnimation,
                        backIcon,
                        solidToBackAnimation
                )
        layout.recyclerView.addOnScrollListener(scrollListener!!)
        // isFavorite is nullable, and null counts as not favorite, so the outline icon is shown.
        setRefreshing(ad.isFavorite == true)

        // The flag is cleared before tracking, so later ad deliveries send nothing until onResume
        // arms it again.
        if (presenter.isPhoneRevealed) {
            presenter.isPhoneRevealed = false
            val params = AdStateBundle.from(ad)
            // The flags are sent as 1 or 0; similar_ads_count is the size of the neighbor list,
            // for example 0 when that list is empty.
            params.putInt("topped", if (ad.isTopped) 1 else 0)
            params.putInt("own_ad", if (ad.actionPossible && myAd != notMyAd) 1 else 0)
            params.putInt("similar_ads_count", similarAds.size)
            params.putInt("is_favorite", if (ad.isFavorite == true) 1 else 0)
            faTracker.trackEvent(AnalyticsEvent.AD_DETAIL_SCREEN, params)
        }
    }

    /**
     * true shows favoriteFullIcon with the checked content description, and false shows
     * favoriteIcon with the unchecked one; showFavorite and showAdWithNeighbors both use this.
     */
    override fun setRefreshing(refreshing: Boolean) {
        val favIcon = layout.toolbar.menu.findItem(R.id.menu_favorite)
        favIcon.apply {
            icon = if (refreshing) favoriteFullIcon else favoriteIcon
            title = requireContext().getString(if (refreshing) R.string.content_description_favorite_checked else R.string.content_description_favorite_unchecked)
        }
    }

    override fun showNetworkError() {
        // A repeated error shows the stored instance again instead of stacking new snackbars.
        val snackbar = serverErrorSnackbar ?: Snackbar.make(layout.itemView, getString(R.string.ad_detail_server_error), Snackbar.LENGTH_INDEFINITE)
                .apply { setAction(getString(R.string.ad_detail_retry), retryClickListener) }
                .also { serverErrorSnackbar = it }
        snackbar.show()
    }

    override fun setProgressVisible(visible: Boolean) {
        layout.progress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun reloadForSelectedCountry() {
        val detailPresenter = presenter
        // retry(1L) resubscribes once, so the request runs at most twice. On success,
        // AdDetailResultHandler code 1 stores the ad in presenter.ad; a final failure shows the
        // network-error snackbar.
        detailPresenter.addToDisposables(
                detailPresenter.apiInteractorProvider.forCountry(detailPresenter.getSelectedCountry()).getAd(detailPresenter.ad.adId, null).retry(1L)
                        .doOnSuccess(AdDetailResultHandler(detailPresenter, 1)).subscribeBy(onError = { showNetworkError() })
        )
    }

    override fun onValueSelected(position: Int?) {
        val detailPresenter = presenter
        // position is ignored. defer builds the PresenterCallable Single only when it is
        // subscribed. Success goes to handler code 4, which posts AdUpdatedEvent and refreshes the
        // view. Failure goes to the default branch, which shows a removal error unless the server
        // answered HTTP 403.
        detailPresenter.addToDisposables(
                Single.defer { PresenterCallable(detailPresenter, 1).call() as Single<Any> }
                        .compose(detailPresenter.wrapWithGeneralErrorHandling<Any>())
                        .subscribe(AdDetailResultHandler(detailPresenter, 4), AdDetailResultHandler(detailPresenter, 5))
        )
    }

    override fun applyFilters(filters: Filters) {
        getFragmentActivity().showFragment(
                AdsListFragment().apply { arguments = AdsPresenter.createArguments(filters) }
        )
    }

    override fun showForbidden() {
        val title = getString(R.string.general_server_error)
        val message = getString(R.string.ad_detail_phone_too_many_attempts)
        val buttonText = getString(R.string.general_ok)

        // The dialog reads its texts from these bundle keys; its tag is the class's simple name.
        AlertDialogFragment().apply {
            arguments = bundleOf("MESSAGE_KEY" to message, "TITLE_KEY" to title, "POSITIVE_BUTTON_TEXT_KEY" to buttonText)
        }.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    override fun getToolbarType(): SearchMode =
            SearchMode.NONE
    override fun getScreenName(): AnalyticsEvent =
            AnalyticsEvent.AD_DETAIL_SCREEN

    override fun setNavbarVisibility(): Boolean = false

    override fun refresh() {
        // Refreshing leaves this screen through the activity's callSuperOnBackPressed; nothing is
        // reloaded here.
        getFragmentActivity().callSuperOnBackPressed()
    }

    override fun setPhoneButtonEnabled(enabled: Boolean) {
        controller.setContactButtonEnabled(enabled)
    }

    override fun openPhoneConfirmScreen(mode: ConfirmPhoneSource) {
        // The result comes back through requestConfirmPhoneLauncher; the first argument of
        // createArguments is null here.
        getFragmentActivity().launchActivityWithResult(
                ConfirmPhoneFragment::class.java.name, ConfirmPhonePresenter.createArguments(null, mode), requestConfirmPhoneLauncher
        )
    }

    override fun showPhoneNumber(number: Phone.Number) {
        // The number travels in the arguments bundle under PHONE_NUMBER_KEY, so it survives when
        // the bottom sheet is recreated.
        AdDetailBottomSheet().apply {
            arguments = bundleOf("PHONE_NUMBER_KEY" to number)
        }.show(childFragmentManager, AdDetailBottomSheet::class.java.simpleName)
    }

    override fun showAd(ad: Ad) {
        getFragmentActivity().showFragment(AddAdFragment().apply {
            arguments = bundleOf("ad" to ad, "mode" to 2)
        })
    }

    override fun showFavorite(favorite: Boolean) {
        setRefreshing(favorite)
    }

    /**
     * Called when the user dials the advertiser: the ad is stored among the contacted ads.
     */
    fun loadAds() {
        presenter.recordContacted()
    }

}
