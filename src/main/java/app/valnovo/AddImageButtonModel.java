/*
 * Single-purpose form of the add-photo tile: createModel builds an AddPhotoHolder and bindModel
 * points its button at the stored callback. The remaining members follow Epoxy's model API, where
 * overrides return this for chaining and equals and hashCode decide whether Epoxy treats the model
 * as changed. Only whether the callback is present counts toward equality, so models holding
 * different callbacks compare equal.
 */
package app.valnovo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.epoxy.ViewBindingEpoxyModel;
import views.BaseView;

import app.adtype.NoArgFunction;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Epoxy model for the add-photo tile: a tap on it calls onAddImageClick, kept in data.
 */
public class AddImageButtonModel extends ViewBindingEpoxyModel<BaseView> implements GeneratedModel<View>, AddImageButtonModelBuilder {
    /**
     * Holds the NoArgFunction callback; reset sets it back to null.
     */
    public Object data;

    @Override
    public BaseView createModel(ViewGroup viewGroup) {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                Context viewContext = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(viewContext, "parent.context");
                return new AddPhotoHolder(viewContext);
    }

    @Override
    public void bindModel(BaseView baseView) {
                AddPhotoHolder addPhotoHolder = (AddPhotoHolder) baseView;
                Intrinsics.checkNotNullParameter(addPhotoHolder, "<this>");
                View view = addPhotoHolder.btnAddPhoto;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnAddPhoto");
                    throw null;
                }
                // Each bind installs a new listener, replacing any listener left on a recycled
                // view.
                view.setOnClickListener(v -> ((NoArgFunction<Unit>) this.data).invoke());
    }

    /**
     * The four zero terms only multiply the running value by 31 each, then 1 is added when data is
     * set, so the callback's identity never enters the hash.
     */
    @Override
    public int hashCode() {
        int result = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        return result + (this.data != null ? 1 : 0);
    }

    /**
     * Mirrors hashCode: equal base state plus both having, or both lacking, a callback.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AddImageButtonModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        Object data2 = ((AddImageButtonModel) o).data;
        return (this.data == null) == (data2 == null);
    }

    @Override
    public String toString() {
        return "AddImageButtonModel_{onAddImageClick=" + this.data + "}" + super.toString();
    }

    @Override
    public void unbind(View view) {
        super.unbind(view);
    }

    /**
     * Each id overload hands its key to EpoxyModel and returns this so calls can chain.
     */
    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The narrowed return type satisfies AddImageButtonModelBuilder.id.
     */
    @Override
    public AddImageButtonModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel id(Number... key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public EpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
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
    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    /**
     * After the base add, addWithDebugValidation records the model's state for the pre- and
     * post-bind checks below.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Fails if the model was changed between being added and being bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder eController, View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Drops the callback before the base reset, leaving the model empty for reuse.
     */
    @Override
    public EpoxyModel reset() {
        this.data = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, View view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Rejects a null callback, so data is set from construction until reset.
     */
    public AddImageButtonModel(NoArgFunction<Unit> onAddImageClick) {
        Intrinsics.checkNotNullParameter(onAddImageClick, "onAddImageClick");
        this.data = onAddImageClick;
    }
}
