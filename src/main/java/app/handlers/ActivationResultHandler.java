package app.handlers;

import app.agent.AgentActivation;
import app.agent3.AgentItem;

import cz.alrenex.bazos.screens.agent.list.AgentsPresenter;

import io.reactivex.functions.Consumer;

/**
 * A finished activation change of an agent: its request is no longer pending, so the next toggle
 * of the same agent has nothing to cancel. The list itself follows the repository's state.
 */
public final class ActivationResultHandler implements Consumer<AgentActivation> {
    public final AgentsPresenter presenter;
    public final AgentItem agentItem;

    public ActivationResultHandler(AgentsPresenter presenter, AgentItem agentItem) {
        this.presenter = presenter;
        this.agentItem = agentItem;
    }

    @Override
    public void accept(AgentActivation activation) {
        presenter.agentDisposables.remove(Long.valueOf(agentItem.compositeId.serverId));
    }
}
