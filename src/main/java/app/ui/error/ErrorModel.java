/*
 * Base Epoxy model for the error view. createModel builds an ErrorViewHolder for the parent.
 * bindModel writes the title and message string resources and wires the refresh button to
 * onRefreshClick. The three public fields can be changed after construction, and AgentsErrorModel
 * clears them in reset.
 */
package app.ui.error;

import android.view.ViewGroup;

import app.epoxy.ViewBindingEpoxyModel;

import app.adtype.NoArgFunction;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorModel extends ViewBindingEpoxyModel<ErrorViewHolder> {
    public int messageRes;
    public NoArgFunction<Unit> onRefreshClick;
    public int titleRes;

    @Override
    public void bindModel(ErrorViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        // setText(int) treats titleRes as a string resource id, so 0 or an unknown id fails when
        // the text is resolved.
        holder.getTxtErrorTitle().setText(this.titleRes);
        holder.getTxtErrorMessage().setText(this.messageRes);
        // Each bind sets a new listener, replacing any listener left by an earlier bind of
        // this holder.
        holder.getBtnRefresh().setOnClickListener(view -> onRefreshClick.invoke());
    }

    public ErrorModel(int titleRes, int messageRes, NoArgFunction<Unit> onRefreshClick) {
        // A null callback is refused here, before any field is assigned.
        Intrinsics.checkNotNullParameter(onRefreshClick, "onRefreshClick");
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.onRefreshClick = onRefreshClick;
    }

    @Override
    public ErrorViewHolder createModel(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ErrorViewHolder(parent);
    }
}
