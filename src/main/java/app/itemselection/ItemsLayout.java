/*
 * Builds the item list screen's view tree with Anko: a frame layout holding a recycler view
 * configured by RecyclerConfigurator, with a centred progress bar above it. Both views are stored
 * in fields so the fragment can switch between them once createViewInternal has run.
 */
package app.itemselection;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import views.EpoxyRecyclerList;
import ui.advancedsearch.AnkoComponent;
import ui.advancedsearch.ToolbarFactoryHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.internals.AnkoInternals;

public final class ItemsLayout extends AnkoComponent {
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    public ItemsLayout(ViewGroup container) {
        super(container);
    }

    /**
     * Before createViewInternal assigns the list, this throws an uninitialized-property exception.
     * The following throw null is never reached, because the preceding call always throws.
     */
    public final RecyclerView getRecyclerView() {
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        return this.recyclerView;
    }

    @NotNull
    @Override
    public View createViewInternal(AnkoContext<? extends ViewGroup> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ankoContext");
        Function1<Context, _FrameLayout> frameLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        _FrameLayout frame = frameLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ankoContext), 0));

        // The recycler view is created inside the frame and configured by RecyclerConfigurator,
        // which makes it fill the parent, adds dividers and hides it until items arrive.
        recyclerView = ToolbarFactoryHelper.epoxyRecyclerView(frame, RecyclerConfigurator.INSTANCE);

        Function1<Context, ProgressBar> progressBarFactory = $$Anko$Factories$Sdk27View.INSTANCE.getPROGRESS_BAR();
        ProgressBar bar = progressBarFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frame), 0));
        // The bar is added after the recycler view, so the frame draws it on top of the list.
        AnkoInternals.addView(frame, bar);
        // Wrap-content size with centre gravity puts the spinner in the middle of the frame
        // instead of the top-left corner.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        bar.setLayoutParams(params);
        progressBar = bar;

        // The frame is attached to the Anko context and returned as the component's root view.
        AnkoInternals.addView(ankoContext, frame);
        return frame;
    }
}
