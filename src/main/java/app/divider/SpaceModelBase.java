/*
 * Binds an empty spacer whose height comes from heightDp. heightDp is set by the constructor and
 * converted to pixels with the holder's context on every bind. For example, 8 dp at density 3
 * gives 24 px. The width stays as the holder set it.
 */
package app.divider;

import android.view.ViewGroup;
import android.widget.Space;

import app.epoxy.ViewBindingEpoxyModel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.DimensionsKt;
import views.BaseView;

public abstract class SpaceModelBase extends ViewBindingEpoxyModel {

    public int heightDp;

    public SpaceModelBase(int height) {
        this.heightDp = height;
    }

    @Override
    public void bindModel(BaseView baseView) {
        SpaceViewHolder viewHolder = (SpaceViewHolder) baseView;
        Intrinsics.checkNotNullParameter(viewHolder, "<this>");
        Space space = viewHolder.spacer;
        if (space != null) {
            ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
            layoutParams.height = DimensionsKt.dip(viewHolder.context, heightDp);
            space.setLayoutParams(layoutParams);
        } else {
            // A holder whose createView never ran has no spacer, so binding throws here.
            Intrinsics.throwUninitializedPropertyAccessException("space");
            throw null;
        }
    }

    @Override
    public BaseView createModel(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new SpaceViewHolder(viewGroup);
    }
}
