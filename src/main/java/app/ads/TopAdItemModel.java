/*
 * Adapts PhotoItemModel into an Epoxy list model for a purchasable item described by SkuDetails,
 * with a click listener that takes that SkuDetails. The id, layout, span and visibility setters
 * all forward to the superclass and return this so calls can be chained. equals and hashCode
 * compare the item but only whether a listener is set, which decides when Epoxy treats two models
 * as the same. The bind hooks check that the model was not changed after it was added to a
 * controller.
 */
package app.ads;

import android.view.View;

import app.adtype.OneArgFunction;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.android.billingclient.api.SkuDetails;


import app.photo.PhotoItemModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class TopAdItemModel extends PhotoItemModel implements GeneratedModel, TopAdItemModelBuilder {
    @Override
    public void addTo(EpoxyController controller) {
        // The superclass registers the model first; addWithDebugValidation then records its state
        // so the bind hooks can detect later changes.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        // Runs after binding, so a change made inside the bind call itself is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopAdItemModel)) return false;
        // Superclass fields are compared first, so ids and layouts that differ end the check
        // early.
        if (!super.equals(o)) return false;
        TopAdItemModel that = (TopAdItemModel) o;
        if (item != null ? !item.equals(that.item) : that.item != null) return false;
        // Two models with different non-null listeners are still equal, so swapping the callback
        // alone does not count as a model change.
        return (listener == null) == (that.listener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These zero terms add nothing; they only multiply the running result by 31 four times.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (item != null ? item.hashCode() : 0);
        // The listener adds 1 or 0, matching equals, which looks only at whether a listener is
        // present.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TopAdItemModel_{" +
                "item=" + item +
                ", onItemClick=" + listener +
                "}" + super.toString();
    }

    @Override
    public void unbind(View object) {
        super.unbind(object);
    }

    @Override
    public EpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(long id, long secondaryId) {
        super.id(id, secondaryId);
        return this;
    }


    @Override
    public EpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Sets the id from a single CharSequence through the same path as id(CharSequence).
     */
    public TopAdItemModelBuilder withSequence(CharSequence sequence) {
        super.id(sequence);
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }


    @Override
    public EpoxyModel reset() {
        // Only item is cleared here; listener keeps its value through reset.
        item = null;
        super.reset();
        return this;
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

    public TopAdItemModel(SkuDetails item, OneArgFunction<SkuDetails, Unit> listener) {
        super(item, listener);
    }

    /**
     * The Object overloads cast to View, so a non-View argument throws ClassCastException.
     */
    @Override
    public void unbind(Object object) {
        super.unbind((View) object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object view) {
        super.onVisibilityStateChanged(visibilityState, (View) view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (View) view);
    }

}
