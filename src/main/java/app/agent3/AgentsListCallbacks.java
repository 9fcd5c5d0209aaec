/*
 * One object serves three list callbacks of AgentsFragment: swipe-to-refresh, a no-argument reload
 * and an agent activation toggle. Each callback reaches the AgentsPresenter through the owner
 * fragment. Activation requests are tracked per agent serverId in presenter.agentDisposables, so a
 * newer toggle cancels an older one still in flight.
 */
package app.agent3;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.agent.AgentActivationStateRequest;
import app.adtype.NoArgFunction;
import app.adtype.TwoArgFunction;
import app.handlers.ActivationResultHandler;

import cz.alrenex.bazos.screens.agent.list.AgentsPresenter;


import java.util.Map;


import kotlin.Unit;

import app.rx.RxExtensions;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public final class AgentsListCallbacks implements SwipeRefreshLayout.OnRefreshListener, TwoArgFunction, NoArgFunction {
    public final AgentsFragment owner;

    /**
     * Swipe refresh and the no-argument invoke both call loadAgents, with the same first argument
     * and a different second argument.
     */
    @Override
    public final void onRefresh() {
        ((AgentsPresenter) owner.getPresenter()).loadAgents(true, true);
    }

    @Override
    public final Object invoke() {
        ((AgentsPresenter) owner.getPresenter()).loadAgents(true, false);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object item, Object activated) {
        AgentItem agentItem = (AgentItem) item;
        boolean isActivated = (Boolean) activated;
        AgentsPresenter presenter = (AgentsPresenter) owner.getPresenter();

        // cancel a still running activation change of the same agent
        Disposable previous = presenter.agentDisposables.remove(Long.valueOf(agentItem.compositeId.serverId));
        if (previous != null) {
            previous.dispose();
        }

        // The request carries the full composite id and the requested state.
        AgentActivationStateRequest request = new AgentActivationStateRequest(agentItem.compositeId, isActivated);
        Map<Long, Disposable> disposables = presenter.agentDisposables;
        Long agentId = agentItem.compositeId.serverId;
        // Scheduling is applied to the repository Single before subscribing.
        Single single = RxExtensions.applySchedulers(presenter.getAgentRepository().setActivation(request));
        ActivationResultHandler resultHandler = new ActivationResultHandler(presenter, agentItem);
        // On success, ActivationResultHandler runs as a side effect, and errors go to
        // ActivationErrorHandler with the requested state. The disposable returned by
        // addToDisposables is stored under the agent's serverId so that a later toggle can cancel
        // it.
        disposables.put(agentId, presenter.addToDisposables(single.doOnSuccess(resultHandler).subscribe(Functions.emptyConsumer(), new ActivationErrorHandler(presenter, isActivated))));
        return Unit.INSTANCE;
    }

    public AgentsListCallbacks(AgentsFragment owner, int kind) {
        this.owner = owner;
    }
}
