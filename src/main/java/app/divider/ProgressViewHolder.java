package app.divider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cz.alrenex.bazos.R;

import app.common2.BaseView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a row holding a centered indeterminate progress bar, sized 32 by 32 with margins of 36
 * above and 46 below.
 */
public final class ProgressViewHolder extends BaseView {

    /**
     * Takes a Context, where the divider and space holders take the parent ViewGroup.
     */
    public ProgressViewHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public View createView(ef.e_2<? extends Context> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ui");
        ef.c_2 ankoViewFactories = ef.c_2.e;
        Function1<Context, ef.j_2> invoke = ef.c_2.a_5;
        View view = invoke.invoke(jf.a_2.f(jf.a_2.c(ankoContext), 0));
        ef.j_2 progressContainer = (ef.j_2) view;
        // MATCH_PARENT by WRAP_CONTENT. Full span makes the row cross every column, but only under
        // a StaggeredGridLayoutManager.
        ViewGroup.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(-1, -2);
        ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        progressContainer.setLayoutParams(layoutParams);
        Function1<Context, ProgressBar> progressFactory = ef.b_2.f_4;
        ef.b_2 dialogWidgets = ef.b_2.i;
        View progressView = progressFactory.invoke(jf.a_2.f(jf.a_2.c(progressContainer), 0));
        ProgressBar progressBar = (ProgressBar) progressView;
        Context context = progressBar.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        progressBar.setIndeterminateTintList(z.a_2.c(context, R.color.foregroundsSecondary));
        jf.a_2.b(progressContainer, progressView);
        ProgressBar addedProgressBar = (ProgressBar) progressView;
        Context context2 = progressContainer.getContext();
        Intrinsics.checkNotNullParameter(context2, "context");
        int dpToPx = oe.a_2.c(context2, 32);
        Context context3 = progressContainer.getContext();
        Intrinsics.checkNotNullParameter(context3, "context");
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(dpToPx, oe.a_2.c(context3, 32));
        Context context4 = progressContainer.getContext();
        Intrinsics.checkNotNullParameter(context4, "context");
        layoutParams2.topMargin = oe.a_2.c(context4, 36);
        Context context5 = progressContainer.getContext();
        Intrinsics.checkNotNullParameter(context5, "context");
        layoutParams2.bottomMargin = oe.a_2.c(context5, 46);
        // 17 is Gravity.CENTER, which is CENTER_HORIZONTAL 1 plus CENTER_VERTICAL 16.
        layoutParams2.gravity = 17;
        addedProgressBar.setLayoutParams(layoutParams2);
        jf.a_2.b(ankoContext, view);
        // The view made by ef.c_2.a_5 must be a FrameLayout, or this cast throws.
        return (FrameLayout) view;
    }
}
