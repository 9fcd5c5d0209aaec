/*
 * Epoxy model for a horizontal divider line, adding generated behavior on top of DividerModelBase.
 * Equality and hashing include horizontalMarginInDip and dividerColorResource, so Epoxy's diffing
 * rebinds a row when either value changes. The bind hooks check that the model was not changed
 * after it was added to a controller. The chained setters return this so calls can be chained.
 */
package app.divider;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public class DividerModel
        extends DividerModelBase
        implements GeneratedModel, DividerModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After the base add, debug validation records the model state so the bind hooks can
        // detect later changes.
        addWithDebugValidation(controller);
    }

    /**
     * Returns the builder type, unlike the id overloads below, which return EpoxyModel.
     */
    public DividerModelBuilder withId(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void unbind(View view) {
        super.unbind(view);
    }

    @Override
    public int hashCode() {
        // The four zero terms only multiply the base hash by 31^4. With base h, margin 16 and
        // color c, the result is ((h * 31^4) * 31 + 16) * 31 + c.
        return (((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 +
                this.horizontalMarginInDip) * 31 + this.dividerColorResource;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // instanceof lets a subclass instance compare equal when its base state and both fields
        // match.
        if (!(o instanceof DividerModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        DividerModel that = (DividerModel) o;
        Objects.requireNonNull(that);

        if (this.horizontalMarginInDip != that.horizontalMarginInDip) {
            return false;
        } else
            return this.dividerColorResource == that.dividerColorResource;
    }

    @Override
    public String toString() {
        return "DividerModel_{horizontalMarginInDip=" + this.horizontalMarginInDip + ", dividerColorResource=" + this.dividerColorResource + "}" + super.toString();
    }

    /**
     * Object-typed bridge to the View overload; an argument that is not a View throws
     * ClassCastException.
     */
    @Override
    public void unbind(Object obj) {
        super.unbind((View) obj);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        // Throws if the model changed between being added and being bound, which catches edits to
        // models already handed to Epoxy.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, Object object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, (View) object);
    }

    @Override
    public void onVisibilityStateChanged(int newState, Object object) {
        super.onVisibilityStateChanged(newState, (View) object);
    }

    @Override
    public EpoxyModel reset() {
        // Reset sets both fields to 0, not to the base initial values of 16 and the separator
        // color.
        this.horizontalMarginInDip = 0;
        this.dividerColorResource = 0;
        super.reset();
        return this;
    }

    /**
     * This and the remaining overrides only forward to the base and return this, so chained calls
     * keep a reference to this model.
     */
    @Override
    public EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(Number[] numArr) {
        super.id(numArr);
        return this;
    }

    @Override
    public EpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }

    @Override
    public EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel id(long id, long j2) {
        super.id(id, j2);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, CharSequence... other) {
        super.id(key, other);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, long offset) {
        super.id(key, offset);
        return this;
    }

}
