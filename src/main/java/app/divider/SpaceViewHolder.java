package app.divider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import app.common2.BaseView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Space starts as WRAP_CONTENT in both directions. SpaceModelBase sets its height at bind, and
 * the width stays as is.
 */
public final class SpaceViewHolder extends BaseView {

    public Space spacer;

    public SpaceViewHolder(ViewGroup viewGroup) {
        super(viewGroup);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
    }

    @Override
    public View createView(ef.e_2 ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ui");
        ef.b_2 dialogWidgets = ef.b_2.i;
        Function1<Context, Space> invoke = ef.b_2.g_4;
        View view = invoke.invoke(jf.a_2.f(jf.a_2.c(ankoContext), 0));
        Space spacer = (Space) view;
        spacer.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        jf.a_2.b(ankoContext, spacer);
        Intrinsics.checkNotNullParameter(spacer, "<set-?>");
        // SpaceModelBase.bindModel reads this and throws if createView has not set it.
        this.spacer = spacer;
        return spacer;
    }
}
