/*
 * Each load state, whatever its kind, is wrapped with the presenter in a SectionsViewAction and
 * handed to onViewReady with a handler that prints the stack trace of any error.
 */
package app.consumers;

import app.state.LoadState;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.screens.sections.SectionsPresenter;
import io.reactivex.functions.Consumer;
import java.util.List;
import kotlin.Unit;
import sections.SectionsViewAction;

/**
 * Hands each sections load state to the home screen once its view is ready.
 */
public final class SectionsStateConsumer implements Consumer<LoadState<? extends List<Section>>> {
    public final SectionsPresenter presenter;

    public SectionsStateConsumer(SectionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(LoadState<? extends List<Section>> state) {
        // A new action is built per state, so each one carries the state it was built with.
        presenter.onViewReady(error -> {
            error.printStackTrace();
            return Unit.INSTANCE;
        }, new SectionsViewAction(state, presenter));
    }
}
