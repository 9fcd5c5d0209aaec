/*
 * Concrete Epoxy model for the grid ad row, adding value-based equals and hashCode, reset,
 * toString and chainable setters on top of the grid base model. Equality and hashing use the same
 * fields: ad, lastSeen, actionMode and selected by value, and the two callbacks only by whether
 * they are set. As a result, Epoxy's diffing treats a rebuilt row with new callback instances as
 * unchanged. addTo registers the model with debug validation, and the pre- and post-bind hooks
 * then check that its state has not changed since it was added.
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

public class AdGridEpoxyModel extends AdGridBaseModel implements GeneratedModel<View>, AdGridModelBuilder {

    /**
     * Callbacks are compared only by presence, so a model holding one lambda equals a model
     * holding a different lambda with the same ad and flags.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdGridEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AdGridEpoxyModel adGridEpoxyModel = (AdGridEpoxyModel) obj;
        Objects.requireNonNull(adGridEpoxyModel);
        Ad ad2 = this.ad;
        if (ad2 == null ? adGridEpoxyModel.ad != null : !ad2.equals(adGridEpoxyModel.ad)) {
            return false;
        }
        String str = this.lastSeen;
        if (str == null ? adGridEpoxyModel.lastSeen != null : !str.equals(adGridEpoxyModel.lastSeen)) {
            return false;
        }
        Boolean bool = this.actionMode;
        if (bool == null ? adGridEpoxyModel.actionMode != null : !bool.equals(adGridEpoxyModel.actionMode)) {
            return false;
        }
        Boolean bool2 = this.selected;
        if (bool2 == null ? adGridEpoxyModel.selected != null : !bool2.equals(adGridEpoxyModel.selected)) {
            return false;
        }
        if ((this.onItemClick == null) != (adGridEpoxyModel.onItemClick == null)) {
            return false;
        }
        if ((this.onItemLongClick == null) != (adGridEpoxyModel.onItemLongClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adding with debug validation records the model's state at add time; handlePreBind and
        // handlePostBind compare against that record.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(View view, int i) {
        // Fails with this message if the model's state changed while its view was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View view, int i) {
        // Same check before binding, catching changes made after addTo but before the view is
        // filled.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Folds the same fields as equals into one int with the usual multiply-by-31 chain; the
     * constant zero terms add nothing but keep each field's position. For example, with super hash
     * h, all four value fields null and both callbacks set, the result is h times 31 to the tenth,
     * plus 31, plus 1, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int hashCode;
        int hashCode2 = (super.hashCode() * 31) + 0;
        Ad ad2 = this.ad;
        int i = 0;
        int hashCode3 = ((((((((hashCode2 * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (ad2 != null ? ad2.hashCode() : 0)) * 31;
        String str = this.lastSeen;
        if (str != null) {
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        int i2 = (hashCode3 + hashCode) * 31;
        Boolean bool = this.actionMode;
        if (bool != null) {
            hashCode = bool.hashCode();
        } else {
            hashCode = 0;
        }
        int i3 = (i2 + hashCode) * 31;
        Boolean bool2 = this.selected;
        if (bool2 != null) {
            i = bool2.hashCode();
        }
        // Callbacks count 1 when set and 0 when null, so their identity never affects the hash,
        // matching equals.
        return ((((i3 + i) * 31) + (this.onItemClick != null ? 1 : 0)) * 31) + (this.onItemLongClick != null ? 1 : 0);
    }

    public AdGridEpoxyModel(Ad ad, String lastSeen, Boolean actionMode, Boolean selected, Function1<Ad, Unit> onItemClick, Function1<Ad, Boolean> onItemLongClick) {
        super(ad, lastSeen, actionMode, selected, onItemClick, onItemLongClick);
    }

    /**
     * Clears the ad, lastSeen and both flags but leaves the callbacks in place, then lets the
     * superclass clear its own state; returns this for chaining.
     */
    @Override
    public EpoxyModel<View> reset() {
        this.ad = null;
        this.lastSeen = null;
        this.actionMode = null;
        this.selected = null;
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

    /**
     * Each id, layout, span, show and hide override forwards to the superclass and returns this so
     * calls can be chained.
     */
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
     * Unlike the other id overloads, this one is typed as AdGridEpoxyModel, so a chain starting
     * with it keeps the concrete model type.
     */
    @Override
    public AdGridEpoxyModel id(CharSequence key) {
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
     * Produces AdGridEpoxyModel_{ad=..., ..., onItemLongClick=...} followed by the superclass's
     * own string; callbacks print through their own toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AdGridEpoxyModel_{ad=");
        builder.append(this.ad);
        builder.append(", lastSeen=");
        builder.append(this.lastSeen);
        builder.append(", actionMode=");
        builder.append(this.actionMode);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(", onItemClick=");
        builder.append(this.onItemClick);
        builder.append(", onItemLongClick=");
        builder.append(this.onItemLongClick);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
