/*
 * Concrete Epoxy model for the compact list ad row, built on the linear base model. equals and
 * hashCode cover ad and lastSeen by value and the two callbacks only by whether they are set.
 * Because of this, rebuilding the list with fresh callback instances leaves a row unchanged for
 * Epoxy's diffing. addTo registers debug validation, which the pre- and post-bind hooks use to
 * detect state changed after the model was added. The remaining overrides forward to the
 * superclass and return this for chaining.
 */
package app.adlist;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.bazos.model.domain.Ad;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class AdLinearEpoxyModel extends AdLinearBaseModel implements GeneratedModel<View>, AdLinearModelBuilder {

    /**
     * There is no actionMode or selected state to compare here; a different lambda with the same
     * ad and lastSeen still counts as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdLinearEpoxyModel)) {
            return false;
        }
        // A mismatch in the superclass's own state ends the check before these fields are read.
        if (!super.equals(obj)) {
            return false;
        }
        AdLinearEpoxyModel adLinearEpoxyModel = (AdLinearEpoxyModel) obj;
        Objects.requireNonNull(adLinearEpoxyModel);
        Ad ad2 = this.ad;
        if (ad2 == null ? adLinearEpoxyModel.ad != null : !ad2.equals(adLinearEpoxyModel.ad)) {
            return false;
        }
        String str = this.lastSeen;
        if (str == null ? adLinearEpoxyModel.lastSeen != null : !str.equals(adLinearEpoxyModel.lastSeen)) {
            return false;
        }
        if ((this.onItemClick == null) != (adLinearEpoxyModel.onItemClick == null)) {
            return false;
        }
        if ((this.onItemLongClick == null) != (adLinearEpoxyModel.onItemLongClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at add time for the bind-time checks below.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(View view, int i) {
        // Fails with this message if the state changed while the view was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View view, int i) {
        // Fails with this message if the state changed between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Same chain as the grid model, over fewer fields. With super hash h, ad and lastSeen null and
     * only onItemClick set, the value is h times 31 to the eighth, plus 31, plus 0, wrapping on
     * int overflow.
     */
    @Override
    public int hashCode() {
        int hashCode2 = (super.hashCode() * 31) + 0;
        Ad ad2 = this.ad;
        int i = 0;
        int hashCode3 = ((((((((hashCode2 * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (ad2 != null ? ad2.hashCode() : 0)) * 31;
        String str = this.lastSeen;
        if (str != null) {
            i = str.hashCode();
        }
        return ((((hashCode3 + i) * 31) + (this.onItemClick != null ? 1 : 0)) * 31) + (this.onItemLongClick != null ? 1 : 0);
    }

    public AdLinearEpoxyModel(Ad ad, String lastSeen, Function1<Ad, Unit> onItemClick, Function1<Ad, Boolean> onItemLongClick) {
        super(ad, lastSeen, onItemClick, onItemLongClick);
    }

    /**
     * Clears ad and lastSeen only; both callbacks stay set after a reset.
     */
    @Override
    public EpoxyModel<View> reset() {
        this.ad = null;
        this.lastSeen = null;
        super.reset();
        return this;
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
     * Typed as AdLinearEpoxyModel, so a chain starting with it keeps the concrete type.
     */
    @Override
    public AdLinearEpoxyModel id(CharSequence key) {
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
     * Prints the four fields inside AdLinearEpoxyModel_{...}, then appends the superclass string.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AdLinearEpoxyModel_{ad=");
        builder.append(this.ad);
        builder.append(", lastSeen=");
        builder.append(this.lastSeen);
        builder.append(", onItemClick=");
        builder.append(this.onItemClick);
        builder.append(", onItemLongClick=");
        builder.append(this.onItemLongClick);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
