/*
 * Displays a user's ratings inside the profile screen, with the view built by RatingScreenView and
 * the rows drawn by a lazily created RatingEpoxyController. The presenter drives it through the
 * ProfileView calls: showProgress toggles the spinner, showRefreshing clears the rows and
 * showUserAds sets new data. onViewCreated wires the adapter, a 1 dp divider, a paging scroll
 * listener and the add-rating button. The listener asks the presenter for more ratings when the
 * list nears its end and none of the presenter's busy flags is set.
 */
package app.rating

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.R
import cz.alrenex.bazos.screens.profile.rating.RatingPresenter
import cz.alrenex.bazos.screens.profile.rating.epoxy.RatingEpoxyController
import cz.alrenex.bazos.utils.ScreenViewLoggingPoint
import androidx.recyclerview.widget.DividerItemDecoration
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import addrating.AddRatingFragment
import app.profile.ProfileChildFragment
import app.profile.ProfileFragment
import app.profile.ProfileView
import app.registry.Binding
import app.ui.BasePresenterFragment
import utils.DimensionUtils
import cz.alrenex.bazos.screens.profile.type

@Binding(RatingPresenter::class)
class RatingFragment : BasePresenterFragment<RatingPresenter>(), ProfileView, ProfileChildFragment, ProfileFragment.Reloadable {
    lateinit var layout: RatingScreenView
    private val controller: RatingEpoxyController by lazy {
        RatingEpoxyController()
    }

    override fun showProgress(loading: Boolean) {
        layout.progress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showRefreshing() {
        ratingController.clearData()
    }

    /**
     * The empty text appears only when the delivered list has no ratings, and the add button
     * follows showAddButton whatever the data holds.
     */
    override fun showUserAds(ratingsPagingData: RatingsPagingData, showAddButton: Boolean) {
        ratingController.setData(ratingsPagingData)
        val ratings = ratingsPagingData.ratings
        layout.emptyText.visibility = if (ratings.isEmpty()) View.VISIBLE else View.GONE
        layout.btnAddRating.visibility = if (showAddButton) View.VISIBLE else View.GONE
    }

    override fun onChildReady() {
        // The country is refreshed before reload, so the reload starts with it.
        presenter.refreshSelectedCountryWithDefault()
        presenter.reload()
    }

    override fun reload() {
        showSnack(R.string.profile_addrating_success)
        presenter.reload()
    }

    /**
     * Profile type 1 logs the profile rating screen; every other type logs the reviews screen.
     */
    override fun getScreenName(): AnalyticsEvent = if (presenter.getUserProfile().type == 1) {
            AnalyticsEvent.USER_PROFILE_RATING_SCREEN
        } else {
            AnalyticsEvent.USER_REVIEWS_SCREEN
        }

    override fun getScreenViewLoggingPoint(): ScreenViewLoggingPoint = ScreenViewLoggingPoint.ON_RESUME

    override fun setDomain(domain: String?) {
        // A null or empty domain falls back to the default profile title.
        if (domain.isNullOrEmpty()) {
            appcompatActivity.supportActionBar?.setTitle(getString(R.string.profile_title_default))
        } else {
            appcompatActivity.supportActionBar?.setTitle(domain)
        }
    }

    /**
     * The ratings screen has no header of its own: the profile screen above it shows the user.
     */
    override fun setHeaderVisible(visible: Boolean) {
    }

    override fun setLoading(loading: Boolean) {
        layout.emptyText.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun setName(name: String?) {
        layout.emptyText.text = name
        layout.list.contentDescription = getString(R.string.profile_rating) + " " + name
    }

    /**
     * super is not called: the whole view comes from RatingScreenView, and layout must be set here
     * because onViewCreated and the other view calls read it.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = RatingScreenView(requireContext())

        return layout.createView()
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume, after the base fragment's resume has run.
        presenter.isTrackingPending = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = layout.list
        recyclerView.adapter = ratingController.adapter
        // A 1 dp tall, zero-width shape in the separator color, drawn between rows by the vertical
        // divider decoration.
        val dividerBuilder = GradientDrawable().apply {
            setColor(ContextCompat.getColor(requireActivity(), R.color.foregroundsSeparator))
            setSize(0, DimensionUtils.dpToPx(recyclerView.context, 1))
        }
        recyclerView.addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL).apply { setDrawable(dividerBuilder) })
        recyclerView.addOnScrollListener(RatingScrollListener(recyclerView, this))
        layout.btnAddRating.setOnClickListener {
                faTracker.trackEvent(AnalyticsEvent.USER_REVIEWS_RATE, null)
                val fragmentActivity = fragmentActivity
                val addRatingFragment = AddRatingFragment()
                // The new fragment gets this fragment's own arguments; requireArguments throws if
                // none were set.
                addRatingFragment.arguments = requireArguments()
                fragmentActivity.showFragment(addRatingFragment)
        }
    }

    private class RatingScrollListener(
        private val listView: RecyclerView,
        private val fragment: RatingFragment,
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val firstVisibleItem = listView.layoutManager!!.childCount
            val visibleItemCount = listView.layoutManager!!.itemCount
            val totalItemCount = (listView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // The check adds the attached child count to the first visible position and compares
            // the sum with the total item count minus 10, e.g. 8 children at position 35 of 50
            // items gives 43 >= 40, so loading starts; a position of -1, when no item is visible,
            // never triggers it.
            if (firstVisibleItem + totalItemCount >= visibleItemCount - 10 && totalItemCount >= 0) {
                val presenter = fragment.presenter
                // Any of the three flags blocks the request, so overlapping scroll events do not
                // start a second load.
                if (!presenter.isLoading && !presenter.isRefreshing && !presenter.isFirstPage) {
                    // The refresh handler is queued before loadRatings is called.
                    presenter.onViewReady { RatingRefreshHandler(presenter)(this, it) }
                    presenter.loadRatings()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_SORT = 0
    }

    val ratingController: RatingEpoxyController
        get() = controller
}
