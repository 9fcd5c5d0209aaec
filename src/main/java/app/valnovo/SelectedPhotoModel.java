/*
 * Concrete Epoxy model for one selected-photo tile, adding to SelectedPhotoBaseModel the equality,
 * hashing, chaining and validation hooks Epoxy relies on. equals and hashCode cover the photo by
 * value, the main-photo flag and only whether a delete callback exists. Moving the caption to
 * another photo therefore changes both affected models and rebinds their tiles, while swapping one
 * delete callback for another does not. The other overrides delegate to EpoxyModel and return
 * this.
 */
package app.valnovo;

import android.view.View;

import app.adtype.OneArgFunction;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import cz.alrenex.bazos.model.domain.AdPhoto;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class SelectedPhotoModel extends SelectedPhotoBaseModel implements GeneratedModel<View>, SelectedPhotoModelBuilder {

    @Override
    public int hashCode() {
        // The four zero terms only multiply by 31 each before the photo, flag and callback terms
        // are folded in. Flipping showMainPhotoTag alone shifts the result by exactly 31, because
        // the flag is multiplied by 31 once before the callback term is added.
        int result = super.hashCode() * 31;
        AdPhoto selectedPhoto = this.selectedPhoto;
        return ((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (selectedPhoto != null ? selectedPhoto.hashCode() : 0)) * 31 + (this.showMainPhotoTag ? 1 : 0)) * 31 + (this.onDeleteClick != null ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SelectedPhotoModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SelectedPhotoModel that = (SelectedPhotoModel) o;
        // Null-aware: two null photos match, a null and a non-null do not.
        if (this.selectedPhoto != null ? !this.selectedPhoto.equals(that.selectedPhoto) : that.selectedPhoto != null) {
            return false;
        }
        if (this.showMainPhotoTag != that.showMainPhotoTag) {
            return false;
        }
        // Callbacks count as equal when both are present or both absent, whatever they do.
        if ((this.onDeleteClick == null) != (that.onDeleteClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "SelectedPhotoModel_{" + "selectedPhoto=" + this.selectedPhoto + ", showMainPhotoTag=" + this.showMainPhotoTag + ", onDeleteClick=" + this.onDeleteClick + "}" + super.toString();
    }

    @Override
    public void unbind(View view) {
        super.unbind(view);
    }

    /**
     * Every id overload passes its key to EpoxyModel and returns this; the CharSequence one
     * returns SelectedPhotoModel to satisfy the builder interface.
     */
    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SelectedPhotoModel id(CharSequence key) {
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
     * Records the model's state when added so the pre- and post-bind checks can detect changes.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Rejects a model whose state changed after it was added to the controller.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder eController, View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Catches changes made to the model while bindModel was running.
     */
    @Override
    public void handlePostBind(View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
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
     * Clears the photo and the flag before the base reset; onDeleteClick keeps its value.
     */
    @Override
    public EpoxyModel reset() {
        this.selectedPhoto = null;
        this.showMainPhotoTag = false;
        super.reset();
        return this;
    }

    /**
     * The base constructor rejects a null photo or callback.
     */
    public SelectedPhotoModel(AdPhoto selectedPhoto, boolean showMainPhotoTag, OneArgFunction<AdPhoto, Unit> onDeleteClick) {
        super(selectedPhoto, showMainPhotoTag, onDeleteClick);
    }
}
