/*
 * Epoxy model for the item that starts agent creation, carrying the click listener held by
 * AddAgentBaseModel. Adding the model to a controller records its state, and the pre-bind and
 * post-bind hooks check that state so a change made after adding or during binding is reported.
 * Equality and hashing look only at whether a listener is set, not at which one, so swapping one
 * listener for another is not seen as a change. The chaining setters forward to the base class and
 * return this model.
 */
package app.agents;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * An Epoxy model for the agent creation item.
 */
public class AddAgentModel
        extends AddAgentBaseModel
        implements GeneratedModel<View>, AddAgentModelBuilder {
    public AddAgentModel(View.OnClickListener onAddAgentClick) {
        super(onAddAgentClick);
    }

    /**
     * Checks that the model was not changed between being added and being bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
        // Runs just before binding; if the state recorded at add time no longer matches, the check
        // reports it together with the given position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Checks that the model was not changed during the bind call.
     */
    @Override
    public void handlePostBind(View object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base add so that the state compared later by handlePreBind and
        // handlePostBind is recorded for this controller.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof AddAgentModel)) {
            return false;
        } else if (!super.equals(object)) {
            return false;
        } else {
            AddAgentModel other = (AddAgentModel) object;
            Objects.requireNonNull(other);
            // Only the presence of a listener is compared, so two models with different non-null
            // listeners are equal and replacing the listener alone is not seen as a change.
            if ((this.onAddAgentClick == null) != (other.onAddAgentClick == null)) {
                return false;
            }

            return true;
        }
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
    public EpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, View view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public EpoxyModel reset() {
        // Clears the listener before the base reset, which leaves the model without click handling
        // until a new listener is given.
        this.onAddAgentClick = (View.OnClickListener) null;
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }

    @Override
    public String toString() {
        return "AddAgentModel_{onAddAgentClick=" + this.onAddAgentClick + "}" + super.toString();
    }

    @Override
    public void unbind(View view) {
        super.unbind(view);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each of these lines multiplies by 31 twice and adds nothing. With a base hash of 1 and a
        // listener set, the result is 31^5 + 1 = 28629152. This matches equals by counting only
        // whether the listener is null.
        result = (result * 31 + 0) * 31 + 0;
        result = (result * 31 + 0) * 31 + 0;
        return result * 31 + (this.onAddAgentClick != null ? 1 : 0);
    }

    public AddAgentModel withSequenceId(CharSequence sequence) {
        // Same base id call as withId, but it returns AddAgentModel so that model-specific calls
        // can keep chaining.
        super.id(sequence);
        return this;
    }

    public AddAgentModelBuilder withId(CharSequence sequence) {
        super.id(sequence);
        return this;
    }

    /**
     * The same id as withSequenceId, under the name the agents list calls.
     */
    public AddAgentModel setItemId(CharSequence sequence) {
        return withSequenceId(sequence);
    }

    /**
     * Each id overload forwards to the base and returns this model so that calls can chain.
     */
    @Override
    public EpoxyModel id(Number[] ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key1, CharSequence[] key2) {
        super.id(key1, key2);
        return this;
    }
}
