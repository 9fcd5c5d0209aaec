package cz.alrenex.bazos.screens.agent.list

import android.app.Application
import android.os.Bundle
import app.actions.ShortcutUpdater
import agent.AgentMapper
import app.agent3.AgentItem
import app.agent3.AgentStateSubscriber
import app.agent3.AgentView
import app.bridge.BasePresenter
import app.bridge.StringResolver
import app.common.Dispatcher
import cz.alrenex.bazos.App
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId
import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource
import app.di.DaggerAppComponent
import io.reactivex.rxkotlin.subscribeBy
import library.createStringResolver
import purchase.PurchaseResult
import reactive.observeOnMainThread
import reactive.subscribeOnIo
import app.agent2.AgentRepository
import java.util.LinkedHashMap
import javax.inject.Inject

class AgentsPresenter : BasePresenter<AgentView>() {

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var shortcutUpdater: ShortcutUpdater

    @Inject
    lateinit var stringResolver: StringResolver

    @Inject
    lateinit var dispatcher: Dispatcher

    var agentId: AgentCompositeId? = null

    var agents: List<AgentItem>? = null

    /**
     * Code of a forbidden error whose retry should sync the agents again.
     */
    var pendingForbiddenError: Int? = null

    var loaded: Boolean = false

    val purchaseResults: MutableMap<Long, PurchaseResult> = LinkedHashMap()

    override fun onCreate(bundle: Bundle?) {
        // Fields are filled from the component before super.onCreate, because loadAgents below
        // reads agentRepository right away.
        val component = App.appComponent as DaggerAppComponent
        spInteractor = component.spInteractorProvider.get()
        apiInteractorProvider = component.apiInteractorProviderProvider.get()
        agentRepository = component.agentRepositoryProvider.get()
        application = component.applicationProvider.get()
        shortcutUpdater = component.shortcutUpdaterProvider.get()
        stringResolver = createStringResolver(component.appModule)
        dispatcher = component.dispatcher()
        super.onCreate(bundle)
        loadAgents(false, false)
        // The list on screen comes from this getAgents stream, not from the sync result; sync only
        // refreshes the repository. Work runs on the IO scheduler and results reach the view on
        // the main thread.
        addToDisposables(subscribeDelivery(deliverLatestCache(agentRepository
                .getAgents()
                .map(AgentMapper(this))
                .subscribeOnIo()
                .observeOnMainThread()),
                AgentStateSubscriber(this)))
    }

    override fun retryPost(code: Int) {
        // Only the remembered forbidden code triggers a new sync. It is cleared first, so a second
        // retry with the same code goes to super.
        if (pendingForbiddenError != null && code == pendingForbiddenError) {
            pendingForbiddenError = null
            addToDisposables(agentRepository.sync(false, false).subscribeBy())
        } else {
            super.retryPost(code)
        }
    }

    override fun onSave(bundle: Bundle?) {
        // Saved under the key that initWithBundle reads; with a null bundle nothing is kept.
        bundle?.putParcelable("AGENT_ID_EXTRA", agentId)
        super.onSave(bundle)
    }

    /**
     * Syncs the agents; a forbidden error is remembered so that [retryPost] can sync again.
     */
    fun loadAgents(force: Boolean, showProgress: Boolean) {
        addToDisposables(agentRepository.sync(force, showProgress)
                .subscribeBy(onError = { throwable ->
                    getForbiddenErrorResponseIfPossible(throwable)?.let {
                        // Only forbidden responses are stored; other sync errors are ignored. A
                        // null result from handleForbiddenError clears the pending code.
                        pendingForbiddenError = handleForbiddenError(it, ConfirmPhoneSource.RENEW)
                    }
                })
        )
    }

    @Inject
    lateinit var agentRepository: AgentRepository

    override fun initWithBundle(arguments: Bundle) {
        super.initWithBundle(arguments)
        agentId = arguments.getParcelable("AGENT_ID_EXTRA")
    }

}
