/*
 * Builds the loading row with Anko: a full-width frame container holds a centered, 32 dip
 * indeterminate spinner with vertical margins. The view tree is built once in createView and is
 * not changed at bind time.
 */
package app.divider;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cz.alrenex.bazos.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import views.BaseView;

public final class ProgressViewHolder extends BaseView {

    public ProgressViewHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public View createView(AnkoContext<? extends Context> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ui");
        $$Anko$Factories$Sdk27ViewGroup ankoViewFactories = $$Anko$Factories$Sdk27ViewGroup.INSTANCE;
        Function1<Context, _FrameLayout> invoke = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        View view = invoke.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ankoContext), 0));
        _FrameLayout progressContainer = (_FrameLayout) view;
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Full span keeps the row alone
        // across every column of a staggered grid.
        ViewGroup.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(-1, -2);
        ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        progressContainer.setLayoutParams(layoutParams);
        Function1<Context, ProgressBar> progressFactory = $$Anko$Factories$Sdk27View.INSTANCE.getPROGRESS_BAR();
        $$Anko$Factories$Sdk27View dialogWidgets = $$Anko$Factories$Sdk27View.INSTANCE;
        View progressView = progressFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(progressContainer), 0));
        ProgressBar progressBar = (ProgressBar) progressView;
        Context context = progressBar.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // Tints the indeterminate animation with the secondary foreground color.
        progressBar.setIndeterminateTintList(ContextCompat.getColorStateList(context, R.color.foregroundsSecondary));
        // The bar is added to the container before its own layout params are set below.
        AnkoInternals.addView(progressContainer, progressView);
        ProgressBar addedProgressBar = (ProgressBar) progressView;
        Context context2 = progressContainer.getContext();
        Intrinsics.checkNotNullParameter(context2, "context");
        // Example: at density 2 the spinner is 64 px square, with 72 px above it and 92 px below
        // it.
        int dpToPx = DimensionsKt.dip(context2, 32);
        Context context3 = progressContainer.getContext();
        Intrinsics.checkNotNullParameter(context3, "context");
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(dpToPx, DimensionsKt.dip(context3, 32));
        Context context4 = progressContainer.getContext();
        Intrinsics.checkNotNullParameter(context4, "context");
        layoutParams2.topMargin = DimensionsKt.dip(context4, 36);
        Context context5 = progressContainer.getContext();
        Intrinsics.checkNotNullParameter(context5, "context");
        layoutParams2.bottomMargin = DimensionsKt.dip(context5, 46);
        // 17 is Gravity.CENTER, which centers the bar in the frame.
        layoutParams2.gravity = 17;
        addedProgressBar.setLayoutParams(layoutParams2);
        // The container, not the bar, becomes the holder's root view.
        AnkoInternals.addView(ankoContext, view);
        // The view made by $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT() must be a FrameLayout, or this cast throws.
        return (FrameLayout) view;
    }
}
