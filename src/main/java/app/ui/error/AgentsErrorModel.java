/*
 * Epoxy model for the error view. It keeps ErrorModel's title resource, message resource and
 * refresh callback, and adds Epoxy's generated-model plumbing. Each builder-style override calls
 * super and then returns this, so calls can be chained. equals and hashCode use both resource ids
 * but only whether the callback is set. addTo registers the model with debug validation, which
 * handlePreBind and handlePostBind then check to catch changes made after the model was added.
 */
package app.ui.error;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.adtype.NoArgFunction;


import java.util.Objects;
import kotlin.Unit;

public class AgentsErrorModel extends ErrorModel implements GeneratedModel<View>, ErrorModelBuilder {
    public AgentsErrorModel(int titleRes, int messageRes, NoArgFunction<Unit> onRefreshClick) {
        super(titleRes, messageRes, onRefreshClick);
    }

    @Override
    public EpoxyModel hide() {
        // The setter overrides all follow the same pattern: delegate to Epoxy, then return this
        // for chaining.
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

    /**
     * This override narrows the return type to AgentsErrorModel, which satisfies
     * ErrorModelBuilder.id(CharSequence) and still returns the same object.
     */
    @Override
    public AgentsErrorModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, CharSequence[] keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public EpoxyModel id(Number[] ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public EpoxyModel reset() {
        // Fields are cleared before super.reset(); onRefreshClick becomes null, which the
        // constructor's Unit.e check would refuse.
        this.titleRes = 0;
        this.messageRes = 0;
        this.onRefreshClick = null;
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This pairs with the validateStateHasNotChangedSinceAdded calls in the bind hooks below.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AgentsErrorModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ErrorModel that = (AgentsErrorModel) o;
        Objects.requireNonNull(that);
        if (that.titleRes != this.titleRes) {
            return false;
        }
        if (that.messageRes != this.messageRes) {
            return false;
        }
        // Only the presence of a callback is compared. Two models with titleRes 1, messageRes 2
        // and two different non-null callbacks are equal.
        return (that.onRefreshClick == null) == (this.onRefreshClick == null);
    }

    @Override
    public void handlePostBind(View object, int position) {
        // This fails if the model's state changed while its view was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        // Each "+ 0" step only multiplies by 31. With a callback set, the result is ((super * 31^4
        // + titleRes) * 31 + messageRes) * 31 + 1, which stays consistent with equals.
        int result = super.hashCode();
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + this.titleRes;
        result = result * 31 + this.messageRes;
        return result * 31 + (this.onRefreshClick != null ? 1 : 0);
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
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AgentsErrorModel_{titleRes=");
        sb.append(this.titleRes);
        sb.append(", messageRes=");
        sb.append(this.messageRes);
        sb.append(", onRefreshClick=");
        sb.append(this.onRefreshClick);
        sb.append("}");
        // Epoxy's own description is appended after the closing brace.
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public void unbind(View view) {
        super.unbind(view);
    }
}
