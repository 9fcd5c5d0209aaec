/*
 * Builds the ad search screen in code with Anko factories and keeps its key views in public
 * fields. The root is a coordinator layout holding three things: an app bar with the injected
 * toolbar and a filters strip that starts hidden, a swipe-refresh ad list that scrolls under the
 * app bar, and two centred views that both start hidden. Those two are an empty-list text and a
 * no-internet panel with a refresh button. Every field is assigned inside createView, so read them
 * only after it has run.
 */
package ads.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.design._AppBarLayout;
import org.jetbrains.anko.design._CoordinatorLayout;
import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.jvm.functions.Function1;

import app.ad.validation.ContextDimensions;
import views.ViewExtensions;
import ads.ui.ToolbarFactory;
import cz.alrenex.bazos.R;
import resources.ColorUtils;
import ui.advancedsearch.ToolbarFactoryHelper;
import app.ads2.ButtonsKt;
import app.ads2.ViewFactoriesKt;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.design.$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.support.v4.$$Anko$Factories$SwipeRefreshLayoutViewGroup;
import app.ads2.TextStyles;
import views.BaseView;

public class AdsView extends BaseView {
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView txtEmpty;
    public View emptyLayout;
    public Button btnRefresh;
    public RecyclerView recyclerAds;
    public RecyclerView recyclerFilters;
    public Toolbar toolbar;
    public ImageView iconView;
    public View dividerFilters;
    public ViewGroup contentLayout;

    public final ToolbarFactory toolbarProvider;

