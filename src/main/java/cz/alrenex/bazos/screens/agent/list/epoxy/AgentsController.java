/*
 * Turns a load state of agent items into the Epoxy models of the agents list. buildModels
 * dispatches on the state: an error becomes one error model whose texts depend on the failure
 * type, and a loaded list becomes either the empty-state group or one row and divider per agent
 * followed by spacing and an add-agent button. Every callback comes from the AgentListeners bundle
 * given to the constructor and is handed to the models unchanged, so each build depends only on
 * the state passed in.
 */
package cz.alrenex.bazos.screens.agent.list.epoxy;

import android.view.View;

import com.airbnb.epoxy.TypedEpoxyController;

import app.agents.AddAgentModel;
import app.agent3.AgentItem;
import ui.agent.AgentItemModel;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import cz.alrenex.bazos.model.exception.NoInternetConnectionException;
import app.state.LoadState;
import app.divider.DividerModel;
import app.divider.SpaceDividerModel_;
import app.agents2.EmptyAgentsModelGroup;
import app.ui.error.AgentsErrorModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.adtype.NoArgFunction;
import app.adtype.OneArgFunction;
import app.adtype.TwoArgFunction;

public final class AgentsController extends TypedEpoxyController {
    private final AgentListeners listeners;

    public AgentsController(AgentListeners listeners) {
        Intrinsics.checkNotNullParameter(listeners, "listeners");
        this.listeners = listeners;
    }

    private final void buildEmptyState() {
        add(new EmptyAgentsModelGroup(listeners.onAddAgentClick));
    }

    /**
     * The id embeds both resource ids, so switching between the no-internet and the generic error
     * gives a different id and Epoxy swaps the model instead of rebinding the same one.
     */
    private final void buildErrorState(int titleRes, int messageRes) {
        NoArgFunction<Unit> onRetryClick = listeners.onRetryClick;
        AgentsErrorModel agentsErrorModel = new AgentsErrorModel(titleRes, messageRes, onRetryClick);
        agentsErrorModel.id("agents-error-" + titleRes + '-' + messageRes);
        add(agentsErrorModel);
    }

    private final void buildLoadedState(List<AgentItem> list) {
        if (list.isEmpty()) {
            buildEmptyState();
        } else {
            buildLoadedWithDataState(list);
        }
    }

    private final void buildLoadedWithDataState(List<AgentItem> list) {
        for (AgentItem agentItem : list) {
            // Both the row and its divider take their ids from the composite id's hash, e.g. a
            // hash of 1234 gives row id 1234 and divider id "1234-divider", so ids stay stable
            // across rebuilds while the agent remains, and each agent in the list needs its own
            // composite id.
            int hashCode = agentItem.compositeId.hashCode();
            AgentListeners agentListeners = this.listeners;
            OneArgFunction<AgentItem, Unit> onAgentSelected = agentListeners.onAgentSelected;
            OneArgFunction<AgentCompositeId, Unit> onAgentClick = agentListeners.onAgentClick;
            TwoArgFunction<AgentItem, Boolean, Unit> onAgentToggled = agentListeners.onAgentToggled;
            AgentItemModel agentItemModel = new AgentItemModel(agentItem, onAgentSelected, onAgentClick, onAgentToggled);
            agentItemModel.withIds(new Number[]{hashCode});
            add(agentItemModel);
            DividerModel dividerModel = new DividerModel();
            dividerModel.withId(hashCode + "-divider");
            add(dividerModel);
        }
        // After all rows, this block is added once: a spacer built with 38, the add-agent button
        // and a spacer built with 60, each under a fixed id.
        SpaceDividerModel_ spaceDividerModel_ = new SpaceDividerModel_(38);
        spaceDividerModel_.setIdText("space-divider-1");
        add(spaceDividerModel_);
        android.view.View.OnClickListener clickListener = this.listeners.onAddAgentClick;
        AddAgentModel addAgentModel = new AddAgentModel(clickListener);
        addAgentModel.setItemId("loaded-add-agent");
        add(addAgentModel);
        SpaceDividerModel_ spaceDividerModel_2 = new SpaceDividerModel_(60);
        spaceDividerModel_2.setIdText("space-divider-2");
        add(spaceDividerModel_2);
    }

    /**
     * Only NoInternetConnectionException gets its own texts; every other throwable, and null,
     * falls through to the generic agents error.
     */
    private final void handleErrorState(Throwable th) {
        if (th instanceof NoInternetConnectionException) {
            buildErrorState(R.string.general_no_internet_error_title, R.string.general_no_internet_error_message);
        } else {
            buildErrorState(R.string.agents_error_title, R.string.agents_error_message);
        }
    }

    @Override // com.airbnb.epoxy.TypedEpoxyController
    public void buildModels(Object obj) {
        buildModels((LoadState) obj);
    }

    /**
     * Only Error and Loaded produce models; any other state leaves the list empty.
     */
    public void buildModels(LoadState<? extends List<AgentItem>> loadState) {
        if (loadState instanceof LoadState.Error) {
            handleErrorState(((LoadState.Error) loadState).getError());
        } else if (loadState instanceof LoadState.Loaded) {
            buildLoadedState((List) ((LoadState.Loaded) loadState).getLoadedData());
        }
    }

    /**
     * Bundles the five callbacks the models need; only the add-agent listener is null-checked, the
     * rest are stored as given.
     */
    public static final class AgentListeners {
        public final OneArgFunction<AgentCompositeId, Unit> onAgentClick;
        public final android.view.View.OnClickListener onAddAgentClick;
        public final OneArgFunction<AgentItem, Unit> onAgentSelected;
        public final TwoArgFunction<AgentItem, Boolean, Unit> onAgentToggled;
        public final NoArgFunction<Unit> onRetryClick;

        public AgentListeners(OneArgFunction<AgentCompositeId, Unit> onAgentClick, android.view.View.OnClickListener onClickListener, OneArgFunction<AgentItem, Unit> onAgentSelected, TwoArgFunction<AgentItem, Boolean, Unit> onAgentToggled, NoArgFunction<Unit> onRetryClick) {
            Intrinsics.checkNotNullParameter(onClickListener, "onAddAgentClick");
            this.onAgentClick = onAgentClick;
            this.onAddAgentClick = onClickListener;
            this.onAgentSelected = onAgentSelected;
            this.onAgentToggled = onAgentToggled;
            this.onRetryClick = onRetryClick;
        }
    }
}
