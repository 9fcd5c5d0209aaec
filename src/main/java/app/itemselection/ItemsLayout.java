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

public final class ItemsLayout extends AnkoComponent {
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    public ItemsLayout(ViewGroup container) {
        super(container);
    }

    /**
     * Throws UninitializedPropertyAccessException until createViewInternal has set the list.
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
    public View createViewInternal(ef.e_2<? extends ViewGroup> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ankoContext");
        Function1<Context, ef.j_2> frameLayoutFactory = ef.c_2.a_5;
        ef.j_2 frame = frameLayoutFactory.invoke(jf.a_2.f(jf.a_2.c(ankoContext), 0));

        // The list starts hidden, because RecyclerConfigurator sets it to gone. It appears through
        // showItems or showProgress(false).
        recyclerView = ToolbarFactoryHelper.epoxyRecyclerView(frame, RecyclerConfigurator.INSTANCE);

        Function1<Context, ProgressBar> progressBarFactory = ef.b_2.f_4;
        ProgressBar bar = progressBarFactory.invoke(jf.a_2.f(jf.a_2.c(frame), 0));
        jf.a_2.b(frame, bar);
        // The bar is wrapped to its own size and centred in the frame, on top of the list.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        bar.setLayoutParams(params);
        // progressBar stays null until this runs. Unlike recyclerView, it has no guarded getter.
        progressBar = bar;

        jf.a_2.b(ankoContext, frame);
        return frame;
    }
}
