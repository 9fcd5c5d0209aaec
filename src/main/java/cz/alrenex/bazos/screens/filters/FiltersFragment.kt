/*
 * Shows and edits the filters of an ad search and sends the user's choices to the presenter. Each
 * picker is a separate fragment opened through open() with arguments built by its presenter. The
 * listeners registered in onCreate take the pickers' fragment results and pass them to the
 * presenter, which renders the new Filters through showFilters and its parts. Clicks and changes
 * are offered as Observables, and the radius seek bar feeds the priceStream emitter through
 * radiusChanges. The map preview arrives asynchronously and is redrawn from presenter.filters once
 * ready.
 */
package cz.alrenex.bazos.screens.filters

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import ads.search.AdsListFragment
import app.brasalix.BrasaLixFragment
import app.categories.CategoriesFragment
import app.common2.trackEvent
import app.filters.FiltersUi
import app.filters.FiltersView
import app.helpers.disableMapControls
import app.helpers.runOnMainThread
import app.helpers.setDarkMapStyle
import app.library.AppExtensions
import app.registry.Binding
import app.screens.addagent.AddAgentFragment
import app.suggestions.SuggestionLimiter
import app.sections2.SectionsListScreen
import app.ui.BasePresenterFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.PreferenceKey
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.Filters
import cz.alrenex.bazos.model.SortOrder
import cz.alrenex.bazos.model.api.Category
import cz.alrenex.bazos.model.domain.Section
import cz.alrenex.bazos.model.domain.TransactionType
import cz.alrenex.bazos.model.domain.ZipGeoCode
import cz.alrenex.bazos.screens.ads.AdsPresenter
import cz.alrenex.bazos.screens.base.activity.SearchMode
import cz.alrenex.bazos.screens.brasalix.BrasaLixPresenter
import cz.alrenex.bazos.screens.filters.suggestions.BaseSuggestionsFragment
import cz.alrenex.bazos.screens.filters.suggestions.LocationSuggestPresenter
import cz.alrenex.bazos.screens.filters.suggestions.LocationSuggestionsFragment
import cz.alrenex.bazos.screens.filters.suggestions.LocationType
import cz.alrenex.bazos.screens.itemselection.categories.CategoriesPresenter
import cz.alrenex.bazos.screens.itemselection.sections.SectionsPresenter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import location.filter.views.LocationFilterFactory
import location.filter.views.MapBoundsCalculator
import location.filter.views.MapCameraUpdater
import org.jetbrains.anko.AnkoContextImpl

/**
 * Filters of an ad search: section, category, real estate type, price, location with radius and
 * sort order. The pickers return their choice as fragment results, which go to the presenter;
 * the presenter hands every new Filters value back through showFilters. Search opens the results
 * for the filters; "add to agent" opens a new agent with them.
 */
@Suppress("UNCHECKED_CAST")
@Binding(FiltersPresenter::class)
class FiltersFragment : BasePresenterFragment<FiltersPresenter>(), FiltersView {

    /**
     * Built in onCreateView, and every view method below reads through it. Calling any of them
     * before onCreateView throws, because the property is lateinit.
     */
    lateinit var layout: FiltersUi

    /**
     * Set once the map of the radius preview is ready.
     */
    @JvmField
    var googleMap: GoogleMap? = null

    /**
     * Emits after a new section was chosen, and after a new price range was set.
     */
    private val sectionChanges = PublishSubject.create<Any>()
    /**
     * Both subjects are fed by the fragment result listeners, not by views, so they outlive a view
     * recreation. Each emits only after the presenter was updated, so a subscriber reads the new
     * section or price range.
     */
    private val priceSetChanges = PublishSubject.create<Any>()

