/*
 * Builds the top-ad screen layout with Anko as a vertical stack and keeps the tab strip and pager
 * in public fields for TopAdFragment to wire up.
 */
package topad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;


import views.BaseView;

import com.google.android.material.tabs.TabLayout;


import app.ads2.ContainerKt;
import app.ads2.ViewFactoriesKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * A tab strip sits above a separator, and a pager sits below it. Both fields stay null until
 * createView runs.
 */
public final class TopAdLayout extends BaseView {
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    public TopAdLayout(ViewGroup viewGroup) {
        super(viewGroup);
    }

    @Override
    public final View createView(AnkoContext<? extends Context> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ankoContext");
        View view = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ankoContext), 0));
        _LinearLayout linearLayout = (_LinearLayout) view;
        TabLayout tabLayout = ContainerKt.createContainer$default(linearLayout, null, 1);
        // Full width and wrapping its height, so the tabs take only the space they need above the
        // pager.
        tabLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        Intrinsics.checkNotNullParameter(tabLayout, "<set-?>");
        this.tabLayout = tabLayout;
        // The separator's view is not kept; it only sits between the two stored views in the
        // stack.
        ViewFactoriesKt.createSeparator(linearLayout, null, 1);

        ViewPager2 viewPager = ViewFactoriesKt.createViewPager(linearLayout, null, 1);
        // -1 in both directions is MATCH_PARENT, so the pager spans the width and fills the height
        // the parent gives it.
        viewPager.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        Intrinsics.checkNotNullParameter(viewPager, "<set-?>");
        this.viewPager = viewPager;
        // Attaches the root to the Anko context, then returns that same view.
        AnkoInternals.addView(ankoContext, view);
        return (LinearLayout) view;
    }
}
