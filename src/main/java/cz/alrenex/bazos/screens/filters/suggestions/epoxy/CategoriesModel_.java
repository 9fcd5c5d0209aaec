/*
 * Wraps CategoriesModel, which carries a list of category suggestions and a click callback, into
 * an Epoxy model that a controller builds through chained calls and that checks itself for changes
 * once added. Each setter calls onMutation before storing its value and returns this, so
 * configuration stays one fluent expression. addTo registers the controller and records the
 * model's state. The pre-bind and post-bind hooks then compare against that recorded state, which
 * is why hashCode folds in the categories and whether each listener and the callback is set. Four
 * optional listeners live here and are fired from the bind, unbind and visibility callbacks.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.view.View;

import app.adtype.OneArgFunction;
import app.suggestions.CategorySuggestion;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;
import kotlin.Unit;

public class CategoriesModel_ extends CategoriesModel implements GeneratedModel<View>, CategoriesModelBuilder {
    /**
     * Optional per-model listeners start as null and are invoked only when non-null. reset clears
     * all four.
     */
    private OnModelBoundListener<CategoriesModel_, View> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CategoriesModel_, View> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CategoriesModel_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CategoriesModel_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Both values are handed to CategoriesModel, and the four listeners start out unset.
     */
    public CategoriesModel_(List<CategorySuggestion> categories, OneArgFunction<CategorySuggestion, Unit> onClick) {
        super(categories, onClick);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model must be added first. addWithDebugValidation then remembers the controller and
        // the hash at that moment, which later onMutation and bind-time checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CategoriesModel_)) return false;
        // super.equals covers the base Epoxy state (id, layout, shown flag) before the fields held
        // here are compared.
        if (!super.equals(o)) return false;
        CategoriesModel_ that = (CategoriesModel_) o;
        // Listeners and the click callback only count by whether they are set
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Lists compare with List.equals, so two models holding equal suggestions in the same
        // order match even when the lists are different objects, and two null lists also match.
        if (getCategories() != null ? !getCategories().equals(that.getCategories()) : that.getCategories() != null) {
            return false;
        }
        // Swapping one non-null callback for another leaves two models equal, so diffing does not
        // see that change by itself.
        if ((getOnClick() == null) != (that.getOnClick() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each term is folded in as result*31 plus a value, and int overflow simply wraps. For
        // example, with a base hash of 0, no listeners, null categories and a set callback, the
        // result is 1. Setting an onBind listener as well gives 31^5 + 1 = 28629152.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getCategories() != null ? getCategories().hashCode() : 0);
        result = 31 * result + (getOnClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The base model's toString is appended after the closing brace.
        return "CategoriesModel_{"
                + "categories=" + getCategories()
                + ", onClick=" + getOnClick()
                + "}"
                + super.toString();
    }

    @Override
    public CategoriesModel_ categories(List<CategorySuggestion> categories) {
        // onMutation runs before the store, so a model that has already been added can be refused
        // before its list changes.
        onMutation();
        super.setCategories(categories);
        return this;
    }

    @Override
    public void handlePostBind(View view, int position) {
        // The bound listener fires before the state check, so any edit the listener makes to the
        // model during binding is reported with this position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // Only validates, catching a change made after addTo but before the view is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * hide, show, layout and spanSizeOverride forward unchanged and only narrow the return type
     * for chaining.
     */
    @Override
    public CategoriesModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CategoriesModel_ onBind(OnModelBoundListener<CategoriesModel_, View> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CategoriesModel_ onClick(OneArgFunction<CategorySuggestion, Unit> onClick) {
        onMutation();
        super.setOnClick(onClick);
        return this;
    }

    @Override
    public CategoriesModel_ onUnbind(OnModelUnboundListener<CategoriesModel_, View> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CategoriesModel_ reset() {
        // Nulls the listeners and both CategoriesModel fields, then lets the base model reset its
        // own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setCategories(null);
        super.setOnClick(null);
        super.reset();
        return this;
    }

    @Override
    public void unbind(View view) {
        // The base unbind runs before the unbound listener is notified.
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    @Override
    public CategoriesModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View view) {
        // The listener receives the view first and then the same four measurements, and it runs
        // before the base handler.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, View view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public CategoriesModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CategoriesModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The no-argument readers pair with the categories(List) and onClick(...) setters. They skip
     * onMutation, so they may be called after the model is added.
     */
    public List<CategorySuggestion> categories() {
        return super.getCategories();
    }

    public OneArgFunction<CategorySuggestion, Unit> onClick() {
        return super.getOnClick();
    }

    @Override
    public CategoriesModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CategoriesModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CategoriesModel_, View> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CategoriesModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategoriesModel_, View> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The id overloads forward to the base model and return this typed as CategoriesModel_, so a
     * chain keeps the concrete type.
     */
    @Override
    public CategoriesModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CategoriesModel_ id(Number... value) {
        super.id(value);
        return this;
    }

    @Override
    public CategoriesModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CategoriesModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public CategoriesModel_ id(CharSequence id, CharSequence... other) {
        super.id(id, other);
        return this;
    }

    @Override
    public CategoriesModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }
}
