/*
 * Epoxy model for a loading row, on top of ProgressModelBase, with no properties of its own.
 * Equality and hashing defer entirely to the base, so two instances match whenever their base
 * state does. The bind hooks check that the model was not changed after being added, and the id,
 * layout and visibility setters forward to the base and return this for chaining.
 */
package app.divider;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public class ProgressModel
        extends ProgressModelBase
        implements GeneratedModel, ProgressModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state that the later pre-bind and post-bind checks compare against.
        addWithDebugValidation(controller);
    }

    public ProgressModelBuilder withId(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void unbind(View view) {
        super.unbind(view);
    }

    @Override
    public int hashCode() {
        // With no fields, the result is the base hash times 31^4; for a base hash of 1 that is
        // 923521.
        return (((((((super.hashCode() * 31 + 0) * 31) + 0) * 31) + 0) * 31) + 0);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof ProgressModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        // There are no fields to compare, so reaching this point means the two models are equal.
        ProgressModel that = (ProgressModel) o;
        Objects.requireNonNull(that);

        return true;
    }

    @Override
    public String toString() {
        return "ProgressModel_{}" + super.toString();
    }

    /**
     * Object-typed bridge to the View overload; an argument that is not a View throws
     * ClassCastException.
     */
    @Override
    public void unbind(Object obj) {
        super.unbind((View) obj);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        // Throws when the model changed after being added, which catches late edits before
        // binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, Object object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, (View) object);
    }

    @Override
    public void onVisibilityStateChanged(int newState, Object object) {
        super.onVisibilityStateChanged(newState, (View) object);
    }

    @Override
    public EpoxyModel reset() {
        // There are no fields to clear, so only the base state is reset.
        super.reset();
        return this;
    }

    /**
     * This and the remaining overrides forward to the base and return this, so chained calls keep
     * this model.
     */
    @Override
    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(Number[] numArr) {
        super.id(numArr);
        return this;
    }

    @Override
    public EpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }

    @Override
    public EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel id(long id, long j2) {
        super.id(id, j2);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, CharSequence... other) {
        super.id(key, other);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, long offset) {
        super.id(key, offset);
        return this;
    }
    
}
