/*
 * Holds the user's search filters in a BehaviorSubject and pushes every distinct value to the view
 * through showFilters. Each update method builds a new Filters with Filters.copy, passing only the
 * fields it changes and a bit mask. The mask clears the bits of exactly those fields, so the rest
 * are kept. onTakeView wires each view stream to a FilterViewConsumer or PriceConsumer that calls
 * back into these update methods. initWithBundle must run before the filters or startedFrom are
 * read, and onSave writes both back under the keys that createArguments uses.
 */
package cz.alrenex.bazos.screens.filters

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import app.bridge.BasePresenter
import cz.alrenex.bazos.App
import cz.alrenex.bazos.model.Filters
import cz.alrenex.bazos.model.SortOrder
import cz.alrenex.bazos.model.api.Category
import cz.alrenex.bazos.model.domain.Section
import cz.alrenex.bazos.model.domain.TransactionType
import cz.alrenex.bazos.model.domain.ZipGeoCode
import cz.alrenex.bazos.screens.filters.suggestions.LocationType
import cz.alrenex.bazos.screens.filters.FiltersFragment.StartedFrom
import app.di.DaggerAppComponent
import app.filters.FilterViewConsumer
import app.filters.FiltersView
import filtering.PriceConsumer
import javax.inject.Inject
import location.filter.views.PriceRangeFormatter
import app.rx.applySchedulers
import io.reactivex.subjects.BehaviorSubject

class FiltersPresenter : BasePresenter<FiltersView>() {

    /**
     * Created with a default value, so the subject holds a value from the start and the `!!` in
     * the getter below has something to return.
     */
    private val filtersSubject = BehaviorSubject.createDefault(Filters())
    val filters: Filters
        get() = filtersSubject.value!!
    lateinit var startedFrom: StartedFrom

    /**
     * Only logs errors from the filters delivery; the stream itself is not retried.
     */
    object ErrorLogger : (FiltersView, Throwable) -> Unit {

        override fun invoke(view: FiltersView, error: Throwable) {
            error.printStackTrace()
        }
    }

    companion object {

        /**
         * Placeholder for a filter value that is not set.
         */
        const val NO_VALUE = 0

        /**
         * The keys here must match those read in initWithBundle and written in onSave.
         */
        fun createArguments(filters: Filters, origin: StartedFrom): Bundle {
            return bundleOf(
                "filters" to filters,
                "STARTED_FROM_KEY" to origin
            )
        }
    }

    @Inject
    lateinit var priceRangeFormatter: PriceRangeFormatter

    @Inject
    lateinit var filtersSource: PriceRangeFormatter

    @Inject
    lateinit var application: Application

    override fun initWithBundle(arguments: Bundle) {
        super.initWithBundle(arguments)
        // startedFrom is required; a missing value fails the non-null cast.
        startedFrom = arguments.getSerializable("STARTED_FROM_KEY") as StartedFrom
        // Absent filters fall back to a default Filters, replacing the subject's initial value.
        filtersSubject.onNext(arguments.getParcelable("filters") ?: Filters())

        val dispatching =
            filtersSubject.distinctUntilChanged()

        subscribeDelivery(
            deliverLatestCache(dispatching.applySchedulers()),
            { filters ->
                onViewReady { view -> view.showFilters(filters) }
            },
            ErrorLogger
        )
    }

    override fun onCreate(bundle: Bundle?) {
        val appComponent = App.appComponent as DaggerAppComponent
        spInteractor = appComponent.spInteractorProvider.get()
        apiInteractorProvider = appComponent.apiInteractorProviderProvider.get()
        // Built directly from spInteractor, so this line must stay after spInteractor is fetched
        // from the component.
        priceRangeFormatter = PriceRangeFormatter(spInteractor)
        filtersSource = appComponent.priceRangeFormatter()
        application = appComponent.applicationProvider.get()
        super.onCreate(bundle)
    }

    override fun onSave(bundle: Bundle?) {
        super.onSave(bundle)
        bundle?.putParcelable("filters", filters)
        bundle?.putSerializable("STARTED_FROM_KEY", startedFrom)
    }