    /**
     * The toolbar factory is stored here and used only when createView builds the app bar.
     */
    public AdsView(ToolbarFactory toolbarProvider, Context context) {
        super(context);
        this.toolbarProvider = toolbarProvider;
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Function1<Context, _CoordinatorLayout> coordinatorLayoutFactory = $$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT();
        // Each child follows the same pattern: get the parent's context, let Anko wrap it (theme 0
        // asks for no extra theme), create the view, then add it to the parent.
        Context context = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0);
        View view = coordinatorLayoutFactory.invoke(context);
        _CoordinatorLayout coordinatorLayout = (_CoordinatorLayout) view;
        coordinatorLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        Function1<Context, _AppBarLayout> appBarLayoutFactory = $$Anko$Factories$DesignViewGroup.INSTANCE.getAPP_BAR_LAYOUT();
        Context appBarContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(coordinatorLayout), 0);
        View appBarView = appBarLayoutFactory.invoke(appBarContext);
        _AppBarLayout appBarLayout = (_AppBarLayout) appBarView;
        // A null outline provider leaves the app bar with no outline, so it casts no elevation
        // shadow under the toolbar.
        appBarLayout.setOutlineProvider(null);

        Toolbar toolbar = toolbarProvider.createToolbar(appBarLayout, ui);
        int actionBarSize = ColorUtils.attrDimension(appBarLayout, R.attr.actionBarSize);
        // The toolbar height is the theme's actionBarSize. The flag value 21 set below is 1 + 4 +
        // 16: the toolbar scrolls away with upward scrolling, returns on any downward scroll and
        // snaps fully open or closed.
        AppBarLayout.LayoutParams layoutParams = new AppBarLayout.LayoutParams(-1, actionBarSize);
        // scroll | enterAlways | snap
        layoutParams.setScrollFlags(21);
        toolbar.setLayoutParams(layoutParams);
        this.toolbar = toolbar;

        Function1<Context, _LinearLayout> verticalLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        Context filtersContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(appBarLayout), 0);
        View filtersView = verticalLayoutFactory.invoke(filtersContext);
        _LinearLayout filtersLayout = (_LinearLayout) filtersView;
        // The whole filters strip starts GONE, so until it is shown the app bar holds only the
        // toolbar.
        filtersLayout.setVisibility(View.GONE);

        Function1<Context, _FrameLayout> frameLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        Context frameContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(filtersLayout), 0);
        View frameView = frameLayoutFactory.invoke(frameContext);
        _FrameLayout frameLayout = (_FrameLayout) frameView;
        int backgroundsPrimary = ColorUtils.color(frameLayout, R.color.backgroundsPrimary);
        frameLayout.setBackgroundColor(backgroundsPrimary);

        Function1<Context, _LinearLayout> linearLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT();
        Context rowContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(frameLayout), 0);
        View rowView = linearLayoutFactory.invoke(rowContext);
        _LinearLayout rowLayout = (_LinearLayout) rowView;

        EpoxyRecyclerView filtersRecycler = ToolbarFactoryHelper.createRecyclerView(rowLayout, FiltersRecyclerConfig.INSTANCE);
        int resolveDimension = ContextDimensions.resolveDimension(rowLayout, "context", 0);
        // With weight 1 the row hands this horizontal filters list the width the icon does not
        // use.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(resolveDimension, -2);
        layoutParams1.weight = 1.0F;
        filtersRecycler.setLayoutParams(layoutParams1);
        this.recyclerFilters = filtersRecycler;

        Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        Context iconContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(rowLayout), 0);
        View iconHolder = imageViewFactory.invoke(iconContext);
        ImageView imageView = (ImageView) iconHolder;
        // selectableItemBackground gives the icon the theme's standard touch feedback.
        imageView.setBackground(ColorUtils.attrDrawable(imageView, R.attr.selectableItemBackground));
        ViewExtensions.applyPadding(imageView, DimensionsKt.dip(imageView.getContext(), 10));
        AnkoInternals.INSTANCE.addView(rowLayout, iconHolder);
        int resolveDimension2 = ContextDimensions.resolveDimension(rowLayout, "context", 56);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(resolveDimension2, -2);
        // Gravity 16 is CENTER_VERTICAL, which centres the icon against the taller filter row.
        layoutParams2.gravity = 16;
        imageView.setLayoutParams(layoutParams2);
        iconView = imageView;
        AnkoInternals.INSTANCE.addView(frameLayout, rowView);

        Function1<Context, View> viewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
        Context gradientContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(frameLayout), 0);
        View gradientView = viewFactory.invoke(gradientContext);
        gradientView.setBackgroundResource(R.drawable.bgr_gradient);
        // The gradient is added after the row, so the frame draws it on top of the filters list.
        AnkoInternals.INSTANCE.addView(frameLayout, gradientView);
        // The strip is 20 dip wide and full height. Its end margin keeps it off the last 56 dip of
        // the frame, the same figure passed for the icon width.
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(DimensionsKt.dip(frameLayout.getContext(), 20), -1);
        // Gravity.END
        layoutParams3.gravity = 8388613;
        layoutParams3.setMarginEnd(DimensionsKt.dip(frameLayout.getContext(), 56));
        gradientView.setLayoutParams(layoutParams3);
        AnkoInternals.INSTANCE.addView(filtersLayout, frameView);

        // DividerHider sets the separator to GONE, so the divider under the filters starts hidden.
        // It is kept in dividerFilters for later use.
        dividerFilters = ViewFactoriesKt.createSeparator(filtersLayout, DividerHider.INSTANCE);
        AnkoInternals.INSTANCE.addView(appBarLayout, filtersView);
        AppBarLayout.LayoutParams layoutParams4 = new AppBarLayout.LayoutParams(-1, -2);
        // enterAlways
        layoutParams4.setScrollFlags(4);
        filtersLayout.setLayoutParams(layoutParams4);
        // contentLayout refers to the filters strip (icon, list, gradient and divider), not to the
        // ad list.
        contentLayout = filtersLayout;

        AnkoInternals.INSTANCE.addView(coordinatorLayout, appBarView);
        // The app bar is full width and only as tall as its content (-2 is WRAP_CONTENT).
        appBarLayout.setLayoutParams(new CoordinatorLayout.LayoutParams(-1, -2));

        Function1<Context, SwipeRefreshLayout> swipeRefreshLayoutFactory = $$Anko$Factories$SwipeRefreshLayoutViewGroup.INSTANCE.getSWIPE_REFRESH_LAYOUT();
        Context swipeContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(coordinatorLayout), 0);
        View swipeView = swipeRefreshLayoutFactory.invoke(swipeContext);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) swipeView;
        // The pull-to-refresh spinner is drawn in accentPrimary.
        swipeRefreshLayout.setColorSchemeResources(R.color.accentPrimary);
        recyclerAds = ToolbarFactoryHelper.createRecyclerView(swipeRefreshLayout, AdsRecyclerConfig.INSTANCE);
        AnkoInternals.INSTANCE.addView(coordinatorLayout, swipeView);
        CoordinatorLayout.LayoutParams swipeParams = new CoordinatorLayout.LayoutParams(-1, -2);
        // ScrollingViewBehavior lays the list out below the app bar and lets its scrolling drive
        // the toolbar's scroll flags set above.
        swipeParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        swipeRefreshLayout.setLayoutParams(swipeParams);
        this.swipeRefreshLayout = swipeRefreshLayout;

        // EmptyTextConfig sets the empty-list string and starts this text GONE.
        TextView txtEmpty = TextStyles.addSecondaryTextMedium(coordinatorLayout, EmptyTextConfig.INSTANCE);
        CoordinatorLayout.LayoutParams emptyParams = new CoordinatorLayout.LayoutParams(-2, -2);
        // Gravity 17 is CENTER. The top margin of one action bar height pushes the text down,
        // clear of the toolbar.
        emptyParams.gravity = 17;
        emptyParams.topMargin = ColorUtils.attrDimension(coordinatorLayout, R.attr.actionBarSize);
        txtEmpty.setLayoutParams(emptyParams);
        this.txtEmpty = txtEmpty;

        Context noInternetContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(coordinatorLayout), 0);
        // This reuses the vertical layout factory from the filters strip to build the no-internet
        // panel.
        View recyclerHolder = verticalLayoutFactory.invoke(noInternetContext);
        _LinearLayout linearLayout = (_LinearLayout) recyclerHolder;
        // The panel starts GONE. Its gravity of 17 centres the title, message and button inside
        // it.
        linearLayout.setVisibility(View.GONE);
        linearLayout.setGravity(17);

        View noInternetTitle = TextStyles.addPrimaryHeadline(linearLayout, NoInternetTitleConfig.INSTANCE);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
        // The chained assignment gives the title the same left and right margin.
        titleParams.rightMargin = titleParams.leftMargin = ContextDimensions.resolveDimension(linearLayout, "context", 16);
        titleParams.bottomMargin = ContextDimensions.resolveDimension(linearLayout, "context", 4);
        noInternetTitle.setLayoutParams(titleParams);

        View noInternetMessage = TextStyles.addSecondaryTextMedium(linearLayout, NoInternetMessageConfig.INSTANCE);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(-2, -2);
        messageParams.rightMargin = messageParams.leftMargin = ContextDimensions.resolveDimension(linearLayout, "context", 16);
        messageParams.bottomMargin = ContextDimensions.resolveDimension(linearLayout, "context", 16);
        noInternetMessage.setLayoutParams(messageParams);

        // RefreshButtonConfig sets the button label. The button is kept in btnRefresh.
        MaterialButton button = ButtonsKt.btnPrimary(linearLayout, null, RefreshButtonConfig.INSTANCE);
        int buttonHeight = ContextDimensions.resolveDimension(linearLayout, "context", 24);
        button.setLayoutParams(new LinearLayout.LayoutParams(-2, buttonHeight));
        btnRefresh = button;

        AnkoInternals.INSTANCE.addView(coordinatorLayout, recyclerHolder);
        CoordinatorLayout.LayoutParams holderParams = new CoordinatorLayout.LayoutParams(-2, -2);
        // The panel is centred in the coordinator, as the empty text is.
        holderParams.gravity = 17;
        linearLayout.setLayoutParams(holderParams);
        emptyLayout = linearLayout;

        // view and coordinatorLayout are the same object, so the root added to ui is the one
        // returned.
        AnkoInternals.INSTANCE.addView(ui, view);
        return coordinatorLayout;
    }

    /**
     * The getters return the fields filled in by createView. A field still reads null if it has
     * not been assigned.
     */
    public final RecyclerView getRecyclerAds() {
        return this.recyclerAds;
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    public final View getDividerFilters() {
        return this.dividerFilters;
    }

    public final TextView getTxtEmpty() {
        return this.txtEmpty;
    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }
}
