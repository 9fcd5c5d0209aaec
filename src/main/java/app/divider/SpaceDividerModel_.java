/*
 * Epoxy model for a blank divider whose height in dp is set at construction and kept in the
 * inherited heightDp field. Its overrides forward to the base model and return this, so chained
 * builder calls keep working on this object. The bind hooks check that the model was not altered
 * after being added. Both equals and hashCode include heightDp, so two dividers that differ only
 * in height are treated as different.
 */
package app.divider;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SpaceDividerModel_ extends SpaceModelBase implements GeneratedModel, SpaceDividerModelBuilder {

    public SpaceDividerModel_(int heightDp) {
        super(heightDp);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Adds to the controller through the base class and then through addWithDebugValidation,
        // in that order.
        addWithDebugValidation(modelCollector);
    }

    /**
     * Same effect as withModelId, but returned as the builder interface type rather than the
     * concrete class.
     */
    public SpaceDividerModelBuilder withId(CharSequence id) {
        super.id(id);
        return this;
    }

    public SpaceDividerModel_ withModelId(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * The same id as withModelId, under the names the agents list calls.
     */
    public SpaceDividerModel_ withIdText(CharSequence id) {
        return withModelId(id);
    }

    public SpaceDividerModel_ setIdText(CharSequence id) {
        return withModelId(id);
    }

    @Override
    public EpoxyModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key1, CharSequence[] key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EpoxyModel id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EpoxyModel id(Number[] key) {
        super.id(key);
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

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object view, int position) {
        // The message names the stage at which a change was seen; the same check runs again after
        // binding below.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Object view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object view) {
        super.onVisibilityStateChanged(visibilityState, (View) view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (View) view);
    }

    @Override
    public EpoxyModel reset() {
        // Height is cleared to 0 before the base reset, so a reset divider equals only other
        // zero-height dividers with matching base state.
        heightDp = 0;
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel hide() {
        super.hide();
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
    public String toString() {
        // Prints heightDp under the label heightInDip, followed by the base model's text.
        return "SpaceDividerModel_{" +
                "heightInDip=" + heightDp +
                "}" + super.toString();
    }

    @Override
    public void unbind(Object view) {
        super.unbind((View) view);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpaceDividerModel_)) {
            return false;
        }
        // Base fields are compared first; height is checked only when they already match.
        if (!super.equals(o)) {
            return false;
        }
        SpaceDividerModel_ that = (SpaceDividerModel_) o;
        if (heightDp != that.heightDp) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The added zeros contribute nothing, so the result is super.hashCode() times 31 to the
        // fifth (28629151) plus heightDp. For a base hash of 1 and a height of 8, that gives
        // 28629159; larger bases wrap on int overflow.
        return ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + heightDp;
    }

    @Override
    public void unbind(View view) {
        // Passes the View straight to the base unbind; the Object overload above casts its
        // argument and reaches the same base method.
        super.unbind(view);
    }
}
