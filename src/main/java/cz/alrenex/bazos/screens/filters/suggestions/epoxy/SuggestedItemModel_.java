/*
 * Wraps a suggestion row model in Epoxy's generated-model plumbing. It adds chainable setters that
 * call onMutation before changing state, optional bind, unbind and visibility listeners, and
 * equals/hashCode that Epoxy's diffing uses to decide whether a row must be rebound. Once addTo
 * runs, the model's hash is recorded, and handlePreBind and handlePostBind check it again so a
 * change made after adding, or during binding, can be reported. reset clears every field it owns
 * before delegating to the superclass.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.text.Spannable;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import app.adtype.NoArgFunction;
import app.adtype.OneArgFunction;

public class SuggestedItemModel_ extends SuggestedItemModel implements GeneratedModel<View>, SuggestedItemModelBuilder {
    /**
     * Optional lifecycle listeners, null until set through onBind, onUnbind, onVisibilityChanged
     * or onVisibilityStateChanged; equals and hashCode look only at whether each one is null.
     */
    private OnModelBoundListener<SuggestedItemModel_, View> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SuggestedItemModel_, View> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SuggestedItemModel_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SuggestedItemModel_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Takes the text and both callbacks up front; the chainable setters below can replace them
     * later.
     */
    public SuggestedItemModel_(Spannable spannable, NoArgFunction<Unit> noArgFunction, OneArgFunction<Spannable, Unit> oneArgFunction) {
        super(spannable, noArgFunction, oneArgFunction);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's hash code at the moment of adding, so the pre- and post-bind checks
        // can compare against it.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Rejects any object that is not this generated type, so a bare SuggestedItemModel never
        // equals this one.
        if (!(obj instanceof SuggestedItemModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SuggestedItemModel_ suggestedItemModel_ = (SuggestedItemModel_) obj;
        // Listeners and callbacks are compared only by whether they are set, not by identity, so a
        // model rebuilt with a fresh lambda but the same text still counts as equal and is not
        // rebound; only the suggested text is compared by value.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (suggestedItemModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (suggestedItemModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (suggestedItemModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (suggestedItemModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe equality on the Spannable text; two nulls count as equal.
        if (getSuggestedItem() == null ? suggestedItemModel_.getSuggestedItem() != null : !getSuggestedItem().equals(suggestedItemModel_.getSuggestedItem())) {
            return false;
        }
        if ((getOnItemClicked() == null) != (suggestedItemModel_.getOnItemClicked() == null)) {
            return false;
        }
        return (getOnArrowClicked() == null) == (suggestedItemModel_.getOnArrowClicked() == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener or callback adds 1 if set and 0 if null, and the text adds
        // its own hash, folded with the usual multiply-by-31 step. For example, two models with
        // the same text and both callbacks set, but holding different lambdas, hash alike, which
        // keeps the equals/hashCode contract.
        return (((((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getSuggestedItem() != null ? getSuggestedItem().hashCode() : 0)) * 31) + (getOnItemClicked() != null ? 1 : 0)) * 31) + (getOnArrowClicked() != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SuggestedItemModel_{suggestedItem=" + ((Object) getSuggestedItem()) + ", onItemClicked=" + getOnItemClicked() + ", onArrowClicked=" + getOnArrowClicked() + "}" + super.toString();
    }

    @Override
    public void handlePostBind(View view, int i) {
        OnModelBoundListener<SuggestedItemModel_, View> listener = this.onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, view, i);
        }
        // Runs after the bound listener, so a listener that mutates this model during binding is
        // caught by the hash comparison.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View view, int i) {
        // Catches changes made between addTo and binding, such as a setter called on a model the
        // controller already holds.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public SuggestedItemModel_ hide() {
        // hide, show and spanSizeOverride only re-type the superclass call to return this model
        // for chaining.
        super.hide();
        return this;
    }

    @Override
    public SuggestedItemModel_ reset() {
        // Clears every listener and row value, including the callbacks supplied to the
        // constructor, leaving the model as if it had been built with nulls.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        setSuggestedItem(null);
        setOnItemClicked(null);
        setOnArrowClicked(null);
        super.reset();
        return this;
    }

    /**
     * Getters that share their names with the chainable setters below: the overload with no
     * argument reads, and the one with an argument writes.
     */
    public OneArgFunction<Spannable, Unit> onArrowClicked() {
        return super.getOnArrowClicked();
    }

    public NoArgFunction<Unit> onItemClicked() {
        return super.getOnItemClicked();
    }

    @Override
    public SuggestedItemModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    public Spannable suggestedItem() {
        return super.getSuggestedItem();
    }

    @Override
    public SuggestedItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SuggestedItemModel_, View> listener) {
        // onMutation runs before the field changes, so Epoxy's validation can report a model
        // edited after being added to a controller.
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SuggestedItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SuggestedItemModel_, View> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SuggestedItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SuggestedItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public SuggestedItemModel_ onArrowClicked(OneArgFunction<Spannable, Unit> oneArgFunction) {
        // Replaces the arrow callback passed to the constructor; only whether it is null affects
        // equality.
        onMutation();
        super.setOnArrowClicked(oneArgFunction);
        return this;
    }

    @Override
    public SuggestedItemModel_ onBind(OnModelBoundListener<SuggestedItemModel_, View> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SuggestedItemModel_ onItemClicked(NoArgFunction<Unit> noArgFunction) {
        onMutation();
        super.setOnItemClicked(noArgFunction);
        return this;
    }

    @Override
    public SuggestedItemModel_ onUnbind(OnModelUnboundListener<SuggestedItemModel_, View> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SuggestedItemModel_ suggestedItem(Spannable spannable) {
        onMutation();
        super.setSuggestedItem(spannable);
        return this;
    }

    @Override
    public void unbind(View view) {
        // The superclass unbinds first, and only then does the listener see the view.
        super.unbind(view);
        OnModelUnboundListener<SuggestedItemModel_, View> listener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View view) {
        OnModelVisibilityChangedListener<SuggestedItemModel_, View> listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            // The registered listener runs before the superclass's own visibility handling.
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, View view) {
        OnModelVisibilityStateChangedListener<SuggestedItemModel_, View> listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public SuggestedItemModel_ layout(int i) {
        super.layout(i);
        return this;
    }

    /**
     * The id overloads only narrow the return type, so chained calls keep this model's type.
     */
    @Override
    public SuggestedItemModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public SuggestedItemModel_ id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public SuggestedItemModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public SuggestedItemModel_ id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public SuggestedItemModel_ id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public SuggestedItemModel_ id(long j, long j2) {
        super.id(j, j2);
        return this;
    }
}
