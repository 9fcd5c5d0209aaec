/*
 * Builds the report pager's view tree in code: a full-screen vertical LinearLayout that holds a
 * tab strip, a separator and a ViewPager2. createView stores the tab strip and the pager in public
 * fields so the fragment can attach an adapter and a tab mediator to them. Both fields stay null
 * until createView has run.
 */
package app.adreport;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import views.BaseView;



import com.google.android.material.tabs.TabLayout;


import app.ads2.ContainerKt;
import app.ads2.ViewFactoriesKt;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

public final class AdMarkPagerLayout extends BaseView {
    public ViewPager2 viewPager;
    public TabLayout tabLayout;

    public AdMarkPagerLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Function1<Context, _LinearLayout> linearLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        LinearLayout layout = linearLayoutFactory.invoke(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The tab strip wraps its content height and the separator follows it, so the pager, added
        // last with MATCH_PARENT height, takes the vertical space that remains.
        TabLayout tabs = ContainerKt.createContainer$default(layout, null, 1);
        tabs.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tabLayout = tabs;
        ViewFactoriesKt.createSeparator(layout, null, 1);
        ViewPager2 pager = ViewFactoriesKt.createViewPager(layout, null, 1);
        pager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager = pager;
        AnkoInternals.addView(ui, layout);
        return layout;
    }
}
