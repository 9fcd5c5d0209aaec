/*
 * An Epoxy model for one photo from the device's shared storage, holding a PhotoOption and its
 * check callback. createModel builds a PhotoViewHolder. bindModel queues a PhotoLoader for the
 * photo, then sets the check box to the option's state before wiring it to the callback. equals
 * and hashCode compare the option and only whether a callback is set; Epoxy's diffing and its
 * debug checks for models edited after adding rely on them. The id, show, hide and other builder
 * overrides call the superclass and return this, so calls can be chained.
 */
package app.photo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.OneShotPreDrawListener;
import app.epoxy.ViewBindingEpoxyModel;
import views.BaseView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.adtype.OneArgFunction;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public class SharedStoragePhotoModel extends ViewBindingEpoxyModel<BaseView>
        implements GeneratedModel, PhotoModelBuilder {
    /**
     * Holds the PhotoOption given to the constructor and is cleared to null by reset; every use
     * casts it back.
     */
    public Object item;

    public OneArgFunction<PhotoOption, Unit> listener;

    @Override
    public void bindModel(BaseView view) {
                // bindModel expects the holder that createModel made; any other view fails this
                // cast.
                PhotoViewHolder holder = (PhotoViewHolder) view;
                Intrinsics.checkNotNullParameter(holder, "<this>");

                ImageView imageView = holder.getImageView();
                // The image view has no size until layout, so loading waits for its next pre-draw,
                // when PhotoLoader reads the width and height; the listener removes itself after
                // running once.
                OneShotPreDrawListener.add(imageView, new PhotoLoader(imageView, this, holder));

                // Detach the listener first so that setting the checked state doesn't report a change.
                holder.getCheckSelect().setOnCheckedChangeListener(null);
                holder.getCheckSelect().setChecked(((PhotoOption) item).isChecked);
                // The new listener reports against this model's item, so a recycled holder stops
                // reporting the previous model's Uri. A new option with the same Uri is reported;
                // item keeps its old checked state.
                holder.getCheckSelect().setOnCheckedChangeListener((buttonView, isChecked) ->
                        listener.invoke(new PhotoOption(((PhotoOption) item).photoUri, isChecked)));
    }

    @Override
    public BaseView createModel(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                Context context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                return new PhotoViewHolder(context);
    }
    /**
     * After the normal add, the model is registered for Epoxy's debug validation, so handlePreBind
     * and handlePostBind can compare its state with its state when added.
     */
    @Override public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override public void handlePostBind(final Object object, int position) {
        View object_ = (View)object;
        // Checks that the model still matches its state when added; changing item or listener
        // during the bind fails here with this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override public void handlePreBind(EpoxyViewHolder holder, final Object object, int position) {
        View object_ = (View)object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override public String toString() {
        return "SharedStoragePhotoModel_{"
            + "photoOption=" + (PhotoOption) item
            + ", onPhotoCheck=" + listener
            + "}"
            + super.toString();
    }

    /**
     * The four zero terms only multiply the running value by 31 each time. With super hash s,
     * option hash p and a listener set, the result is s times 31 to the 6th, plus 31p, plus 1,
     * wrapping on int overflow.
     */
    @Override public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + ((PhotoOption) item != null ? ((PhotoOption) item).hashCode() : 0);
        // Only whether a callback is set counts, so a new callback instance alone leaves the hash
        // unchanged.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SharedStoragePhotoModel)) return false;
        if (!super.equals(o)) return false;

        SharedStoragePhotoModel that = (SharedStoragePhotoModel) o;
        if ((PhotoOption) this.item != null ? !((PhotoOption) this.item).equals((PhotoOption) that.item) : (PhotoOption) that.item != null) return false;
        // Two models with different callbacks are equal when both have one, so Epoxy's diff sees
        // no change when only the callback is replaced.
        if ((listener == null) != (that.listener == null)) return false;
        return true;
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override public EpoxyModel hide() {
        super.hide();
        return this;
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override public SharedStoragePhotoModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override public EpoxyModel id(Number[] _ids) {
        super.id(_ids);
        return this;
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override public EpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override public EpoxyModel reset() {
        // Clears the option and callback before the superclass resets the rest; bindModel reads
        // item without a null check, so the model needs an option again before it is bound.
        this.item = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override public EpoxyModel id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override public EpoxyModel layout(int _layoutRes) {
        super.layout(_layoutRes);
        return this;
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override public EpoxyModel id(long _id) {
        super.id(_id);
        return this;
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override public EpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override public EpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override public EpoxyModel show() {
        super.show();
        return this;
    }

    /**
     * Unbind and the visibility callbacks add nothing to the superclass's behaviour.
     */
    @Override public void unbind(View object) {
        super.unbind(object);
    }

    @Override public void onVisibilityChanged(float percentVisibleHeight,
            float percentVisibleWidth, int visibleHeight, int visibleWidth, View object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);

    }

    @Override public void onVisibilityStateChanged(int visibilityState, View object) {
        super.onVisibilityStateChanged(visibilityState, object);

    }

    /**
     * A photo option of the device's storage; onPhotoCheck gets its new checked state.
     */
    public SharedStoragePhotoModel(PhotoOption photoOption, OneArgFunction<PhotoOption, Unit> onPhotoCheck) {
        // Both arguments are checked before they are stored, so a constructed model starts with a
        // non-null option and callback.
        Intrinsics.checkNotNullParameter(photoOption, "photoOption");
        Intrinsics.checkNotNullParameter(onPhotoCheck, "onPhotoCheck");
        this.item = photoOption;
        this.listener = onPhotoCheck;
    }
}
