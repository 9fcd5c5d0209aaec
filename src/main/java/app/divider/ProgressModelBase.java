/*
 * Supplies the progress holder for the loading row. Binding only checks the holder's type, because
 * the view has no per-item data.
 */
package app.divider;

import android.content.Context;
import android.view.ViewGroup;

import app.epoxy.ViewBindingEpoxyModel;
import kotlin.jvm.internal.Intrinsics;
import views.BaseView;

public abstract class ProgressModelBase extends ViewBindingEpoxyModel {

    @Override
    public void bindModel(BaseView baseView) {
        Intrinsics.checkNotNullParameter((ProgressViewHolder) baseView, "<this>");
    }

    @Override
    public BaseView createModel(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // The holder is built from the parent's context rather than from the parent itself.
        return new ProgressViewHolder(context);
    }
}
