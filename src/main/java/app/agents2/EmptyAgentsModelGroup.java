/*
 * Builds the block shown when there are no agents: a description text, a space divider and an
 * add-agent button, wrapped as one Epoxy group in the agents_empty_item layout.
 */
package app.agents2;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelGroup;

import cz.alrenex.bazos.R;

import app.divider.SpaceDividerModel_;
import app.agents.AddAgentModel;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyAgentsModelGroup extends EpoxyModelGroup {

    public EmptyAgentsModelGroup(View.OnClickListener onAddAgentClick) {
        // createModels must be static because the child models are needed as arguments to super,
        // before this object exists.
        super(
                R.layout.agents_empty_item,
                (java.util.List) CollectionsKt.listOf(createModels(onAddAgentClick))
        );
        // A fixed id lets Epoxy treat the group as the same item across rebuilds.
        id("empty-agents-model-group");
    }

    private static EpoxyModel[] createModels(View.OnClickListener onAddAgentClick) {
        Intrinsics.checkNotNullParameter(onAddAgentClick, "onAddAgentClick");
        Intrinsics.checkNotNullParameter(onAddAgentClick, "onAddAgentClick");

        // The array order is the order the children are handed to the group: text, divider, then
        // button.
        EpoxyModel[] models = new EpoxyModel[3];
        EmptyAgentsTextModel textModel = new EmptyAgentsTextModel();
        textModel.withStringId("empty-agents-text");
        models[0] = textModel;
        SpaceDividerModel_ divider = new SpaceDividerModel_(24);
        divider.withIdText("empty-space-divider");
        models[1] = divider;
        AddAgentModel addAgent = new AddAgentModel(onAddAgentClick);
        addAgent.withSequenceId("empty-add-agent");
        models[2] = addAgent;
        return models;
    }

}
