/*
 * Builds the agent list screen's view tree in code. A full-size FrameLayout holds a
 * SwipeRefreshLayout that wraps an Epoxy recycler view, with a ProgressBar centered above it. The
 * recycler, refresh layout and progress bar are stored in fields during createViewInternal, so
 * they are only usable after the view has been created. The recycler and the progress bar both
 * start hidden.
 */
package app.agent3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import views.EpoxyRecyclerList;

import com.airbnb.epoxy.EpoxyRecyclerView;

import cz.alrenex.bazos.R;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.advancedsearch.BaseViewComponent;
import ui.advancedsearch.ToolbarFactoryHelper;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.support.v4.$$Anko$Factories$SwipeRefreshLayoutViewGroup;

public final class AgentsListUi extends BaseViewComponent {

    /**
     * Assigned in createViewInternal; read through getRecyclerAgents.
     */
    public  EpoxyRecyclerView recyclerAgents;

    public SwipeRefreshLayout refreshLayout;

    public  ProgressBar progressBar;

    public AgentsListUi(ViewGroup root) {
        super(root);
    }

    /**
     * Throws UninitializedPropertyAccessException when called before createViewInternal; the throw
     * null that follows is never reached.
     */
    public final EpoxyRecyclerView getRecyclerAgents() {
        EpoxyRecyclerView recycler = this.recyclerAgents;
        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerAgents");
            throw null;
        }

        return recycler;
    }

    @Override
    public View createViewInternal(AnkoContext<? extends ViewGroup> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ankoContext");
        $$Anko$Factories$Sdk27ViewGroup function = $$Anko$Factories$Sdk27ViewGroup.INSTANCE;

        Function1<Context, _FrameLayout> frameLayout_C = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();

        // Theme 0 tells Anko not to wrap the context in a themed one.
        Context base = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ankoContext), 0);
        View frameView = (View) ((Function1) frameLayout_C).invoke(base);

        FrameLayout frame = (_FrameLayout) frameView;
        // -1 is MATCH_PARENT for both width and height.
        frame.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        $$Anko$Factories$SwipeRefreshLayoutViewGroup function2 = $$Anko$Factories$SwipeRefreshLayoutViewGroup.INSTANCE;

        Function1<Context, SwipeRefreshLayout> swipeRefreshC = $$Anko$Factories$SwipeRefreshLayoutViewGroup.INSTANCE.getSWIPE_REFRESH_LAYOUT();

        base = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frame), 0);
        View refreshView = (View) ((Function1) swipeRefreshC).invoke(base);

        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) refreshView;
        refreshLayout.setColorSchemeResources(R.color.accentPrimary);
        // The recycler is built against the refresh layout and configured by RecyclerConfigurator,
        // which sets its full size, its id, a hidden state and a linear layout manager.
        EpoxyRecyclerList epoxyRecycler = ToolbarFactoryHelper.noSharedPoolEpoxyRecyclerView(refreshLayout, RecyclerConfigurator.INSTANCE);
        this.recyclerAgents = epoxyRecycler;
        // The refresh layout is added to the frame before the progress bar, so the later progress
        // bar draws on top of the list.
        AnkoInternals.addView(frame, refreshView);

        refreshLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.refreshLayout = refreshLayout;

        $$Anko$Factories$Sdk27View widgets = $$Anko$Factories$Sdk27View.INSTANCE;

        Function1<Context, ProgressBar> progressBarC = $$Anko$Factories$Sdk27View.INSTANCE.getPROGRESS_BAR();

        base = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frame), 0);
        View progressView = (View) ((Function1) progressBarC).invoke(base);

        ((ProgressBar) progressView).setVisibility(View.GONE);
        AnkoInternals.addView(frame, progressView);
        ProgressBar progressBar = (ProgressBar) progressView;
        // -2 is WRAP_CONTENT, and gravity 17 is Gravity.CENTER, which centers the bar inside the
        // frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = 17;
        progressBar.setLayoutParams(params);
        this.progressBar = progressBar;
        // Attaches the finished frame to the Anko context, which becomes the root returned to the
        // caller.
        AnkoInternals.addView(ankoContext, frameView);
        return (FrameLayout) frameView;
    }


}
