/*
 * Epoxy model for a placeholder ad row whose only state is a Dip held in the inherited data field,
 * labelled adItemHeight in toString. equals compares that Dip, hashCode folds in its value field,
 * and reset clears it. addTo sets up the same debug checks that the ad row models run before and
 * after binding.
 */
package app.adlist;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;


import app.common2.Dip;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public class AdPlaceholderEpoxyModel extends AdPlaceholderModel implements GeneratedModel<View>, AdPlaceholderModelBuilder {

    public AdPlaceholderEpoxyModel(Dip dip) {
        super(dip);
    }

    @Override
    public EpoxyModel<View> reset() {
        // data is cleared before the superclass reset, so a reset model prints adItemHeight=null
        // and its data part matches only another null.
        this.data = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdPlaceholderEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AdPlaceholderEpoxyModel adPlaceholderEpoxyModel = (AdPlaceholderEpoxyModel) obj;
        Objects.requireNonNull(adPlaceholderEpoxyModel);
        // Comparison goes through Dip.equals; a null on either side matches only another null.
        Dip dip = (Dip) this.data;
        if (dip == null ? adPlaceholderEpoxyModel.data != null : !dip.equals(adPlaceholderEpoxyModel.data)) {
            return false;
        }
        return true;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records state at add time for the checks in handlePreBind and handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(View view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public int hashCode() {
        int i;
        // The zero terms just multiply the super hash by 31 five times, so the result is h times
        // 31 to the fifth plus the Dip's value. For h of 2 and a value of 8 that is 2 times
        // 28629151 plus 8, or 57258310.
        int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        Dip dip = (Dip) this.data;
        if (dip != null) {
            // Uses the raw int value rather than Dip.hashCode, so two placeholders with the same
            // value hash alike.
            i = dip.value;
        } else {
            i = 0;
        }
        return hashCode + i;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, View view) {
        super.onVisibilityChanged(f, f2, i, i2, view);
    }

    @Override
    public void onVisibilityStateChanged(int i, View view) {
        super.onVisibilityStateChanged(i, view);
    }

    @Override
    public void unbind(View view) {
        super.unbind(view);
    }

    @Override
    public EpoxyModel<View> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<View> id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel<View> id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyModel<View> id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel<View> id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel<View> layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public EpoxyModel<View> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * The covariant return satisfies AdPlaceholderModelBuilder.id, which this class implements.
     */
    @Override
    public AdPlaceholderEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyModel<View> show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public EpoxyModel<View> hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel<View> show() {
        super.show();
        return this;
    }

    /**
     * Output looks like AdPlaceholderEpoxyModel_{adItemHeight=...} followed by the superclass
     * string.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AdPlaceholderEpoxyModel_{adItemHeight=");
        builder.append(this.data);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
