package app.favorites;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.ads2.ContainerKt;
import app.ads2.ViewFactoriesKt;

import cz.alrenex.bazos.R;

import kotlin.jvm.functions.Function1;

import res.ColorUtils;

import views.BaseView;

/**
 * Screen layout, top to bottom: toolbar, tab container, separator, then the view pager.
 */
public final class FavoritesLayout extends BaseView {
    public ViewPager2 viewPager;
    public o5.e_2 tabLayout;
    public Toolbar toolbar;

    public FavoritesLayout(Context context) {
        super(context);
    }

    @Override
    public View viewCreator(ef.e_2<? extends Context> ui) {
        Function1<Context, ef.k_2> verticalLayoutFactory = ef.a_2.a_5;
        Context context = jf.a_2.f(jf.a_2.c(ui), 0);
        ef.k_2 layout = verticalLayoutFactory.invoke(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Function1<Context, ff.c_2> toolbarFactory = ff.b_2.a_5;
        // The toolbar gets its own themed context, so ToolbarTheme applies only to the toolbar.
        Context toolbarContext = jf.a_2.f(jf.a_2.c(layout), R.style.ToolbarTheme);
        ff.c_2 themedToolbar = toolbarFactory.invoke(toolbarContext);
        themedToolbar.setId(R.id.toolbar);
        themedToolbar.setBackgroundResource(R.color.backgroundsTopNavigation);
        themedToolbar.setPopupTheme(R.style.ToolbarPopupTheme);
        themedToolbar.setTitle(ColorUtils.getString(themedToolbar, R.string.favorites_title));
        jf.a_2.b(layout, themedToolbar);
        // The toolbar height follows the theme's actionBarSize attribute.
        int actionBarSize = ColorUtils.getAttrDimension(layout, R.attr.actionBarSize);
        themedToolbar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, actionBarSize));
        toolbar = themedToolbar;

        o5.e_2 tabs = ContainerKt.createContainer(layout, null, 1);
        tabs.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tabLayout = tabs;

        ViewFactoriesKt.separatorDefault(layout, null, 1);

        // As the last child, the pager fills the space left below the toolbar, tabs and separator.
        ViewPager2 pager = ViewFactoriesKt.viewPager(layout, null, 1);
        pager.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager = pager;

        jf.a_2.b(ui, layout);
        return layout;
    }

    /**
     * These fields are set in viewCreator; the getters return null until the view has been built.
     */
    public final Toolbar getToolbar() {
        return toolbar;
    }

    public final ViewPager2 getViewPager() {
        return viewPager;
    }
}