    override fun onTakeView(view: FiltersView) {
        super.onTakeView(view)

        // Each view stream gets its own consumer, told apart by the number passed in; category
        // clicks use the other constructor, without a number.
        view
            .filterChanges()
            .compose(bindToView<Any>())
            .subscribe(FilterViewConsumer(view, this, 0))
        view
            .locationClicks()
            .compose(bindToView<Any>())
            .subscribe(FilterViewConsumer(view, this, 1))
        view
            .priceChanges()
            .compose(bindToView<Any>())
            .subscribe(FilterViewConsumer(view, this, 2))
        view
            .sectionClicks()
            .compose(bindToView<Any>())
            .subscribe(FilterViewConsumer(view, this, 3))
        view
            .categoryClicks()
            .compose(bindToView<Any>())
            .subscribe(FilterViewConsumer(this, view))

        view
            .searchClicks()
            .compose(bindToView<Any>())
            .subscribe(FilterViewConsumer(view, this, 5))
        view
            .priceClicks()
            .compose(bindToView<Any>())
            .subscribe(FilterViewConsumer(view, this, 6))
        view
            .realEstateTypeClicks()
            .compose(bindToView<Any>())
            .subscribe(FilterViewConsumer(view, this, 7))
        view
            .priceStream()
            .compose(bindToView<Any>())
            .subscribe(PriceConsumer(this, 0))
    }

    fun updateSort(sort: SortOrder) {

        // 0x3FFF and 0x400.inv() is 0x3BFF, which clears only the bit of the sort field, the 11th
        // field argument, so only the sort is replaced.
        filtersSubject.onNext(Filters.copy(filters, null, null, null, null, null, null, null, null, null, null, sort, null, null, null, 0x3FFF and 0x400.inv()))
    }

    /**
     * A new section starts without a category and without a real estate type.
     */
    fun updateSection(section: Section?) {
        // The mask is 0x3FFF and 0xE.inv(), i.e. 0x3FF1: section, category and real estate type
        // take the passed values, so the category becomes null and the type NOT_SELECTED.
        filtersSubject.onNext(Filters.copy(filters, null, section, null, TransactionType.NOT_SELECTED, null, null, null, null,
            null, null, null, null, null, null, ALL_FIELDS and (SECTION or CATEGORY or REAL_ESTATE_TYPE).inv()))
    }

    fun updateCategory(category: Category?) {
        filtersSubject.onNext(Filters.copy(filters, null, null, category, null, null, null, null, null, null, null, null,
            null, null, null, ALL_FIELDS and CATEGORY.inv()))
    }

    fun updateRealEstateType(type: TransactionType) {
        filtersSubject.onNext(Filters.copy(filters, null, null, null, type, null, null, null, null, null, null, null, null,
            null, null, ALL_FIELDS and REAL_ESTATE_TYPE.inv()))
    }

    fun updatePrice(priceFrom: Int?, priceTo: Int?) {
        // Both bounds are replaced together; a null bound is stored as null, because its bit is
        // cleared just like a non-null one.
        filtersSubject.onNext(Filters.copy(filters, null, null, null, null, priceFrom, priceTo, null, null, null, null, null,
            null, null, null, ALL_FIELDS and (PRICE_FROM or PRICE_TO).inv()))
    }

    /**
     * The radius stays as it was; anywhere is no place at all.
     */
    fun updateLocation(zipGeoCode: ZipGeoCode?, type: LocationType) {
        // The place and its location type are replaced together, and a null zipGeoCode replaces
        // the place as well.
        filtersSubject.onNext(Filters.copy(filters, null, null, null, null, null, null, zipGeoCode, null, null, null, null,
            null, null, type, ALL_FIELDS and (ZIP_GEO_CODE or LOCATION_TYPE).inv()))
    }

    /**
     * Radius in kilometres around the chosen place.
     */
    fun updateRadius(radius: Int) {
        // The mask is 0x3FFF and 0x80.inv(), i.e. 0x3F7F, so only the radius changes.
        filtersSubject.onNext(Filters.copy(filters, null, null, null, null, null, null, null, radius, null, null, null,
            null, null, null, ALL_FIELDS and RADIUS.inv()))
    }
}

// Bits of the Filters.copy mask: a set bit keeps that field of the filters.
private const val SECTION = 0x2
private const val CATEGORY = 0x4
private const val REAL_ESTATE_TYPE = 0x8
private const val PRICE_FROM = 0x10
private const val PRICE_TO = 0x20
private const val ZIP_GEO_CODE = 0x40
private const val RADIUS = 0x80
private const val LOCATION_TYPE = 0x2000
/**
 * Fourteen bits, one for each field argument of Filters.copy after the source filters; bit 1 shl
 * (k - 1) stands for the k-th one, e.g. the radius is the 8th argument and 0x80.
 */
private const val ALL_FIELDS = 0x3FFF
