/*
 * Epoxy-facing subclass of GroupItemModel that adds mutation checks, value equality and fluent
 * overrides. When it is added to an EpoxyController, it registers through addWithDebugValidation.
 * handlePreBind and handlePostBind then check that its state has not changed since that point,
 * passing the adapter position into the error. equals and hashCode compare the item by value but
 * compare the click callback only by whether one is set, and Epoxy's diffing sees this view of the
 * model. Most other overrides delegate to the base class and return this.
 */
package app.ui.items;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.adtype.OneArgFunction;
import app.itemselection.Item;

import kotlin.Unit;


import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public class GeneratedGroupItemModel extends GroupItemModel implements GeneratedModel,
        GroupItemModelBuilder {

    public GeneratedGroupItemModel(Item item,
            OneArgFunction<Item, Unit> onItemClick) {
        super(item, onItemClick);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Runs after the base addTo so the model is already in the controller when its state is
        // recorded for the later bind-time checks.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GeneratedGroupItemModel)) {
            return false;
        }
        // Base-class state such as id and layout must match before the item fields are compared.
        if (!super.equals(o)) {
            return false;
        }
        GeneratedGroupItemModel that = (GeneratedGroupItemModel) o;
        Objects.requireNonNull(that);
        if (this.item != null ? !this.item.equals(that.item) : that.item != null) {
            return false;
        }
        // The callback is compared only by presence, not by identity. A new lambda created on each
        // rebuild therefore does not make two otherwise equal models differ.
        if ((this.onItemClick == null) != (that.onItemClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(Object object, final int position) {
        View view = (View) object;
        // Catches changes made to the model while it was being bound. position only feeds the
        // error report.
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, final int position) {
        View view = (View) object;
        // Catches changes made between addTo and the start of binding. For example, this fires if
        // item is reassigned after the controller has built its models.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each zero term only multiplies the running value by 31. For example, a base hash of 1
        // becomes 31^4 = 923521 before item is mixed in.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (this.item != null ? this.item.hashCode() : 0);
        // Matches equals: only whether a callback is set counts, adding 1 or 0.
        result = 31 * result + (this.onItemClick != null ? 1 : 0);
        return result;
    }

    /**
     * The fluent overrides below call the base method and return this so calls can be chained on
     * the same instance.
     */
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
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, Object object) {
        // The untyped view argument is cast to View before delegating. A non-View argument throws
        // ClassCastException.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, (View) object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object object) {
        super.onVisibilityStateChanged(visibilityState, (View) object);
    }

    @Override
    public EpoxyModel reset() {
        // Only item is cleared; onItemClick is kept. bind reads item.name, so a new item must be
        // assigned before this model is bound again.
        this.item = null;
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public String toString() {
        // Prints item and callback first, then the base model's own description.
        return "ItemModel_{item=" + this.item + ", onItemClick=" + this.onItemClick + "}"
                + super.toString();
    }

    @Override
    public void unbind(Object object) {
        super.unbind((View) object);
    }

    @Override
    public EpoxyModel id(Number... ids) {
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

    // Serves both the model's and the builder's id(CharSequence)
    @Override
    public GeneratedGroupItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key1, CharSequence[] otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
