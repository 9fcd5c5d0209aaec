/*
 * Extends CategoryModel, which holds one category suggestion and a click callback, into an Epoxy
 * model with chained setters, four optional lifecycle listeners and checks against being changed
 * after it is added. Setters call onMutation before storing and return this. addTo registers the
 * controller for validation, and handlePreBind and handlePostBind verify that the model still
 * matches what was recorded at add time, with bind filling the CategoryLayout in between. Equality
 * and hashing follow the category value, but only whether the callback and listeners are set.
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
import app.suggestions.CategorySuggestion;

import kotlin.Unit;

public class CategoryModel_ extends CategoryModel implements GeneratedModel<View>, CategoryModelBuilder {
    /**
     * Listener slots default to null and fire only when set. reset clears all four.
     */
    private OnModelBoundListener<CategoryModel_, View> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CategoryModel_, View> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CategoryModel_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CategoryModel_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    public CategoryModel_(CategorySuggestion category, OneArgFunction<CategorySuggestion, Unit> onClick) {
        super(category, onClick);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Order matters: the model is added first, and then addWithDebugValidation records the
        // controller and the current hash that onMutation and the bind checks rely on.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CategoryModel_)) return false;
        // super.equals compares the base state (id, layout, shown flag) before the fields held
        // here.
        if (!super.equals(o)) return false;
        CategoryModel_ that = (CategoryModel_) o;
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
        // The category is compared with its own equals, and two null categories count as equal.
        if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
            return false;
        }
        // Two models with the same category but different non-null lambdas compare equal, so a
        // callback change alone does not register as a change.
        if ((getOnClick() == null) != (that.getOnClick() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each term is folded in as result*31 plus a value, with int overflow wrapping. For
        // example, a base hash of 0, no listeners, a null category and a set callback give 1.
        // Adding an onBind listener gives 31^5 + 1 = 28629152.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        result = 31 * result + (getOnClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The base model's toString follows the closing brace.
        return "CategoryModel_{"
                + "category=" + getCategory()
                + ", onClick=" + getOnClick()
                + "}"
                + super.toString();
    }

    @Override
    public CategoryModel_ category(CategorySuggestion category) {
        // onMutation comes first, so a model already added to a controller can be refused before
        // the category changes.
        onMutation();
        super.setCategory(category);
        return this;
    }

    @Override
    public void handlePostBind(View view, int position) {
        // The bound listener runs before the state check, so edits the listener makes to the model
        // are caught and reported with this position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // Only validates, reporting a change made between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public CategoryModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CategoryModel_ onBind(OnModelBoundListener<CategoryModel_, View> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CategoryModel_ onClick(OneArgFunction<CategorySuggestion, Unit> onClick) {
        onMutation();
        super.setOnClick(onClick);
        return this;
    }

    @Override
    public CategoryModel_ onUnbind(OnModelUnboundListener<CategoryModel_, View> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CategoryModel_ reset() {
        // Nulls the listeners and both CategoryModel fields, then lets the base reset its own
        // state. Because bind reads category.name, a category must be set again before the model
        // is bound.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setCategory(null);
        super.setOnClick(null);
        super.reset();
        return this;
    }

    @Override
    public void unbind(View view) {
        // The base unbind runs before the listener is notified.
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    /**
     * layout, show, hide and spanSizeOverride forward unchanged and only narrow the return type.
     */
    @Override
    public CategoryModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View view) {
        // The listener gets the view first and then the same measurements, and it runs before the
        // base handler.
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
    public CategoryModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CategoryModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The reader overloads of category and onClick return the stored values without calling
     * onMutation, so they are allowed on a model that has already been added.
     */
    public CategorySuggestion category() {
        return super.getCategory();
    }

    public OneArgFunction<CategorySuggestion, Unit> onClick() {
        return super.getOnClick();
    }

    @Override
    public CategoryModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CategoryModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CategoryModel_, View> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CategoryModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategoryModel_, View> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Each id overload forwards to the base model and returns this as CategoryModel_, so chaining
     * keeps the concrete type.
     */
    @Override
    public CategoryModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CategoryModel_ id(Number... value) {
        super.id(value);
        return this;
    }

    @Override
    public CategoryModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CategoryModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public CategoryModel_ id(CharSequence id, CharSequence... other) {
        super.id(id, other);
        return this;
    }

    @Override
    public CategoryModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }
}
