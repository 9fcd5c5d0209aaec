package sections;

import app.state.LoadState;

import app.view.LoginView;
import app.view.SnackbarView;

import cz.alrenex.bazos.model.domain.Section;

import java.util.List;

/**
 * Home screen view; receives the whole load state, not only the list, so the screen can tell Idle
 * from other states.
 */
public interface SectionsView extends LoginView, SnackbarView {

    void setRefreshing(boolean isRefreshing);

    /**
     * Pull to refresh; it is switched off while the sections are loading for the first time.
     */
    void setRefreshEnabled(boolean enabled);
    void setState(LoadState<? extends List<Section>> state);
}
