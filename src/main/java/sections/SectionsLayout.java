/*
 * Builds the sections screen's view tree with Anko factories: a full-size SwipeRefreshLayout
 * tinted with the accent color holds a FrameLayout with the primary background, and that frame
 * holds an Epoxy recycler list laid out as a grid. The column count and spacing decoration come
 * from the constructor, and RecyclerViewConfigurer applies them when the list is created.
 * createViewInternal stores the recycler and swipe views in fields for the fragment to reach, and
 * getSwipeRefresh throws until that has happened.
 */
package sections;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import views.ViewExtensions;
import app.options.DimensionUtils;
import views.EpoxyRecyclerList;
import views.GridSpacingDecoration;
import app.resource.ColorUtils;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.advancedsearch.AnkoLayout;
import ui.advancedsearch.ToolbarFactoryHelper;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.support.v4.$$Anko$Factories$SwipeRefreshLayoutViewGroup;

public final class SectionsLayout extends AnkoLayout {

    /**
     * Set during createViewInternal and null until then.
     */
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public final int columns;
    public final GridSpacingDecoration sectionDecoration;

    public SectionsLayout(ViewGroup parent, int columns, GridSpacingDecoration sectionDecoration) {
        super(parent);
        this.columns = columns;
        this.sectionDecoration = sectionDecoration;
    }

    /**
     * Reading before the view is built raises an uninitialized-property error named
     * swipeRefreshSections instead of returning null.
     */
    public final SwipeRefreshLayout getSwipeRefresh() {
        SwipeRefreshLayout refresh = this.swipeRefresh;
        if (refresh == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshSections");
        }

        return refresh;
    }

    @Override
    public View createViewInternal(AnkoContext<? extends ViewGroup> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ankoContext");
        Function1<Context, SwipeRefreshLayout> swipeRefreshFactory = $$Anko$Factories$SwipeRefreshLayoutViewGroup.INSTANCE.getSWIPE_REFRESH_LAYOUT();
        Context swipeContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ankoContext), 0);
        View swipeView = (View)swipeRefreshFactory.invoke(swipeContext);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)swipeView;
        // -1 by -1 is MATCH_PARENT in both directions, so the refresh layout fills its parent.
        swipeRefreshLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        swipeRefreshLayout.setColorSchemeColors(new int[]{ColorUtils.getColor(swipeRefreshLayout, R.color.accentPrimary)});

        Function1<Context, _FrameLayout> frameFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        Context frameContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(swipeRefreshLayout), 0);
        View frameView = (View)frameFactory.invoke(frameContext);
        FrameLayout frame = (_FrameLayout)frameView;
        frame.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        ViewExtensions.setBackgroundColorRes(frame, R.color.backgroundsPrimary);
        // The recycler is built inside the frame by ToolbarFactoryHelper and configured by
        // RecyclerViewConfigurer before it is stored in recyclerView.
        EpoxyRecyclerList recycler = ToolbarFactoryHelper.noSharedPoolEpoxyRecyclerView(frame, new RecyclerViewConfigurer());
        recycler.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.recyclerView = recycler;
        // Children are attached bottom-up: the frame goes into the swipe layout, then the swipe
        // layout goes into the anko context, and it becomes the returned root.
        AnkoInternals.addView(swipeRefreshLayout, frameView);
        AnkoInternals.addView(ankoContext, swipeView);
        SwipeRefreshLayout result = (SwipeRefreshLayout)swipeView;
        this.swipeRefresh = result;
        return result;
    }

    final class RecyclerViewConfigurer extends Lambda<Unit> implements Function1<EpoxyRecyclerList, Unit> {

        RecyclerViewConfigurer() {
            super(1);
        }

        @Override
        public Unit invoke(EpoxyRecyclerList recycler) {
            Intrinsics.checkNotNullParameter(recycler, "$this$noSharedPoolEpoxyRecyclerView");
            recycler.setId(R.id.recycler_view);
            int margins = DimensionUtils.dpToPx(recycler.getContext(), 8);
            recycler.setPadding(margins, margins, margins, margins);
            // With clipToPadding off, the 8dp padding only insets the first and last rows at rest,
            // and items still scroll through the padded area.
            recycler.setClipToPadding(false);
            // Reads the outer instance's columns and decoration, which the constructor sets before
            // any view is built.
            recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), SectionsLayout.this.columns));
            recycler.addItemDecoration(SectionsLayout.this.sectionDecoration);
            return Unit.INSTANCE;
        }
    }
}
