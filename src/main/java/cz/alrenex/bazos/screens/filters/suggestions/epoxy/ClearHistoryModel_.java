/*
 * Subclass of ClearHistoryModel implementing GeneratedModel. It adds optional bind, unbind and
 * visibility listeners and the chained setters of the builder interface. Every setter that stores
 * state calls onMutation first, and handlePreBind and handlePostBind check that the model did not
 * change after being added to a controller or during binding. equals and hashCode look only at
 * whether each listener and the click callback is set, not at which object it is. reset clears all
 * of these back to null before running the base reset.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;


import app.adtype.NoArgFunction;
import kotlin.Unit;

public class ClearHistoryModel_ extends ClearHistoryModel implements GeneratedModel<View>, ClearHistoryModelBuilder {
    /**
     * Each listener is null until its setter is called; null means the matching event is passed
     * over.
     */
    private OnModelBoundListener<ClearHistoryModel_, View> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ClearHistoryModel_, View> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ClearHistoryModel_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ClearHistoryModel_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public ClearHistoryModel_(NoArgFunction<Unit> onClick) {
        super(onClick);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Runs the base add first, then the extra debug-time checks on the model.
        this.addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ClearHistoryModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ClearHistoryModel_ that = (ClearHistoryModel_) o;
            // The exclusive-or is true when exactly one side has a bound listener, so a set
            // listener and a missing one compare unequal, while two different set listeners
            // compare equal.
            if (this.onModelBoundListener_epoxyGeneratedModel == null ^ that.onModelBoundListener_epoxyGeneratedModel == null) {
                return false;
            } else if (this.onModelUnboundListener_epoxyGeneratedModel == null ^ that.onModelUnboundListener_epoxyGeneratedModel == null) {
                return false;
            } else if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null ^ that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) {
                return false;
            } else if (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null ^ that.onModelVisibilityChangedListener_epoxyGeneratedModel == null) {
                return false;
            } else {
                // Two different non-null click lambdas still count as equal here.
                return (this.getOnClick() == null) == (that.getOnClick() == null);
            }
        }
    }

    public int hashCode() {
        // Each of the five flags multiplies the running value by 31 and adds 1 or 0; with base h
        // and all five set, the result is h*31^5 + 31^4 + 31^3 + 31^2 + 31 + 1, wrapping on int
        // overflow.
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.getOnClick() != null ? 1 : 0);
        return result;
    }

    public String toString() {
        return "ClearHistoryModel_{onClick=" + this.getOnClick() + "}" + super.toString();
    }

    /**
     * The listener runs before the check, so a listener that changes the model makes the check
     * report the during-bind message.
     */
    public void handlePostBind(View object, int position) {
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        // Compares the model's state with what it was when added and reports the message if it
        // differs.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
        // Catches changes made between addTo and binding.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Getter named to match the builder setter; it returns the same callback as getOnClick.
     */
    public NoArgFunction<Unit> onClick() {
        return super.getOnClick();
    }

    public ClearHistoryModel_ hide() {
        super.hide();
        return this;
    }

    public ClearHistoryModel_ onBind(OnModelBoundListener<ClearHistoryModel_, View> listener) {
        // onMutation lets Epoxy refuse changes to a model already added to a controller, so it
        // runs before the field is written.
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public ClearHistoryModel_ onClick(NoArgFunction<Unit> onClick) {
        this.onMutation();
        super.setOnClick(onClick);
        return this;
    }

    public ClearHistoryModel_ onUnbind(OnModelUnboundListener<ClearHistoryModel_, View> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public ClearHistoryModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Also clears the click callback; the base reset runs last, after this class's own fields
        // are cleared.
        super.setOnClick(null);
        super.reset();
        return this;
    }

    public ClearHistoryModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void unbind(View object) {
        // The base unbind runs before the listener here, while the visibility methods call their
        // listener before the base method.
        super.unbind(object);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View object) {
        // The listener receives this model, the view, the visible percentages and the visible
        // pixel sizes.
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public void onVisibilityStateChanged(int visibilityState, View object) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    public ClearHistoryModel_ show() {
        super.show();
        return this;
    }

    public ClearHistoryModel_ show(boolean show) {
        // Shows the row when show is true and hides it otherwise, returning this for chaining.
        super.show(show);
        return this;
    }

    public ClearHistoryModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public ClearHistoryModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ClearHistoryModel_, View> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public ClearHistoryModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ClearHistoryModel_, View> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public ClearHistoryModel_ id(long id) {
        // Each id overload delegates to the base and returns this, typed as ClearHistoryModel_,
        // for chaining.
        super.id(id);
        return this;
    }

    public ClearHistoryModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ClearHistoryModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ClearHistoryModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ClearHistoryModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    public ClearHistoryModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
