/*
 * Builds the favorites screen in code with Anko as a full-screen vertical column: a themed
 * toolbar, a tab strip, a separator, and a view pager below them. While it builds, createView
 * stores the toolbar, tabs and pager in fields, so callers must build the view before reading them
 * through the getters.
 */
package app.favorites;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ads2.ContainerKt;
import app.ads2.ViewFactoriesKt;

import cz.alrenex.bazos.R;

import kotlin.jvm.functions.Function1;

import res.ColorUtils;

import views.BaseView;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.appcompat.v7.$$Anko$Factories$AppcompatV7ViewGroup;
import org.jetbrains.anko.appcompat.v7._Toolbar;
import org.jetbrains.anko.internals.AnkoInternals;

public final class FavoritesLayout extends BaseView {
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public Toolbar toolbar;

    public FavoritesLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Function1<Context, _LinearLayout> verticalLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        // The column uses the caller's context unthemed (theme 0); only the toolbar below gets its
        // own themed context.
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        _LinearLayout layout = verticalLayoutFactory.invoke(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Function1<Context, _Toolbar> toolbarFactory = $$Anko$Factories$AppcompatV7ViewGroup.INSTANCE.getTOOLBAR();
        // Wrapping the context in ToolbarTheme before the toolbar is created makes the toolbar's
        // title and icons follow that theme; the popup theme set below applies to its overflow
        // menu.
        Context toolbarContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), R.style.ToolbarTheme);
        _Toolbar themedToolbar = toolbarFactory.invoke(toolbarContext);
        themedToolbar.setId(R.id.toolbar);
        themedToolbar.setBackgroundResource(R.color.backgroundsTopNavigation);
        themedToolbar.setPopupTheme(R.style.ToolbarPopupTheme);
        themedToolbar.setTitle(ColorUtils.getString(themedToolbar, R.string.favorites_title));
        AnkoInternals.addView(layout, themedToolbar);
        // Layout params are set after the toolbar is added to the column, giving it full width and
        // the height of the theme's actionBarSize attribute.
        int actionBarSize = ColorUtils.getAttrDimension(layout, R.attr.actionBarSize);
        themedToolbar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, actionBarSize));
        toolbar = themedToolbar;

        // LinearLayout stacks children in the order they are added, so the tabs, separator and
        // pager appear top to bottom in this order.
        TabLayout tabs = ContainerKt.createContainer$default(layout, null, 1);
        tabs.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tabLayout = tabs;

        ViewFactoriesKt.createSeparator(layout, null, 1);

        // The pager is the last child and is given MATCH_PARENT height, so it fills the space left
        // below the tabs.
        ViewPager2 pager = ViewFactoriesKt.createViewPager(layout, null, 1);
        pager.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager = pager;

        // The finished column is attached to the Anko context and also returned as the root view.
        AnkoInternals.addView(ui, layout);
        return layout;
    }

    /**
     * These fields are set in createView; the getters return null until the view has been built.
     */
    public final Toolbar getToolbar() {
        return toolbar;
    }

    public final ViewPager2 getViewPager() {
        return viewPager;
    }

    public final TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * The screen's root view, built on the first call.
     */
    public final View getRoot() {
        return getView();
    }
}
