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
import app.callbacks.AgentDeletedAction
import app.errors.AgentDeleteErrorConsumer
import app.rx.applySchedulers
import app.state.LoadState
import app.ui.BasePresenterFragment
import app.registry.Binding

@Binding(AgentsPresenter::class)
class AgentsFragment : BasePresenterFragment<AgentsPresenter>(), AgentsView, AgentDialogFragment.AgentDialogListener {

    lateinit var layout: AgentsListUi

    val navClickListener = NavigationClickListener(this) {
        openAddAgent()
    }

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
     * Created on first access, which onViewCreated triggers. Listener codes 1 and 2 are used here,
     * and code 0 is the refresh listener.
     */
    val controller: AgentsController by lazy {
        AgentsController(
            AgentsController.AgentListeners(
                AgentItemListener(this),
                navClickListener,
                AgentClickAdapter(presenter),
                AgentsFragmentListener(this, 1),
                AgentsFragmentListener(this, 2),
            )
        )
    }

    /**
     * Reached from the agent dialog's positive click. Despite the name, it deletes the agent and
     * then tracks the delete.
     */
    override fun onAgentSelected(id: AgentCompositeId) {
        presenter.agentRepository.delete(id).applySchedulers().subscribe(AgentDeletedAction(presenter), AgentDeleteErrorConsumer(presenter))
        faTracker.trackEvent(AnalyticsEvent.AGENTS_DELETE, null)
    }

    override fun onAgentItemClick(agent: AgentItem, position: Int) {
        layout.recyclerAgents.layoutManager?.scrollToPosition(position)
        presenter.onViewReady(action = AgentClickAction(agent))
    }

    override fun showAgents(agentsState: LoadState<List<AgentItem>>) {
        layout.swipeRefreshLayout.isRefreshing = agentsState is LoadState.Refreshing
        // Refreshing wraps the earlier state, so the list keeps its content while the spinner
        // shows.
        val state = if (agentsState is LoadState.Refreshing) agentsState.previousState else agentsState
        // Idle shows the progress bar and hides the list; every other state shows the list.
        val isIdle = state is LoadState.Idle

        showProgress(isIdle)
        layout.recyclerAgents.visibility = if (isIdle) View.GONE else View.VISIBLE

        controller.setData(state)

        // loading is set on each resume and cleared here, so the screen event with its count is
        // tracked once per resume, on the first Loaded state.
        if (state is LoadState.Loaded
            && presenter.loading
        ) {
            presenter.loading = false
            faTracker.trackEvent(AnalyticsEvent.AGENTS_SCREEN, bundleOf("count" to state.data.size))
        }
    }

    fun openAddAgent() {
        faTracker.trackEvent(AnalyticsEvent.AGENTS_ADD)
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
     * Back is always consumed and switches to the ads tab instead of leaving.
     */
    override fun onBackPressed(): Boolean {
        (activity as MainActivity).showAdsTab()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A newly added agent's ads open at once; a result bundle without agent_id is ignored.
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
        // Throws if the fragment is created without a parent container.
        layout = AgentsListUi(container!!)
        return layout.createView()
    }

    override fun onInitActionBar(actionBar: ActionBar?, toolbar: Toolbar?) {
        super.onInitActionBar(actionBar, toolbar)
        fragmentActivity.delegate.setSupportActionBar(toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handler = optionsHandler
        // handled stays set, so after one item returns true every later call returns true without
        // running the action.
        if (!handler.handled) {
            handler.handled = handler.action(item)
        }
        return handler.handled
    }

    override fun onResume() {
        super.onResume()
        toolbar?.title = getString(R.string.agent_title)
        presenter.loading = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layout.recyclerAgents.setController(controller)
        // Code 0 makes this listener handle pull-to-refresh.
        layout.swipeRefreshLayout.setOnRefreshListener(AgentsFragmentListener(this, 0))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
