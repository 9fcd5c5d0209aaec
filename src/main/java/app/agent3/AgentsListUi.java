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

import ef.b_2$d;
import ef.c_2$a;

import kf.a_2$a;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.advancedsearch.BaseViewComponent;
import ui.advancedsearch.ToolbarFactoryHelper;

/**
 * Builds a full-screen frame holding a swipe-refresh list and a centred progress bar; both the
 * list and the bar start hidden.
 */
public final class AgentsListUi extends BaseViewComponent {

    public  EpoxyRecyclerView recyclerAgents;

    public SwipeRefreshLayout refreshLayout;

    public  ProgressBar progressBar;

    public AgentsListUi(ViewGroup root) {
        super(root);
    }

    public final EpoxyRecyclerView getRecyclerAgents() {
        EpoxyRecyclerView recycler = this.recyclerAgents;
        if (recycler == null) {
            // Reading the recycler before createViewInternal has run throws rather than returning
            // null.
            Intrinsics.throwUninitializedPropertyAccessException("recyclerAgents");
            throw null;
        }

        return recycler;
    }

    @Override
    public View createViewInternal(ef.e_2<? extends ViewGroup> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ankoContext");
        ef.c_2 function = ef.c_2.e;

        Function1<Context, ef.j_2> frameLayout_C = ef.c_2.a_5;

        Context base = jf.a_2.f(jf.a_2.c(ankoContext), 0);
        View frameView = (View) ((c_2$a) frameLayout_C).invoke(base);

        FrameLayout frame = (ef.j_2) frameView;
        // -1 is MATCH_PARENT in both directions.
        frame.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        kf.a_2 function2 = kf.a_2.b;

        Function1<Context, SwipeRefreshLayout> swipeRefreshC = kf.a_2.a_5;

        base = jf.a_2.f(jf.a_2.c(frame), 0);
        View refreshView = (View) ((a_2$a) swipeRefreshC).invoke(base);

        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) refreshView;
        refreshLayout.setColorSchemeResources(R.color.accentPrimary);
        // The recycler is created inside the refresh layout without a shared view pool;
        // RecyclerConfigurator sets its size, id, visibility and layout manager.
        EpoxyRecyclerList epoxyRecycler = ToolbarFactoryHelper.noSharedPoolEpoxyRecyclerView(refreshLayout, RecyclerConfigurator.INSTANCE);
        this.recyclerAgents = epoxyRecycler;
        jf.a_2.b(frame, refreshView);

        refreshLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.refreshLayout = refreshLayout;

        ef.b_2 widgets = ef.b_2.i;

        Function1<Context, ProgressBar> progressBarC = ef.b_2.f_4;

        base = jf.a_2.f(jf.a_2.c(frame), 0);
        View progressView = (View) ((b_2$d) progressBarC).invoke(base);

        ((ProgressBar) progressView).setVisibility(8);
        jf.a_2.b(frame, progressView);
        ProgressBar progressBar = (ProgressBar) progressView;
        // -2 is WRAP_CONTENT and gravity 17 is Gravity.CENTER, which centres the bar in the frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = 17;
        progressBar.setLayoutParams(params);
        this.progressBar = progressBar;
        jf.a_2.b(ankoContext, frameView);
        return (FrameLayout) frameView;
    }


}
