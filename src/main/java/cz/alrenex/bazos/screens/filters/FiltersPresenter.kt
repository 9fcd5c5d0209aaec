package cz.alrenex.bazos.screens.filters

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import app.bridge.BasePresenter
import cz.alrenex.bazos.App
import cz.alrenex.bazos.model.Filters
import cz.alrenex.bazos.model.SortOrder
import cz.alrenex.bazos.screens.filters.FiltersFragment.StartedFrom
import app.di.DaggerAppComponent
import app.filters.FilterViewConsumer
import app.filters.FiltersView
import filtering.PriceConsumer
import javax.inject.Inject
import location.filter.views.PriceRangeFormatter
import repository.FilterRepository
import rx.applySchedulers
import io.reactivex.subjects.BehaviorSubject

class FiltersPresenter : BasePresenter<FiltersView>() {

    /**
     * Seeded with default Filters, then replaced in initWithBundle by the passed or restored
     * value.
     */
    private val filtersSubject = BehaviorSubject.createDefault(Filters())
    val filters: Filters
        get() = filtersSubject.e()!!
    lateinit var startedFrom: StartedFrom

    /**
     * Delivery errors are only printed and never shown to the view.
     */
    object ErrorLogger : (FiltersView, Throwable) -> Unit {

        override fun invoke(view: FiltersView, error: Throwable) {
            error.printStackTrace()
        }
    }

    companion object {

        /**
         * Keys must match those read in initWithBundle and written in onSave.
         */
        fun createArguments(filters: Filters, origin: StartedFrom): Bundle {
            return bundleOf(
                "filters" to filters,
                "STARTED_FROM_KEY" to origin
            )
        }
    }

    @Inject
    lateinit var radiusComputer: PriceRangeFormatter

    @Inject
    lateinit var filtersSource: FilterRepository

    @Inject
    lateinit var application: Application

    override fun initWithBundle(arguments: Bundle) {
        super.initWithBundle(arguments)
        // The cast throws if the origin is missing from the arguments.
        startedFrom = arguments.getSerializable("STARTED_FROM_KEY") as StartedFrom
        // Missing filters fall back to defaults, so the subject never holds null from here.
        filtersSubject.onNext(arguments.getParcelable("filters") ?: Filters())

        // Equal consecutive Filters are dropped, so the view re-applies only on a real change. For
        // example, updateSort with the current sort emits nothing.
        val dispatching =
            filtersSubject.distinctUntilChanged()

        // Each value is applied inside onViewReady, so it waits for an attached view.
        subscribeDelivery(
            deliverLatestCache(dispatching.applySchedulers()),
            { filters ->
                onViewReady { view -> view.applyFilters(filters) }
            },
            ErrorLogger
        )
    }

    override fun onCreate(bundle: Bundle?) {
        val appComponent = App.appComponent as DaggerAppComponent
        spInteractor = appComponent.spInteractorProvider.get()
        apiInteractorProvider = appComponent.apiInteractorProviderProvider.get()
        // Built directly instead of taken from the component.
        radiusComputer = PriceRangeFormatter()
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

        // Each stream gets its own consumer index. minPriceChanges uses the two-argument
        // constructor, so index 4 is not passed here.
        view
            .filterChanges()
            .compose(bindToView<Any>())
            .subscribe(FilterViewConsumer(view, this, 0))
        view
            .volumeChanges()
            .compose(bindToView<Any>())
            .subscribe(FilterViewConsumer(view, this, 1))
        view
            .noteChanges()
            .compose(bindToView<Any>())
            .subscribe(FilterViewConsumer(view, this, 2))
        view
            .priceChanges()
            .compose(bindToView<Any>())
            .subscribe(FilterViewConsumer(view, this, 3))
        view
            .minPriceChanges()
            .compose(bindToView<Any>())
            .subscribe(FilterViewConsumer(this, view))

        view
            .offerChanges()
            .compose(bindToView<Any>())
            .subscribe(FilterViewConsumer(view, this, 5))
        view
            .locationChanges()
            .compose(bindToView<Any>())
            .subscribe(FilterViewConsumer(view, this, 6))
        view
            .excludeCategoriesChanges()
            .compose(bindToView<Any>())
            .subscribe(FilterViewConsumer(view, this, 7))
        view
            .priceStream()
            .compose(bindToView<Any>())
            .subscribe(PriceConsumer(this, 0))
    }

    fun updateSort(sort: SortOrder) {

        // copy keeps every other filter field and replaces only the sort.
        filtersSubject.onNext(filters.copy(sort = sort))
    }
}
