/*
 * Binds a divider holder to a color and to equal left and right margins, and creates the holder
 * from the parent view group. The defaults give a 16 dip inset in the separator color.
 */
package app.divider;

import android.view.View;
import android.view.ViewGroup;

import cz.alrenex.bazos.R;

import app.epoxy.ViewBindingEpoxyModel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.DimensionsKt;
import views.BaseView;

public abstract class DividerModelBase extends ViewBindingEpoxyModel {

    public int horizontalMarginInDip = 16;
    public int dividerColorResource = R.color.foregroundsSeparator;

    @Override
    public void bindModel(BaseView baseView) {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        DividerViewHolder viewHolder = (DividerViewHolder) baseView;
        Intrinsics.checkNotNullParameter(viewHolder, "<this>");
        ec.ViewExtensions.setBackgroundColorRes(viewHolder.getDivider(), this.dividerColorResource);
        ViewGroup.LayoutParams layoutParams = viewHolder.getDivider().getLayoutParams();
        // Layout params of any other type get only the color and no margins.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = null;
        }
        if (marginLayoutParams != null) {
            View view = viewHolder.getDivider();
            // The margin comes from DimensionsKt.dip on the holder context, and the same value goes to
            // both sides.
            int margin = DimensionsKt.dip(viewHolder.context, this.horizontalMarginInDip);
            {
                Intrinsics.checkNotNullParameter(marginLayoutParams, "receiver$0");
                marginLayoutParams.leftMargin = margin;
                marginLayoutParams.rightMargin = margin;
                // Setting the params again makes the view lay out with the new margins. Example:
                // 16 dip at density 2 gives 32 px on each side.
                view.setLayoutParams(marginLayoutParams);
            }
        }
    }

    @Override
    public BaseView createModel(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new DividerViewHolder(viewGroup);
    }
}
