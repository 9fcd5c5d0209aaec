package app.agent3;

import cz.alrenex.bazos.screens.agent.list.AgentsPresenter;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

/**
 * A failed activation change of an agent: the view shows the activation or the deactivation
 * failure, whichever was asked for.
 */
public final class ActivationErrorHandler implements Consumer<Throwable> {
    public final AgentsPresenter presenter;
    public final boolean activated;

    public ActivationErrorHandler(AgentsPresenter presenter, boolean activated) {
        this.presenter = presenter;
        this.activated = activated;
    }

    @Override
    public void accept(Throwable error) {
        AgentToggleResultAction action = new AgentToggleResultAction(activated);
        presenter.onViewReady(throwable -> {
            throwable.printStackTrace();
            return Unit.INSTANCE;
        }, (view, it) -> {
            action.invoke(view, it);
            return Unit.INSTANCE;
        });
    }
}
