/*
 * Adds Epoxy's builder methods to HistoricalItemModel. Each setter calls onMutation, stores its
 * value and returns this, so calls can be chained. The hide, show, layout, spanSizeOverride and id
 * overrides only narrow the return type. Four optional listeners are kept here and fired from the
 * bind, unbind and visibility callbacks. equals and hashCode define the state that addTo records
 * and that handlePreBind and handlePostBind check again, so the model must not change between
 * being added and being bound.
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

import app.adtype.OneArgFunction;

import kotlin.Unit;

public class HistoricalItemModel_ extends HistoricalItemModel implements GeneratedModel<View>, HistoricalItemModelBuilder {
    /**
     * Listener fields start null. Each is set by its matching builder method and cleared by reset,
     * and only whether it is null takes part in equals and hashCode.
     */
    private OnModelBoundListener<HistoricalItemModel_, View> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HistoricalItemModel_, View> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HistoricalItemModel_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HistoricalItemModel_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    public HistoricalItemModel_(HistoricalItem historicalItem, OneArgFunction<HistoricalItem, Unit> oneArgFunction, OneArgFunction<HistoricalItem, Unit> oneArgFunction2) {
        // The item and both callbacks go straight to the base class; nothing is checked for null
        // here.
        super(historicalItem, oneArgFunction, oneArgFunction2);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base class adds the model to the controller first. addWithDebugValidation then
        // records the current hashCode for the later bind-time checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The object must be this exact class and pass the base class comparison before any field
        // declared here is compared.
        if (!(obj instanceof HistoricalItemModel_) || !super.equals(obj)) {
            return false;
        }
        HistoricalItemModel_ historicalItemModel_ = (HistoricalItemModel_) obj;
        // Listeners are compared only by presence. A model with onBind set and one without are
        // unequal, but two models that each have any onBind listener are equal.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (historicalItemModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (historicalItemModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (historicalItemModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (historicalItemModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // historicalItem is the only field compared by value, through its own equals; a null item
        // matches only another null item.
        if (getHistoricalItem() == null ? historicalItemModel_.getHistoricalItem() != null : !getHistoricalItem().equals(historicalItemModel_.getHistoricalItem())) {
            return false;
        }
        // onClick and onDelete count only by whether they are set, like the listeners. Swapping
        // one callback for another therefore does not make the model differ or fail the change
        // checks.
        if ((getOnClick() == null) != (historicalItemModel_.getOnClick() == null)) {
            return false;
        }
        return (getOnDelete() == null) == (historicalItemModel_.getOnDelete() == null);
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals into a base-31 hash: 1 or 0 for each callback's
        // presence, plus the item's own hash. It must stay in step with equals, because the
        // bind-time checks compare this value with the one stored when the model was added.
        return ((((((super.hashCode() * 31 + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31
                + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31
                + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31
                + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31
                + (getHistoricalItem() != null ? getHistoricalItem().hashCode() : 0)) * 31
                + (getOnClick() != null ? 1 : 0)) * 31 + (getOnDelete() == null ? 0 : 1);
    }

    @Override
    public String toString() {
        // Prints the item and both callbacks, then appends the base class text.
        return "HistoricalItemModel_{historicalItem=" + getHistoricalItem() + ", onClick=" + getOnClick() + ", onDelete=" + getOnDelete() + "}" + super.toString();
    }

    @Override
    public void handlePostBind(View view, int position) {
        // Runs after the view is bound. The bound listener fires first, so the hash check that
        // follows also catches any change the listener made to this model.
        OnModelBoundListener<HistoricalItemModel_, View> boundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (boundListener != null) {
            boundListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // Runs before bind. It fails if a setter was used after addTo, because the hash would no
        // longer match the stored value.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HistoricalItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public HistoricalItemModel_ historicalItem(HistoricalItem historicalItem) {
        // onMutation comes before the write so that Epoxy can reject changes to a model already
        // added to a controller.
        onMutation();
        super.setHistoricalItem(historicalItem);
        return this;
    }

    @Override
    public HistoricalItemModel_ onBind(OnModelBoundListener<HistoricalItemModel_, View> boundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = boundListener;
        return this;
    }

    @Override
    public HistoricalItemModel_ onClick(OneArgFunction<HistoricalItem, Unit> oneArgFunction) {
        onMutation();
        super.setOnClick(oneArgFunction);
        return this;
    }

    @Override
    public HistoricalItemModel_ onDelete(OneArgFunction<HistoricalItem, Unit> oneArgFunction) {
        onMutation();
        super.setOnDelete(oneArgFunction);
        return this;
    }

    @Override
    public HistoricalItemModel_ onUnbind(OnModelUnboundListener<HistoricalItemModel_, View> unboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = unboundListener;
        return this;
    }

    @Override
    public HistoricalItemModel_ reset() {
        // Clears this class's four listeners and the three base fields before super.reset.
        // Afterwards historicalItem, onClick and onDelete are all null until they are set again.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setHistoricalItem(null);
        super.setOnClick(null);
        super.setOnDelete(null);
        super.reset();
        return this;
    }

    @Override
    public void unbind(View view) {
        // The base class unbinds first; the listener then receives this model and the same view.
        super.unbind(view);
        OnModelUnboundListener<HistoricalItemModel_, View> unboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, view);
        }
    }

    @Override
    public HistoricalItemModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View view) {
        // The listener is told before the base class. It gets the model and view first, then the
        // four measurements in the order the listener declares.
        OnModelVisibilityChangedListener<HistoricalItemModel_, View> visibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, View view) {
        // As with size changes, the listener sees the new state before the base class handles it.
        OnModelVisibilityStateChangedListener<HistoricalItemModel_, View> visibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public HistoricalItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HistoricalItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Plain readers with no onMutation call, so reading never counts as a change.
     */
    public HistoricalItem historicalItem() {
        return super.getHistoricalItem();
    }

    public OneArgFunction<HistoricalItem, Unit> onClick() {
        return super.getOnClick();
    }

    public OneArgFunction<HistoricalItem, Unit> onDelete() {
        return super.getOnDelete();
    }

    @Override
    public HistoricalItemModel_ show(boolean show) {
        // Passes the flag to the base class and returns this for chaining.
        super.show(show);
        return this;
    }

    @Override
    public HistoricalItemModel_ id(CharSequence charSequence) {
        // Goes through idFromSequence, so both entry points set the same text-based id.
        return idFromSequence(charSequence);
    }

    @Override
    public HistoricalItemModel_ id(long id) {
        // Each id overload hands its arguments to the base class, which derives the model id from
        // them, and returns this typed as HistoricalItemModel_.
        super.id(id);
        return this;
    }

    @Override
    public HistoricalItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HistoricalItemModel_, View> visibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = visibilityChangedListener;
        return this;
    }

    @Override
    public HistoricalItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HistoricalItemModel_, View> visibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = visibilityStateChangedListener;
        return this;
    }

    @Override
    public HistoricalItemModel_ id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public HistoricalItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public HistoricalItemModel_ idFromSequence(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public HistoricalItemModel_ id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public HistoricalItemModel_ id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }
}
