/*
 * Shows the agent list and routes its interactions to the presenter. showAgents receives load
 * states, sets the spinner, progress bar and list visibility, and passes the state to a lazily
 * built controller whose listeners call back into this fragment. Deleting an agent goes through
 * the presenter's repository. Adding one opens the add-agent screen, and that screen's fragment
 * result opens BraneTec for the new agent. The layout is built in onCreateView and must exist
 * before onViewCreated wires the controller and refresh listener.
 */
package app.agent3

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener

import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId
import cz.alrenex.bazos.screens.agent.ads.BraneTecPresenter
import cz.alrenex.bazos.screens.agent.list.AgentsPresenter
import cz.alrenex.bazos.screens.agent.list.epoxy.AgentsController
import cz.alrenex.bazos.screens.common.navigationevent.NavigationClickListener
import cz.alrenex.bazos.screens.common.navigationevent.NavigationOptionsItemSelectedHandler
import cz.alrenex.bazos.screens.main.MainActivity

import app.screens.addagent.AddAgentFragment
import branetec.BraneTecFragment
import android.os.Build
import app.adtype.NoArgFunction
import app.adtype.OneArgFunction
import app.adtype.TwoArgFunction
import app.rx.applySchedulers
import app.state.LoadState
import app.ui.BasePresenterFragment
import app.registry.Binding

@Binding(AgentsPresenter::class)
class AgentsFragment : BasePresenterFragment<AgentsPresenter>(), AgentView, AgentDialogFragment.AgentDialogListener {

    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var layout: AgentsListUi

    val navClickListener = NavigationClickListener(this) {
        openAddAgent()
    }

    /**
     * Any item other than the add-agent entry falls through to the default menu handling.
     */
    val optionsHandler = NavigationOptionsItemSelectedHandler(this) {
        when (it.itemId) {
            R.id.menu_add_agent -> {
                openAddAgent()
                true
            }
            else -> super.onOptionsItemSelected(it)
        }
    }

    /**
     * The controller is built on first use, in onViewCreated. Each cast succeeds only if
     * AgentsListCallbacks implements that function type.
     */
    val controller: AgentsController by lazy {
        AgentsController(
            AgentsController.AgentListeners(
                AgentRemoveRequester(this) as OneArgFunction<AgentCompositeId, Unit>,
                navClickListener,
                AgentClickAdapter(presenter),
                AgentsListCallbacks(this, 1) as TwoArgFunction<AgentItem, Boolean, Unit>,
                AgentsListCallbacks(this, 2) as NoArgFunction<Unit>,
            )
        )
    }

    /**
     * This receives the id chosen in the agent dialog and deletes that agent. On success it calls
     * the shortcut updater, but only on API 25 (N_MR1) or later. On failure it queues a
     * RemoveAgentErrorAction. The analytics event is sent at once, before the deletion completes.
     */
    override fun onAgentSelected(id: AgentCompositeId) {
        presenter.agentRepository.deleteAgent(id).applySchedulers().subscribe({
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                presenter.shortcutUpdater.updateShortcuts()
            }
        }, { throwable -> presenter.onViewReady { RemoveAgentErrorAction(throwable).invoke(this, it) } })
        faTracker.trackEvent(AnalyticsEvent.AGENTS_DELETE, null)
    }

    override fun onAgentItemClick(agent: AgentItem, position: Int) {
        // Scrolls the list to the clicked row before the click action is queued.
        layout.recyclerAgents.layoutManager?.scrollToPosition(position)
        presenter.onViewReady(onNext = AgentClickAction(agent))
    }

    override fun showAgents(agentsState: LoadState<List<AgentItem>>) {
        // A Refreshing state only turns on the swipe spinner, and the state it wraps decides the
        // rest. Example: Refreshing over Loaded with 3 agents keeps the spinner on, hides the
        // progress bar, shows the list and passes Loaded to the controller.
        layout.refreshLayout.isRefreshing = agentsState is LoadState.Refreshing
        val state = if (agentsState is LoadState.Refreshing) agentsState.previousState else agentsState
        val isIdle = state is LoadState.Idle

        showProgress(isIdle)
        layout.recyclerAgents.visibility = if (isIdle) View.GONE else View.VISIBLE

        controller.setData(state)

        // loading is set true in each onResume, so the count event is sent once per resume, at the
        // first Loaded state.
        if (state is LoadState.Loaded
            && presenter.loading
        ) {
            presenter.loading = false
            faTracker.trackEvent(AnalyticsEvent.AGENTS_SCREEN, bundleOf("count" to state.data.size))
        }
    }

    fun openAddAgent() {
        faTracker.trackEvent(AnalyticsEvent.AGENTS_ADD, null)
        fragmentActivity.showFragment(AddAgentFragment())
    }

    override fun showProgress(visible: Boolean) {
        layout.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun openBraneTec(agentCompositeId: AgentCompositeId) {
        fragmentActivity.showFragment(
            BraneTecFragment().apply {
                arguments = BraneTecPresenter.createArguments(agentCompositeId)
            }
        )
    }

    override fun getScreenName() = AnalyticsEvent.AGENTS_SCREEN

    override fun getTitle(): String = getString(R.string.agent_title)

    /**
     * Back always switches to the ads tab and reports the press as handled. Any other host
     * activity fails the cast.
     */
    override fun onBackPressed(): Boolean {
        (activity as MainActivity).showAdsTab()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A result bundle without agent_id does nothing.
        setFragmentResultListener("ADD_AGENT_REQ_CODE") { _, bundle ->
            bundle.getParcelable<AgentCompositeId>("agent_id")?.let {
                openBraneTec(it)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_agents, menu)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null container makes the !! throw.
        layout = AgentsListUi(container!!)
        return layout.createView()
    }

    override fun onInitActionBar(actionBar: ActionBar?, toolbar: Toolbar?) {
        super.onInitActionBar(actionBar, toolbar)
        fragmentActivity.delegate.setSupportActionBar(toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handler = optionsHandler
        // consumed stays set, so after one item returns true every later call returns true without
        // running the action.
        if (!handler.consumed) {
            handler.consumed = handler.selectionAction(item)
        }
        return handler.consumed
    }

    override fun onResume() {
        super.onResume()
        toolbar?.title = getString(R.string.agent_title)
        // Re-arms the one-time screen event in showAgents.
        presenter.loading = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layout.recyclerAgents.setController(controller)
        layout.refreshLayout.setOnRefreshListener(AgentsListCallbacks(this, 0))
    }

    /**
     * Drops a removed agent from the list shown, before the repository's next state arrives.
     */
    override fun removeAgent(compositeId: AgentCompositeId) {
        // A null list counts as empty. Removing B from [A, B, C] stores and shows [A, C].
        val agents = presenter.agents.orEmpty().filter { it.compositeId != compositeId }
        presenter.agents = agents
        controller.setData(LoadState.Loaded(agents))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
