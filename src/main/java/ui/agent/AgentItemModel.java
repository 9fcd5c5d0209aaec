/*
 * Adds Epoxy's generated-model bookkeeping to AgentItemBaseModel for one agent row. equals and
 * hashCode decide when Epoxy treats a row as changed. They compare the agent item by value but the
 * three callbacks only by whether they are set, so swapping one callback for another does not
 * count as a change. Debug validation checks that the model is not altered between addTo and
 * binding. The id, show, hide and layout overrides return this so builder calls can be chained.
 */
package ui.agent;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.adtype.OneArgFunction;
import app.adtype.TwoArgFunction;


import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;

import app.agent3.AgentItem;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class AgentItemModel extends AgentItemBaseModel implements GeneratedModel,
        AgentItemModelBuilder {

    public AgentItemModel(AgentItem agentItem, OneArgFunction<AgentItem, Unit> onItemClick, OneArgFunction<AgentCompositeId, Unit> onRemoveClick, TwoArgFunction<AgentItem, Boolean, Unit> onAgentActivationStatusChange) {
        super(agentItem, onItemClick, onRemoveClick, onAgentActivationStatusChange);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation turns on the pre- and post-bind checks below, which compare the
        // model's state with its state when it was added.
        addWithDebugValidation(controller);
    }

    /**
     * Sets the id from several numbers through the base id(Number[]) and returns the builder type.
     */
    public AgentItemModelBuilder withId(Number[] numbers) {
        super.id(numbers);
        return this;
    }

    /**
     * The same id as withId(Number[]), under the name the agents list calls.
     */
    public AgentItemModelBuilder withIds(Number[] numbers) {
        return withId(numbers);
    }

    @Override
    public EpoxyModel id(Number[] numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        // Fails if bind itself changed any field that feeds hashCode, such as agentItem.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(View view) {
        super.unbind(view);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object boundObject, int position) {
        // Fails if the model was mutated after addTo but before it was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EpoxyModel reset() {
        // agentItem is cleared before the base reset, while the callbacks are kept.
        agentItem = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AgentItemModel)) {
            return false;
        }
        // super.equals covers Epoxy's own fields, such as the id, before the agent fields are
        // compared.
        if (!super.equals(o)) {
            return false;
        }
        AgentItemModel that = (AgentItemModel) o;
        if (agentItem != null ? !agentItem.equals(that.agentItem) : that.agentItem != null) {
            return false;
        }
        // Callbacks count as equal when both are null or both are set. Their identity is ignored.
        if ((onItemClick == null) != (that.onItemClick == null)) {
            return false;
        }
        if ((onRemoveClick == null) != (that.onRemoveClick == null)) {
            return false;
        }
        return (onActivationChange == null) == (that.onActivationChange == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four steps add nothing but multiply the running value by 31 each. A base hash h
        // therefore becomes h times 31 to the fourth power before agentItem's hash is added.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (agentItem != null ? agentItem.hashCode() : 0);
        // Each set callback adds 1, which matches equals comparing only their nullness.
        result = 31 * result + (onItemClick != null ? 1 : 0);
        result = 31 * result + (onRemoveClick != null ? 1 : 0);
        result = 31 * result + (onActivationChange != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AgentItemModel_{" +
                "agentItem=" + agentItem +
                ", onItemClick=" + onItemClick +
                ", onRemoveClick=" + onRemoveClick +
                ", onAgentActivationStatusChange=" + onActivationChange +
                "}" +
                super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, View view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public EpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, CharSequence[] otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

}
