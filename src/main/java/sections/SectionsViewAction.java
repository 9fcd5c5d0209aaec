/*
 * Applies one LoadState to a SectionsView: pull-to-refresh is toggled by Idle, the spinner by
 * Refreshing, and the state itself is rendered. An ErrorWithData shows the error snackbar only
 * when it differs from the one the presenter last stored, so the same error delivered again does
 * not show it twice.
 */
package sections;

import app.state.LoadState;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.screens.sections.SectionsPresenter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionsViewAction extends Lambda implements Function2 {
    public final LoadState<List<Section>> state;
    public final SectionsPresenter presenter;

    @SuppressWarnings("unchecked")
    public SectionsViewAction(LoadState<? extends List<Section>> state, SectionsPresenter presenter) {
        super(2);
        this.state = (LoadState<List<Section>>)(LoadState)state;
        this.presenter = presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver, Object argument) {
        SectionsView view = (SectionsView)receiver;
        SectionsView it = (SectionsView)argument;
        Intrinsics.checkNotNullParameter(view, "$this$onViewReady");
        Intrinsics.checkNotNullParameter(it, "it");
        view.setRefreshEnabled(state instanceof LoadState.Idle);
        view.setRefreshing(state instanceof LoadState.Refreshing);
        view.setState(this.state);
        if (state instanceof LoadState.ErrorWithData) {
            LoadState.ErrorWithData<List<Section>> error = (LoadState.ErrorWithData<List<Section>>)this.state;
            // Example: the first delivery of error E finds a different stored value and shows the
            // snack, then stores E; a second E compares equal and stays silent.
            if (!Intrinsics.areEqual(this.presenter.sectionsState, error)) {
                view.showSnack(R.string.sections_error);
            }

            this.presenter.sectionsState = error;
        }

        return Unit.INSTANCE;
    }
}
