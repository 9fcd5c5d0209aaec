/*
 * Drives the screen that creates or edits a search agent. A non-null agent_id in the arguments
 * switches the screen to edit mode. The view model is either restored from the bundle or built
 * once sections arrive, and onSave writes both values back under the same keys. onTakeView
 * connects each view event stream, bound to the view's lifetime, to a consumer that carries a
 * numeric code. createAgentParams turns the current view model into the request, and
 * updateViewModel swaps the model and re-registers the summary shown in the view.
 */
package cz.alrenex.bazos.screens.agent.add

import android.app.Application
import android.os.Bundle
import app.actions.SectionRepository
import sections.AgentSectionsConsumer
import app.agent.AgentLocation
import app.agent.AgentPrice
import app.agent.CreateAgentRequest
import app.agent2.AgentRepository
import app.bridge.BasePresenter
import app.common2.AnalyticsTracker
import logging.Logger
import app.di.DaggerAppComponent
import app.screens.addagent.AddAgentView
import app.suggestions.SuggestionLimiter
import app.screens.addagent.AddAgentViewCallback
import addagent.AddAgentActionConsumer
import mappers.SectionsMaybeFunction
import cz.alrenex.bazos.App
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId
import cz.alrenex.bazos.screens.filters.suggestions.SearchOptionsFormatter
import location.filter.views.PriceRangeFormatter
import app.rx.applySchedulers
import app.rx.observeOnMain
import app.rx.subscribeOnIo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.disposables.Disposable

class AddAgentPresenter : BasePresenter<AddAgentView>() {

    @Inject lateinit var agentRepository: AgentRepository
    @Inject lateinit var sectionsRepository: SectionRepository
    @Inject lateinit var priceRangeFormatter: PriceRangeFormatter
    @Inject lateinit var radiusComputer: SuggestionLimiter
    @Inject lateinit var searchOptionsFormatter: SearchOptionsFormatter
    @Inject lateinit var appContext: Application
    @Inject lateinit var faTracker: AnalyticsTracker

    /**
     * Null means a new agent; whether it is set alone decides isEditing and the title below.
     */
    var agentId: AgentCompositeId? = null
    @JvmField
    var isEditing = false
    var titleResId: Int? = null
    @JvmField
    var viewModel: AgentViewModel = AgentViewModel()

    /**
     * Holds the latest summary subscription so that updateViewModel can cancel it before
     * registering another.
     */
    var viewReadyDisposable: Disposable? = null

