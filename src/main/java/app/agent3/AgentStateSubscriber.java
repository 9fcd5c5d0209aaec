/*
 * Delivers each load state of the agent list to the view. It also stores loaded data in the
 * presenter and opens an agent that was requested before the data arrived.
 */
package app.agent3;

import app.state.LoadState;

import cz.alrenex.bazos.screens.agent.list.AgentsPresenter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgentStateSubscriber extends Lambda implements Function2 {
    public final AgentsPresenter presenter;

    public AgentStateSubscriber(AgentsPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        this.invoke((AgentView)param1, (LoadState) param2);
        return Unit.INSTANCE;
    }

    /**
     * The view always gets the state first. Only a Loaded state replaces presenter.agents and
     * consumes pendingAgentId; other states leave both untouched.
     */
    public final void invoke(AgentView $this$subscribeDelivery, LoadState state) {
        Intrinsics.checkNotNullParameter($this$subscribeDelivery, "$this$subscribeDelivery");
        AgentsPresenter presenter = this.presenter;
        Intrinsics.checkNotNullExpressionValue(state, "state");
        $this$subscribeDelivery.showAgents(state);
        boolean loaded = state instanceof LoadState.Loaded;
        if (loaded) {
            presenter.agents = (List) ((LoadState.Loaded) state).getLoadedData();
        }
        if (loaded) {
            // show the agent that was requested before the list was loaded
            AgentsPresenter currentPresenter = this.presenter;
            if (currentPresenter.pendingAgentId != null) {
                List agents = (List) ((LoadState.Loaded) state).getLoadedData();
                AgentItem found = null;
                // Linear scan that stops at the first item whose compositeId equals the pending
                // id.
                for (Object candidate : agents) {
                    if (Intrinsics.areEqual(((AgentItem) candidate).compositeId, currentPresenter.pendingAgentId)) {
                        found = (AgentItem) candidate;
                        break;
                    }
                }
                if (found != null) {
                    // indexOf returns the found item's position because equals matches the very
                    // same instance.
                    $this$subscribeDelivery.onAgentItemClick(found, agents.indexOf(found));
                }
                // Cleared whether or not a match was found, so a pending request is handled by at
                // most one Loaded state.
                this.presenter.pendingAgentId = null;
            }
        }
    }
}
