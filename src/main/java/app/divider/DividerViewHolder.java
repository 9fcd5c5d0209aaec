/*
 * Builds the divider with Anko as a plain view that is full width and one dip tall. The view is
 * kept in divider so it can be bound later, and getDivider throws until createView has run.
 */
package app.divider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cz.alrenex.bazos.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;
import views.BaseView;

public final class DividerViewHolder extends BaseView {

    public View divider;

    public DividerViewHolder(ViewGroup viewGroup) {
        super(viewGroup);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
    }

    @Override
    public View createView(AnkoContext<? extends Context> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ui");
        $$Anko$Factories$Sdk27View dialogWidgets = $$Anko$Factories$Sdk27View.INSTANCE;
        Function1<Context, View> invoke = $$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
        View view = invoke.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ankoContext), 0));
        Context context = view.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // -1 is MATCH_PARENT. MarginLayoutParams let DividerModelBase apply its horizontal
        // margins.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, DimensionsKt.dip(context, 1)));
        // Initial color only; every bind overwrites it with the model's color resource.
        ec.ViewExtensions.setBackgroundColorRes(view, R.color.foregroundsSeparator);
        AnkoInternals.addView(ankoContext, view);
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        // Kept so bindModel can restyle the view without searching the view hierarchy.
        this.divider = view;
        return view;
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when createView has
     * not yet set the field.
     */
    public final View getDivider() {
        View view = this.divider;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("divider");
        throw null;
    }
}