    override fun initWithBundle(arguments: Bundle) {
        super.initWithBundle(arguments)

        agentId = arguments.getParcelable("agent_id")
        isEditing = agentId != null
        titleResId = if (isEditing) R.string.edit_agent_edit else R.string.add_agent_button_create

        val restoredModel: AgentViewModel? = arguments.getParcelable("view_model")

        if (restoredModel != null) {
            updateViewModel(restoredModel)
        } else {
                // This path uses sectionsRepository, which onCreate assigns, so it throws if it
                // runs before onCreate. takeUntil passes lists through up to and including the
                // first non-empty one and then completes, so the stream ends once sections exist.
                sectionsRepository.observeSections()
                    .takeUntil { sections -> sections.isNotEmpty() }
                    .flatMapMaybe(SectionsMaybeFunction(this))
                    .subscribeOnIo()
                    .observeOnMain()
                    .subscribe(AgentSectionsConsumer(this, arguments), { Logger.log(it) })
                    .addToDisposables()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        (App.appComponent as DaggerAppComponent).apply {
            spInteractor = spInteractorProvider.get()
            apiInteractorProvider = apiInteractorProviderProvider.get()

            agentRepository = agentRepositoryProvider.get()
            sectionsRepository = sectionRepositoryProvider.get()
            priceRangeFormatter = priceRangeFormatter()
            radiusComputer = SuggestionLimiter()
            this@AddAgentPresenter.searchOptionsFormatter = getSearchOptionsFormatter()
            appContext = applicationProvider.get()
            faTracker = analyticsTrackerProvider.get()
        }

        super.onCreate(bundle)

        // The refresh result is ignored and failures are only logged; the subscription is added to
        // the presenter's disposables.
        sectionsRepository.refresh(false).applySchedulers().subscribe({}, { Logger.log(it) })
            .addToDisposables()
    }

    override fun onSave(bundle: Bundle?) {
        super.onSave(bundle)

        // These are the keys initWithBundle reads, so a restored presenter skips the sections load
        // and keeps its edit or create mode.
        bundle?.putParcelable("view_model", viewModel)
        bundle?.putParcelable("agent_id", agentId)
    }

    override fun onTakeView(view: AddAgentView) {
        super.onTakeView(view)

        view.apply {
            sortClicks()
                .compose(bindToView())
                .subscribe(AddAgentViewCallback(this, this@AddAgentPresenter, 4))

            backClicks()
                .compose(bindToView())
                .subscribe(AddAgentViewCallback(this@AddAgentPresenter, this))

            saveClicks()
                .compose(bindToView())
                .subscribe(AddAgentViewCallback(this, this@AddAgentPresenter, 1))

            sectionClicks()
                .compose(bindToView())
                .subscribe(AddAgentViewCallback(this, this@AddAgentPresenter, 2))

            categoryClicks()
                .compose(bindToView())
                .subscribe(AddAgentViewCallback(this, this@AddAgentPresenter, 5))

            // The first two query values are dropped, so AddAgentActionConsumer sees only later
            // values.
            queryChanges()
                .skip(1)
                .compose(bindToView())
                .skip(1)
                .subscribe(AddAgentActionConsumer(this@AddAgentPresenter, 2))

            radiusChanges()
                .compose(bindToView())
                .subscribe(AddAgentViewCallback(this, this@AddAgentPresenter, 0))

            realEstateTypeClicks()
                .compose(bindToView())
                .subscribe(AddAgentActionConsumer(this@AddAgentPresenter, 1))

            radiusValues()
                .compose(bindToView())
                .subscribe(AddAgentActionConsumer(this@AddAgentPresenter, 0))

            cancelClicks()
                .compose(bindToView())
                .subscribe(
                    AddAgentViewCallback(
                        this,
                        this@AddAgentPresenter,
                        3
                    )
                )
        }
    }

    fun createAgentParams(): CreateAgentRequest {
        // The query falls back in this order: agent name, then formatted search options that have
        // criteria, then category title, then section title, then city. Example: with no name, no
        // criteria, an empty category title and a section title set, the result is the section
        // title. If every source is missing, the query is null.
        val query = if (!viewModel.agentName.isNullOrEmpty()) {
            viewModel.agentName
        } else if (viewModel.searchOptions?.hasCriteria() == true) {
            searchOptionsFormatter.formatToDisplayQuery(viewModel.searchOptions)
        } else if (!viewModel.category?.title.isNullOrEmpty()) {
            viewModel.category?.title
        } else if (!viewModel.section?.title.isNullOrEmpty()) {
            viewModel.section?.title
        } else {
            viewModel.zipGeoCode?.city
        }

        // The first AgentLocation argument is passed as null; price bounds and real estate go
        // through as stored.
        return CreateAgentRequest(
            agentId = agentId,
            query = query,
            user = spInteractor.getDeviceId(),
            sectionId = viewModel.section?.id?.idValue,
            categoryId = viewModel.category?.id,
            location = AgentLocation(
                null,
                viewModel.zipGeoCode?.zip,
                viewModel.zipGeoCode?.location,
                viewModel.radius
            ),
            searchOptions = viewModel.searchOptions,
            price = AgentPrice(
                from = viewModel.priceFrom,
                to = viewModel.priceTo
            ),
            realEstate = viewModel.realEstate,
            notifyFrequencyInSeconds = viewModel.notificationFrequency?.hourCount?.toLong()?.let {
                // Hours are converted to seconds, so an hourCount of 6 gives 21600. A missing
                // frequency or hour count leaves the field null.
                TimeUnit.HOURS.toSeconds(it)
            }
        )
    }

    fun updateViewModel(model: AgentViewModel) {
        viewModel = model

        // Disposing first keeps only one summary subscription alive, so an older model is not
        // shown after this one.
        viewReadyDisposable?.dispose()

        val disposable = onViewReadySticky { view ->
            view.showFilterSummary(viewModel)
        }
        viewReadyDisposable = disposable

        // Also registered with the presenter, so it is released along with the other disposables.
        add(disposable)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
