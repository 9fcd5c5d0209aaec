package app.divider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cz.alrenex.bazos.R;

import app.common2.BaseView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Width -1 is MATCH_PARENT. MarginLayoutParams are used so DividerModelBase can later set side
 * margins.
 */
public final class DividerViewHolder extends BaseView {

    public View divider;

    public DividerViewHolder(ViewGroup viewGroup) {
        super(viewGroup);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
    }

    @Override
    public View createView(ef.e_2<? extends Context> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ui");
        ef.b_2 dialogWidgets = ef.b_2.i;
        Function1<Context, View> invoke = ef.b_2.a_5;
        View view = invoke.invoke(jf.a_2.f(jf.a_2.c(ankoContext), 0));
        Context context = view.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, oe.a_2.c(context, 1)));
        ec.a_2.B(view, R.color.foregroundsSeparator);
        jf.a_2.b(ankoContext, view);
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.divider = view;
        return view;
    }

    /**
     * Calling this before createView has set divider ends in a throw. Nothing is returned on that
     * path.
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
