/*
 * Wraps SectionItemModel in Epoxy's GeneratedModel contract. It adds debug checks that the model
 * is not changed after being added to a controller, defines equality and hashing for Epoxy's
 * diffing, and overrides the chaining setters so they return this. equals and hashCode cover
 * section and inChristmasSeason, but for onSectionClick only whether it is null. So two models
 * that differ only in their callback compare equal and hash alike.
 */
package app.sections;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.bazos.model.domain.Section;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class SectionItemModelWithBuilder extends SectionItemModel implements GeneratedModel<View>, SectionItemModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        // Registers the model, then runs Epoxy's debug validation against the same controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public SectionItemModelWithBuilder id(CharSequence sequence) {
        // Returns the subclass type so callers can keep chaining builder calls.
        super.id(sequence);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SectionItemModelWithBuilder)) return false;
        // Base-class state is compared first, then the fields below.
        if (!super.equals(o)) return false;
        SectionItemModelWithBuilder that = (SectionItemModelWithBuilder) o;
        if (section != null ? !section.equals(that.section) : that.section != null) {
            return false;
        }
        if (inChristmasSeason != that.inChristmasSeason) {
            return false;
        }
        // Only null-ness is compared: two different non-null lambdas count as equal.
        if ((onSectionClick == null) != (that.onSectionClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(final View object, int position) {
        // Compares the model's current state with its state when added, and reports the message
        // and position on a mismatch.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four zero terms only multiply the base hash by 31 four times, with int overflow
        // wrapping; a base hash of 1 becomes 923521 before the fields are mixed in.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (section != null ? section.hashCode() : 0);
        result = 31 * result + (inChristmasSeason ? 1 : 0);
        // This matches equals: the callback adds 1 or 0, never its own hash.
        result = 31 * result + (onSectionClick != null ? 1 : 0);
        return result;
    }

    @Override
    public SectionItemModel reset() {
        // onSectionClick is not cleared here, so it keeps its last value after reset.
        section = null;
        inChristmasSeason = false;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, View view) {
        // Visibility callbacks pass straight through to the base model.
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public String toString() {
        return "SectionItemModel_{" +
                "section=" + section +
                ", inChristmasSeason=" + inChristmasSeason +
                ", onSectionClick=" + onSectionClick +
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
     * Passes all three values unchanged to SectionItemModel.
     */
    public SectionItemModelWithBuilder(Section section2, boolean inChristmasSeason2, Function1<Section, Unit> onSectionClick2) {
        super(section2, inChristmasSeason2, onSectionClick2);
    }

    @Override
    public void unbind(View view) {
        super.unbind(view);
    }
}
