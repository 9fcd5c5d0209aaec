/*
 * Contract the agent screen implements on top of login and snackbar views: item clicks, list load
 * state, removing or opening an agent by composite id, and progress visibility.
 */
package app.agent3;

import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;

import app.view.LoginView;
import app.view.SnackbarView;

import app.state.LoadState;

import java.util.List;

public interface AgentView extends LoginView, SnackbarView {
    void onAgentItemClick(AgentItem item, int position);

    void showAgents(LoadState<? extends List<AgentItem>> state);

    void removeAgent(AgentCompositeId compositeId);

    void openBraneTec(AgentCompositeId agentCompositeId);

    void showProgress(boolean visible);
}
