/*
 * Base Epoxy model for the empty-agents text: createModel builds an EmptyAgentsViewHolder in the
 * given parent, and bindModel only checks the view and binds no data.
 */
package app.agents2;

import android.view.ViewGroup;

import app.epoxy.ViewBindingEpoxyModel;

import kotlin.jvm.internal.Intrinsics;
import views.BaseView;

public abstract class EmptyAgentsFactory extends ViewBindingEpoxyModel {
    @Override
    public BaseView createModel(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new EmptyAgentsViewHolder(parent);
    }

    @Override
    public void bindModel(BaseView view) {
        Intrinsics.checkNotNullParameter((EmptyAgentsViewHolder) view, "<this>");
    }
}