    /**
     * Sorting by distance needs the location permission; the sort is applied once it is granted.
     */
    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            // Only a grant applies the sort. On denial nothing changes, and the sort dialog has
            // already been dismissed.
            presenter.updateSort(SortOrder.NEAREST)
            // Records the location-enabled user property as 1 on the tracker.
            faTracker.setIntProperty(PreferenceKey.LOCATION_ENABLED, 1)
        }
    }

    override fun getScreenName() = AnalyticsEvent.FILTER_SCREEN

    override fun getToolbarType() = SearchMode.NORMAL

    override fun setNavbarVisibility() = false

    override fun getTitle(): String = getString(R.string.filters_sort_by)

    override fun onInitActionBar(actionBar: ActionBar?, toolbar: Toolbar?) {
        super.onInitActionBar(actionBar, toolbar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = title
    }

    /**
     * No super call is made here, which the annotation allows: the view is built by the FiltersUi
     * DSL instead of being inflated.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layout = FiltersUi()
        // The Anko context needs a parent view. Without a container the activity's fragment
        // container is used, and the !! throws if the activity has none.
        val parent = container ?: requireActivity().findViewById<ViewGroup>(R.id.fragment_container)!!
        // False keeps the built view detached from the parent, so the fragment manager attaches
        // it.
        return layout.createView(AnkoContextImpl(requireContext(), parent, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child manager already holds the map fragment, so it is reused. Only
        // when there is none is a new one added, with commitNow so that it exists before
        // getMapAsync is called.
        val mapFragment = childFragmentManager.findFragmentById(R.id.container_map) as? SupportMapFragment
            ?: SupportMapFragment().also { childFragmentManager.beginTransaction().replace(R.id.container_map, it).commitNow() }
        // The callback runs later. Until then googleMap is null, and any showMap call in between
        // hands null to MapViews.
        mapFragment.getMapAsync { map ->
            map.disableMapControls()
            context?.let { map.setDarkMapStyle(it) }
            googleMap = map
            // Redraws from the presenter's current filters, because showFilters may have run
            // before the map existed.
            showMap(presenter.filters)
        }
        // Sort has no presenter stream: its dialog and its permission check stay in the fragment.
        layout.sortInputLayout?.rxClicks?.subscribe { showSortSelector() }
        // Add to agent is handled here: it opens the agent screen with presenter.filters.
        applyClicks().subscribe { addToAgent() }
        // User moves of the seek bar reach the presenter through radiusChanges, which is set only
        // while priceStream is subscribed.
        layout.radiusSeekBar?.setOnSeekBarChangeListener(RadiusListener())
    }

    /**
     * Result listeners are registered in onCreate, not with the view, so a result sent while a
     * picker covers this screen still reaches the presenter once the fragment is started again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener(SECTION_REQUEST) { _, result ->
            presenter.updateSection(result.getParcelable(SECTION_KEY))
            // Emitted after updateSection, so filterChanges subscribers see the new section.
            sectionChanges.onNext(Unit)
        }
        setFragmentResultListener(CATEGORY_REQUEST) { _, result ->
            presenter.updateCategory(result.getParcelable<Category>(CATEGORY_KEY))
        }
        setFragmentResultListener(PRICE_REQUEST) { _, result ->
            // A missing or empty bound is no bound.
            presenter.updatePrice(result.getString(PRICE_FROM_KEY)?.toIntOrNull(), result.getString(PRICE_TO_KEY)?.toIntOrNull())
            priceSetChanges.onNext(Unit)
        }
        setFragmentResultListener(BaseSuggestionsFragment.REQUEST_SEARCH_LOCATION) { _, result ->
            val type = result.getParcelable<LocationType>(BaseSuggestionsFragment.KEY_LOCATION_TYPE) ?: LocationType.ANYWHERE
            val place = result.getParcelable<ZipGeoCode>(BaseSuggestionsFragment.KEY_LOCATION)
            // The place may be null, for instance with the anywhere type.
            presenter.updateLocation(place, type)
            // A place is searched within the radius the map shows: the chosen one, else 10 km.
            SuggestionLimiter().resolveDistance(place, presenter.filters.radius)?.let { presenter.updateRadius(it) }
        }
        // This result carries no data; only the keyboard is hidden, on the main thread.
        setFragmentResultListener(BaseSuggestionsFragment.REQUEST_SUGGESTIONS_LEFT) { _, _ ->
            runOnMainThread(HideImeCallback(this) as () -> Unit)
        }
    }

    // The user's input

    override fun filterChanges(): Observable<Any> = sectionChanges

    override fun priceChanges(): Observable<Any> = priceSetChanges

    /**
     * The !! throws if FiltersUi did not create this input; the same holds for the other !! inputs
     * below.
     */
    override fun sectionClicks(): Observable<Any> = layout.sectionInputLayout!!.rxClicks

    override fun categoryClicks(): Observable<Any> = layout.getCategoryInputLayout().rxClicks

    override fun realEstateTypeClicks(): Observable<Any> = layout.getRealEstateTypeInputLayout().rxClicks

    override fun priceClicks(): Observable<Any> = layout.priceInputLayout!!.rxClicks

    override fun locationClicks(): Observable<Any> = layout.localityInputLayout!!.rxClicks

    /**
     * Each subscription installs its own click listener, replacing any earlier one, and removes it
     * on dispose. So at most one subscriber gets search clicks at a time.
     */
    override fun searchClicks(): Observable<Any> = Observable.create { emitter ->
        layout.searchButton!!.setOnClickListener { emitter.onNext(Unit) }
        emitter.setCancellable { layout.searchButton?.setOnClickListener(null) }
    }

    /**
     * Built like searchClicks. onViewCreated subscribes to it as well, and each new subscription
     * takes over the button's listener.
     */
    override fun applyClicks(): Observable<Any> = Observable.create { emitter ->
        layout.addToAgentButton!!.setOnClickListener { emitter.onNext(Unit) }
        emitter.setCancellable { layout.addToAgentButton?.setOnClickListener(null) }
    }

    /**
     * This screen has no reset control.
     */
    override fun resetClicks(): Observable<Any> = Observable.never()

    /**
     * The radius seek bar, as kilometres.
     */
    override fun priceStream(): Observable<Int> = Observable.create { emitter ->
        radiusChanges = { emitter.onNext(it) }
        // After disposal the seek bar still updates its label but sends nothing.
        emitter.setCancellable { radiusChanges = null }
    }

    /**
     * Holds at most one emitter: a second subscription to priceStream replaces the first.
     */
    private var radiusChanges: ((Int) -> Unit)? = null

    // Rendering

    override fun setLoading(loading: Boolean) {
        // Only search is disabled while loading; the pickers stay usable.
        layout.searchButton?.isEnabled = !loading
    }

    override fun showFilters(filters: Filters) {
        showCategories(filters)
        // showAdType is the type's picker (the type input's click); here only its value shows.
        layout.getRealEstateTypeInputLayout().setText(getString(filters.realEstateType.stringRes))
        showPrice(filters)
        showLocationInput(filters)
        // The sort input shows the label of filters.sort.
        layout.sortInputLayout?.setText(getString(filters.sort.labelResId))
    }

    /**
     * Section and category inputs; the category can be chosen only within a section.
     */
    override fun showCategories(filters: Filters) {
        // A null section or category shows the "all" text instead of a title.
        layout.sectionInputLayout?.setText(filters.section?.title ?: getString(R.string.filters_all_sections))
        layout.getCategoryInputLayout().setText(filters.category?.title ?: getString(R.string.filters_all_categories))
        // showCategory needs a non-null section id, so without a section the category input is
        // disabled.
        layout.getCategoryInputLayout().isEnabled = filters.section != null
        // Real estate types exist only in the real estate section.
        layout.getRealEstateTypeInputLayout().visibility =
            if (filters.section?.id?.idValue == REAL_ESTATE_SECTION_ID) View.VISIBLE else View.GONE
    }

    override fun showPrice(filters: Filters) {
        // Either bound may be null; the presenter's formatter builds the text from both.
        val text = presenter.priceRangeFormatter.formatRange(requireContext(), filters.priceFrom, filters.priceTo, false)
        layout.priceInputLayout?.setText(text)
    }

    private fun showLocationInput(filters: Filters) {
        // With a place the label is built from it; without one only the location type is used.
        val text = filters.zipGeoCode?.let {
            LocationFilterFactory.locationLabel(filters.locationType, requireContext(), null, it)
        } ?: LocationFilterFactory.locationLabel(filters.locationType, requireContext(), null, null)
        layout.localityInputLayout?.setText(text)
        // The location input and the map preview are always redrawn together.
        showMap(filters)
    }

    /**
     * The radius preview shows only for a place with coordinates.
     */
    private fun showMap(filters: Filters) {
        // A place without coordinates hides the preview, just as no place does.
        val center = filters.zipGeoCode?.location
        // Returns early if the UI has no map container, leaving the radius text and seek bar
        // unset.
        val container = layout.mapWithSeekBarContainer ?: return
        container.visibility = if (center != null) View.VISIBLE else View.GONE
        // Example: with no radius the text shows 10 km and the seek bar is set to progress 9.
        val radius = filters.radius ?: DEFAULT_RADIUS
        layout.radiusText?.text = getString(R.string.formatter_km, radius)
        // Setting the progress from code calls RadiusListener with fromUser false, so nothing is
        // sent back to the presenter.
        layout.radiusSeekBar?.progress = radiusToProgress(radius)
        val mapContainer = layout.containerMapWithRadius ?: return
        val radiusImage = layout.radiusImage ?: return
        if (center != null) {
            val views = MapBoundsCalculator.MapViews(googleMap, mapContainer, radiusImage)
            // Posted to run after the container's pending layout pass, so the camera update sees
            // the container's laid-out size.
            mapContainer.post(MapCameraUpdater(radius, center, views, MapBoundsCalculator()))
        }
    }

    // Pickers

    override fun showSection(sectionId: String?) {
        // The chosen section comes back as the SECTION_REQUEST result.
        open(SectionsListScreen(), SectionsPresenter.createArguments(sectionId))
    }

    override fun showCategory(sectionId: String, categoryId: String?) {
        open(CategoriesFragment(), CategoriesPresenter.createArgumentsWithSection(sectionId, categoryId))
    }

    override fun showPriceRange(priceFrom: Int?, priceTo: Int?) {
        // The price picker takes its bounds as strings; a null bound stays null.
        open(BrasaLixFragment(), BrasaLixPresenter.createArguments(priceFrom?.toString(), priceTo?.toString()))
    }

    override fun showLocation(filters: Filters) {
        // FilterLocationOptionsProvider decides which location options the picker offers; the
        // choice comes back as REQUEST_SEARCH_LOCATION.
        open(LocationSuggestionsFragment(), LocationSuggestPresenter.getArguments(filters, FilterLocationOptionsProvider()))
    }

    override fun showAdType(filters: Filters) {
        // The checked row is the index of the current type in values(), so the dialog rows follow
        // the enum order.
        val types = TransactionType.values()
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.filters_real_estate)
            .setSingleChoiceItems(types.map { getString(it.stringRes) }.toTypedArray(), types.indexOf(filters.realEstateType)) { dialog, which ->
                presenter.updateRealEstateType(types[which])
                // A tap applies the type and closes the dialog without a confirm button.
                dialog.dismiss()
            }
            .show()
    }

    private fun showSortSelector() {
        // Same pattern as the type dialog: rows follow the enum order, and the current sort is
        // checked.
        val orders = SortOrder.values()
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.filters_sort_by)
            .setSingleChoiceItems(orders.map { getString(it.labelResId) }.toTypedArray(), orders.indexOf(presenter.filters.sort)) { dialog, which ->
                val order = orders[which]
                // Nearest needs the fine location permission. Without it the permission is
                // requested, and the sort is applied only in the launcher callback if it is
                // granted.
                if (order == SortOrder.NEAREST && !AppExtensions.hasFineLocationPermission(requireContext())) {
                    AppExtensions.requestFineLocationPermission(locationPermissionLauncher)
                } else {
                    presenter.updateSort(order)
                }
                // The dialog closes in both branches, including while the permission request is
                // pending.
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Search: the filters screen (and, when it was opened from there, the results it refines) is
     * left for the results of the filters.
     */
    override fun showSummary(filters: Filters) {
        // The event is tracked before the screens change.
        faTracker.trackEvent(AnalyticsEvent.FILTER_PERFORMED)
        runOnMainThread(HideImeTask(this) as () -> Unit)
        val fragmentManager = fragmentActivity.supportFragmentManager
        // From the results, the results screen under the filters is popped too, so the new results
        // replace it instead of stacking on it.
        if (presenter.startedFrom == StartedFrom.SEARCH_RESULTS) {
            fragmentManager.popBackStack()
        }
        // Pops the filters screen itself. Example: with a back stack of home, results, filters,
        // opened from the results, this leaves home and then shows the new results.
        fragmentManager.popBackStack()
        fragmentActivity.showFragment(AdsListFragment().apply { arguments = AdsPresenter.createArguments(filters) })
    }

    private fun addToAgent() {
        faTracker.trackEvent(AnalyticsEvent.FILTER_ADD_TO_AGENT)
        // The filters go to the agent screen under FILTERS_KEY.
        open(AddAgentFragment(), bundleOf(FILTERS_KEY to presenter.filters))
    }

    /**
     * The arguments are set before the fragment is shown, so the new screen reads them when it is
     * created.
     */
    private fun open(fragment: androidx.fragment.app.Fragment, arguments: Bundle) {
        fragment.arguments = arguments
        fragmentActivity.showFragment(fragment)
    }

    private inner class RadiusListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Only touches count; a progress set in showMap is ignored here.
            if (fromUser) {
                // The label is updated right away, before the presenter gets the new radius.
                val radius = progressToRadius(progress)
                layout.radiusText?.text = getString(R.string.formatter_km, radius)
                radiusChanges?.invoke(radius)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

        override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
    }

    /**
     * Where the filters screen was opened from; from the results, a search replaces them.
     */
    enum class StartedFrom {
        HOME,
        SEARCH_RESULTS
    }

    companion object {
        /**
         * Each request key must equal the key the picker sends its result with, or the result
         * never arrives here.
         */
        private const val SECTION_REQUEST = "request_section_select"
        private const val SECTION_KEY = "key_section"
        private const val CATEGORY_REQUEST = "request_category_select"
        private const val CATEGORY_KEY = "key_category"
        private const val PRICE_REQUEST = "request_price_set"
        private const val PRICE_FROM_KEY = "key_price_from"
        private const val PRICE_TO_KEY = "key_price_to"
        private const val FILTERS_KEY = "filters"
        /**
         * Compared with the section's idValue in showCategories to show the real estate type
         * input.
         */
        private const val REAL_ESTATE_SECTION_ID = "RE"
        /**
         * Radius in kilometres used when the filters have none.
         */
        private const val DEFAULT_RADIUS = 10

        /**
         * Seek bar steps are kilometres up to 20, then steps of five (25 ... 95).
         */
        fun progressToRadius(progress: Int): Int = SuggestionLimiter().scaleCount(progress + 1)

        /**
         * The inverse of progressToRadius. Examples: 10 km gives progress 9, 20 km gives 19, 25 km
         * gives 20 and 95 km gives 34. A value between the steps drops to the lower step: 23 km
         * gives 19, the same as 20 km.
         */
        fun radiusToProgress(radius: Int): Int = if (radius <= 20) radius - 1 else 19 + (radius - 20) / 5
    }
}
