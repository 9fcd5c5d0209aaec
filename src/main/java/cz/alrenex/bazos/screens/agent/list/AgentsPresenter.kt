/*
 * Keeps the agent list screen in sync with the agent repository. `onCreate` pulls its dependencies
 * from the app component, starts a sync, and subscribes to the repository's state stream, which is
 * mapped to items and delivered to the view. A forbidden error from the sync is stored in
 * `pendingForbiddenError`, and a later `retryPost` with that same code runs the sync again.
 * `pendingAgentId` is read from the arguments and written back on save under the same key.
 */
package cz.alrenex.bazos.screens.agent.list

import android.app.Application
import android.os.Bundle
import app.actions.ShortcutUpdater
import app.agent3.AgentItem
import app.agent3.AgentItemMapper
import app.agent3.AgentStateSubscriber
import app.agent3.AgentView
import app.bridge.BasePresenter
import app.bridge.StringResolver
import cz.alrenex.bazos.App
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId
import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource
import app.di.DaggerAppComponent
import io.reactivex.rxkotlin.subscribeBy
import app.rx.observeOnMain
import app.rx.subscribeOnIo
import io.reactivex.disposables.Disposable
import location.filter.views.PriceRangeFormatter
import app.agent2.AgentRepository
import java.util.LinkedHashMap
import javax.inject.Inject

class AgentsPresenter : BasePresenter<AgentView>() {

    @Inject
    lateinit var context: Application

    @Inject
    lateinit var shortcutUpdater: ShortcutUpdater

    @Inject
    lateinit var resourceRetriever: StringResolver

    lateinit var priceFormatter: PriceRangeFormatter

    @JvmField
    var pendingAgentId: AgentCompositeId? = null

    @JvmField
    var agents: List<AgentItem>? = null

    /**
     * Code of a forbidden error whose retry should sync the agents again.
     */
    var pendingForbiddenError: Int? = null

    var loading: Boolean = false

    /**
     * Disposables keyed by a Long id; `LinkedHashMap` keeps them in insertion order.
     */
    @JvmField
    val agentDisposables: MutableMap<Long, Disposable> = LinkedHashMap()

    override fun onCreate(bundle: Bundle?) {
        // The cast throws `ClassCastException` if `appComponent` is any other component type.
        val component = App.appComponent as DaggerAppComponent
        spInteractor = component.spInteractorProvider.get()
        apiInteractorProvider = component.apiInteractorProviderProvider.get()
        agentRepository = component.agentRepositoryProvider.get()
        context = component.applicationProvider.get()
        shortcutUpdater = component.shortcutUpdaterProvider.get()
        resourceRetriever = StringResolver(component.applicationProvider.get())
        priceFormatter = component.priceRangeFormatter()
        super.onCreate(bundle)
        // `loadAgents` reads `agentRepository`, so the assignment above must come first; a
        // `lateinit` read before it would throw `UninitializedPropertyAccessException`.
        loadAgents(false, false)
        // The list on screen comes from this observeState stream, not from the sync result; sync only
        // refreshes the repository. Work runs on the IO scheduler and results reach the view on
        // the main thread.
        agentRepository
                .observeState()
                .map { state -> state.map(AgentItemMapper(this)) }
                .subscribeOnIo()
                .observeOnMain()
                .deliverLatestCache()
                .subscribeDelivery({ view, state -> AgentStateSubscriber(this).invoke(view, state) })
                .addToDisposables()
    }

    override fun retryPost(code: Int) {
        // When nothing is pending, every code falls through to `super.retryPost`.
        if (pendingForbiddenError != null && code == pendingForbiddenError) {
            // Cleared before syncing, so one recorded error triggers at most one extra sync here.
            pendingForbiddenError = null
            agentRepository.sync(false, false).subscribeBy().addToDisposables()
        } else {
            super.retryPost(code)
        }
    }

    override fun onSave(bundle: Bundle?) {
        // Same key that `initWithBundle` reads, so the pending id survives a save and restore; a
        // null bundle skips the write.
        bundle?.putParcelable("AGENT_ID_EXTRA", pendingAgentId)
        super.onSave(bundle)
    }

    /**
     * Syncs the agents; a forbidden error is remembered so that [retryPost] can sync again.
     */
    fun loadAgents(force: Boolean, showProgress: Boolean) {
        agentRepository.sync(force, showProgress)
                .subscribeBy(onError = { throwable ->
                    throwable.getForbiddenErrorResponseIfPossible()?.let {
                        // Errors that are not forbidden responses are ignored. Whatever
                        // `handleForbiddenError` returns becomes the code that `retryPost`
                        // matches.
                        pendingForbiddenError = handleForbiddenError(it, ConfirmPhoneSource.RENEW)
                    }
                })
                .addToDisposables()
    }

    @Inject
    lateinit var agentRepository: AgentRepository

    override fun initWithBundle(arguments: Bundle) {
        super.initWithBundle(arguments)
        // Yields null when the arguments lack the key.
        pendingAgentId = arguments.getParcelable("AGENT_ID_EXTRA")
    }

}
