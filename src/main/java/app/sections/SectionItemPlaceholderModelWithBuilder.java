/*
 * Wraps ShimmerPlaceholderModel in Epoxy's GeneratedModel contract. It adds debug checks that the
 * model is not changed after being added to a controller, and it overrides the chaining setters so
 * they return this. The placeholder has no fields of its own, so equality and hashing rest only on
 * the base model's state.
 */
package app.sections;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SectionItemPlaceholderModelWithBuilder extends ShimmerPlaceholderModel implements GeneratedModel<View>, SectionItemPlaceholderModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        // Validation runs after registration with the same controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public SectionItemPlaceholderModelWithBuilder id(CharSequence sequence) {
        super.id(sequence);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SectionItemPlaceholderModelWithBuilder)) return false;
        // With no fields of its own, a placeholder equals another whenever the base state matches.
        if (!super.equals(o)) return false;
        return true;
    }

    @Override
    public void handlePostBind(final View object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
        // Checks that nothing changed between adding the model and binding it, and reports the
        // position if something did.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // There are no field terms; the four zero steps only multiply the base hash by 31 to the
        // fourth power, wrapping on int overflow.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public SectionItemPlaceholderModelWithBuilder reset() {
        // Returns the placeholder type so reset can be chained.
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

    @Override
    public String toString() {
        // Prints an empty field list followed by the base model's text.
        return "SectionItemPlaceholderModel_{" +
                "}" + super.toString();
    }

    /**
     * This and the setters below call the base method and return this, for chaining.
     */
    @Override
    public EpoxyModel<View> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<View> id(Number... number) {
        super.id(number);
        return this;
    }

    @Override
    public EpoxyModel<View> id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public EpoxyModel<View> show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public EpoxyModel<View> id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public EpoxyModel<View> layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public EpoxyModel<View> id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public EpoxyModel<View> id(CharSequence charSequence, CharSequence... charSequence2) {
        super.id(charSequence, charSequence2);
        return this;
    }

    @Override
    public EpoxyModel<View> show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<View> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Passes straight through to the base model's unbind.
     */
    @Override
    public void unbind(View view) {
        super.unbind(view);
    }
}
