/*
 * Epoxy model for a section title whose only data is a string resource id, titleResId, plus four
 * optional listeners: bound, unbound, visibility and visibility-state. Setters call onMutation
 * before storing and return this so calls chain. The hooks addTo, handlePreBind and handlePostBind
 * use Epoxy's debug validation to check that nothing changes between being added and being bound.
 * equals and hashCode cover superclass state, titleResId and only whether each listener is
 * present, so replacing one non-null listener with another never changes equality.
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

public class ResultsSectionTitleModel_ extends ResultsSectionTitleModel implements GeneratedModel<View>, ResultsSectionTitleModelBuilder {
    /**
     * Each listener field is null until its setter runs and is cleared again by reset; every
     * callback below fires only when its field is non-null.
     */
    private OnModelBoundListener<ResultsSectionTitleModel_, View> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ResultsSectionTitleModel_, View> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ResultsSectionTitleModel_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ResultsSectionTitleModel_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * The superclass adds the model to the controller first; addWithDebugValidation then records
     * its state, which the validateStateHasNotChangedSinceAdded calls in the bind hooks compare
     * against.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof ResultsSectionTitleModel_)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            ResultsSectionTitleModel_ that = (ResultsSectionTitleModel_)o;
            // Listeners compare by presence, not identity: a model with an onBind listener never
            // equals one without, yet two models with different non-null onBind listeners can be
            // equal.
            if((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                // Once the superclass and listener checks have passed, titleResId alone decides
                // the result.
                return this.getTitleResId() != that.getTitleResId() ? false : true;
            }
        }
    }

    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 0 or 1, in the same order as equals. Example: superclass hash h, only
        // onBind set, titleResId r gives ((((h*31+1)*31)*31)*31)*31+r.
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null?1:0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null?1:0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null?1:0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null?1:0);
        result = 31 * result + this.getTitleResId();
        return result;
    }

    public String toString() {
        return "ResultsSectionTitleModel_{" + "titleResId=" + this.getTitleResId() + "}" + super.toString();
    }

    /**
     * Runs after the view is bound. The bound listener receives this model, the view and the
     * adapter position, and validation then reports any change made by bind or by that listener,
     * using the given message.
     */
    public void handlePostBind(View object, int position) {
        if(this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Before binding, validation catches any change made after addTo.
     */
    public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public ResultsSectionTitleModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * onMutation runs before the field is stored so that Epoxy's validation can flag a listener
     * set on a model already added to a controller.
     */
    public ResultsSectionTitleModel_ onBind(OnModelBoundListener<ResultsSectionTitleModel_, View> listener) {
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public ResultsSectionTitleModel_ onUnbind(OnModelUnboundListener<ResultsSectionTitleModel_, View> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Restores defaults: all four listeners null and titleResId 0, then the superclass clears its
     * own state; no onMutation call is made here.
     */
    public ResultsSectionTitleModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setTitleResId(0);
        super.reset();
        return this;
    }

    public ResultsSectionTitleModel_ titleResId(int titleResId) {
        this.onMutation();
        super.setTitleResId(titleResId);
        return this;
    }

    /**
     * Unlike handlePostBind, the superclass runs first and the unbound listener runs after it.
     */
    public void unbind(View object) {
        super.unbind(object);
        if(this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

    }

    public ResultsSectionTitleModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The listener receives the visibility figures before the superclass handles them;
     * onVisibilityStateChanged below uses the same order.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View view) {
        if(this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public void onVisibilityStateChanged(int visibilityState, View view) {
        if(this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    public ResultsSectionTitleModel_ show() {
        super.show();
        return this;
    }

    public ResultsSectionTitleModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public ResultsSectionTitleModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Getter counterpart of titleResId(int); it reads the same superclass value and does not
     * mutate the model.
     */
    public int titleResId() {
        return super.getTitleResId();
    }

    public ResultsSectionTitleModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ResultsSectionTitleModel_, View> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public ResultsSectionTitleModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ResultsSectionTitleModel_, View> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The id overloads, like hide, show, layout and spanSizeOverride, only forward to the
     * superclass and narrow the return type for chaining; they make no onMutation call of their
     * own here.
     */
    public ResultsSectionTitleModel_ id(long id) {
        super.id(id);
        return this;
    }

    public ResultsSectionTitleModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ResultsSectionTitleModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ResultsSectionTitleModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ResultsSectionTitleModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    public ResultsSectionTitleModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
