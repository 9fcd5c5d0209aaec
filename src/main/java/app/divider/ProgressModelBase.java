package app.divider;

import android.content.Context;
import android.view.ViewGroup;

import app.common2.BaseView;
import app.epoxy.ViewBindingEpoxyModel;

/**
 * The progress row carries no per-model state. Binding only casts, and throws ClassCastException
 * for any other holder type.
 */
public abstract class ProgressModelBase extends ViewBindingEpoxyModel {

    @Override
    public void bindModel(BaseView baseView) {
        sd.i_2.e((ProgressViewHolder) baseView, "<this>");
    }

    @Override
    public BaseView createModel(ViewGroup viewGroup) {
        sd.i_2.e(viewGroup, "parent");
        Context context = viewGroup.getContext();
        sd.i_2.d(context, "parent.context");
        // Only the parent's context is used. The holder is not built against the parent itself.
        return new ProgressViewHolder(context);
    }
}
