/*
 * Builds the ad detail screen's views in code: a full-size coordinator holding a vertical column,
 * with a toolbar on top and a frame below that holds the ad list and a centred progress bar.
 * createViewInternal picks the list's column count from the screen's smallest width and
 * orientation. It then wires the views together and stores the toolbar, list and bar in fields
 * that the getters expose.
 */
package app.detail;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.advancedsearch.ToolbarFactoryHelper;
import components.ViewComponent;

import cz.alrenex.bazos.R;

import views.EpoxyRecyclerList;
import graphics.DrawableUtils;
import utils.ColorUtils;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.appcompat.v7.$$Anko$Factories$AppcompatV7ViewGroup;
import org.jetbrains.anko.appcompat.v7._Toolbar;
import org.jetbrains.anko.design.$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.design._CoordinatorLayout;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * The three view fields stay null until createViewInternal has run.
 */
public final class AdDetailUi extends ViewComponent {
    public RecyclerView list;
    public Toolbar toolbar;
    public ProgressBar progressBar;

    public AdDetailUi(ViewGroup owner) {
        super(owner);
    }

    /**
     * Throws an uninitialized property error when called before the view has been built.
     */
    public final RecyclerView getList() {
        RecyclerView list = this.list;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        }
        return list;
    }

    /**
     * Alias for getList, and it throws in the same way.
     */
    public final RecyclerView getRecyclerView() {
        return getList();
    }

    /**
     * Unlike the other getters, this one returns null instead of throwing before the view is
     * built.
     */
    public final ProgressBar getProgress() {
        return progressBar;
    }

    public final Toolbar getToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        return toolbar;
    }

    @Override
    public View createViewInternal(AnkoContext<? extends ViewGroup> ankoContext) {
        // span count depends on the smallest screen width and the orientation
        int smallestScreenWidthDp = getContext().getResources().getConfiguration().smallestScreenWidthDp;
        // Two columns is the result for portrait on screens up to 480 dp; the branches below only
        // raise it in other orientations.
        int spanCount = 2;
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. The width is read from
        // getContext(), but the orientation is read from the Anko context's resources.
        if (smallestScreenWidthDp >= 0 && smallestScreenWidthDp <= 320) {
            Resources resources = ankoContext.getCtx().getResources();
            Configuration configuration = resources.getConfiguration();
            if (configuration.orientation != 1) {
                spanCount = 3;
            }
        } else if (320 <= smallestScreenWidthDp && smallestScreenWidthDp <= 480) {
            Resources resources = ankoContext.getCtx().getResources();
            Configuration configuration = resources.getConfiguration();
            if (configuration.orientation != 1) {
                spanCount = 5;
            }
        } else {
            // Any width outside 0 to 480 lands here: 4 columns in portrait and 6 otherwise.
            Resources resources = ankoContext.getCtx().getResources();
            Configuration configuration = resources.getConfiguration();
            spanCount = configuration.orientation == 1 ? 4 : 6;
        }

        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ankoContext), 0);
        _CoordinatorLayout coordinator = $$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT().invoke(context);
        // -1 is MATCH_PARENT, so the coordinator fills its parent.
        coordinator.setLayoutParams(new CoordinatorLayout.LayoutParams(-1, -1));

        _LinearLayout content = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinator), 0));
        // The column background shows below the toolbar, which gets its own top colour.
        content.setBackgroundColor(ColorUtils.getColor(content, R.color.adDetailBottomBackground));

        _Toolbar toolbarView = $$Anko$Factories$AppcompatV7ViewGroup.INSTANCE.getTOOLBAR().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0));
        toolbarView.setBackgroundColor(ColorUtils.getColor(toolbarView, R.color.adDetailTopBackground));
        toolbarView.inflateMenu(R.menu.fragment_ad_detail);
        Context toolbarContext = toolbarView.getContext();
        // The back icon is tinted before it is set, and the content description gives it an
        // accessible label.
        toolbarView.setNavigationIcon(DrawableUtils.getTintedDrawable(toolbarContext, R.drawable.ic_back, R.color.iconsSupport));
        toolbarView.setNavigationContentDescription(ColorUtils.getString(toolbarView, R.string.content_description_back));
        AnkoInternals.addView(content, toolbarView);
        // Stored so that getToolbar can return it.
        toolbar = toolbarView;

        _FrameLayout frame = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0));
        // The helper creates the list inside the frame without a shared view pool. ListLayoutInit
        // gives it the list id, padding and a staggered grid with spanCount columns.
        EpoxyRecyclerList recycler = ToolbarFactoryHelper.noSharedPoolEpoxyRecyclerView(frame, new ListLayoutInit(spanCount));
        recycler.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        list = recycler;

        ProgressBar bar = $$Anko$Factories$Sdk27View.INSTANCE.getPROGRESS_BAR().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frame), 0));
        // The bar stays hidden until loading shows it.
        bar.setVisibility(View.GONE);
        AnkoInternals.addView(frame, bar);
        // -2 is WRAP_CONTENT and gravity 17 is Gravity.CENTER, so the bar is centred in the frame
        // that holds the list.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = 17;
        bar.setLayoutParams(params);
        progressBar = bar;

        // The params class matches each parent: LinearLayout params for the frame inside the
        // column, and CoordinatorLayout params for the column inside the coordinator.
        AnkoInternals.addView(content, frame);
        frame.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        AnkoInternals.addView(coordinator, content);
        content.setLayoutParams(new CoordinatorLayout.LayoutParams(-1, -1));
        // The coordinator is added to the Anko context and is also returned as the component's
        // root view.
        AnkoInternals.addView(ankoContext, coordinator);
        return coordinator;
    }
}
