/*
 * The constructor stores the card height in `data`. `createModel` builds an `AdCardHolder` for
 * each row. `bindModel` reads `data` back as a `Dip`, sets the card's layout height in pixels and
 * starts the shimmer. `unbindModel` stops the shimmer, so every bind is paired with a stop once
 * the row leaves.
 */
package app.adlist;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads2.AdCardHolder;
import app.common2.Dip;
import app.dimensions.DimensionUtils;
import app.epoxy.ViewBindingEpoxyModel;
import kotlin.jvm.internal.Intrinsics;
import views.BaseView;

/**
 * Shimmering placeholder card shown in the ad list while the first page loads. `data` holds the
 * card height.
 */
public abstract class AdPlaceholderModel extends ViewBindingEpoxyModel<BaseView> {
    /**
     * Typed `Object`, but `bindModel` casts it to `Dip`, so any other value makes binding throw
     * `ClassCastException`.
     */
    public Object data;

    public AdPlaceholderModel(Dip adItemHeight) {
        this.data = adItemHeight;
    }

    @Override
    public BaseView createModel(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new AdCardHolder(viewGroup);
    }

    @Override
    public void bindModel(BaseView baseView) {
        AdCardHolder adCardHolder = (AdCardHolder) baseView;
        FrameLayout frameLayout = adCardHolder.cardView;
        // The holder's existing layout params object is changed in place, not replaced.
        ViewGroup.LayoutParams mLayoutParams = frameLayout.getLayoutParams();
        Dip dip = (Dip) this.data;
        Context context = adCardHolder.getContext();
        mLayoutParams.height = DimensionUtils.dpToPx(context, dip.value);
        // The shimmer started here runs until `unbindModel` stops it.
        adCardHolder.binding.startShimmer();
    }

    @Override
    public void unbindModel(BaseView baseView) {
        AdCardHolder adCardHolder = (AdCardHolder) baseView;
        adCardHolder.binding.stopShimmer();
    }
}
