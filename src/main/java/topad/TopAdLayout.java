package topad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import ef.k_2;

import layouts.BaseLayout;

import o5.e_2;


import widgets.ContainerKt;
import widgets.ViewFactoriesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tab strip sits above a separator, and a pager sits below it. Both fields stay null until
 * createViewInternal runs.
 */
public final class TopAdLayout extends BaseLayout {
    public e_2 tabLayout;
    public ViewPager2 viewPager;

    public TopAdLayout(ViewGroup viewGroup) {
        super(viewGroup);
    }

    @Override
    public final View createViewInternal(ef.e_2<? extends ViewGroup> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ankoContext");
        View view = ef.a_2.a_5.invoke(jf.a_2.f(jf.a_2.c(ankoContext), 0));
        k_2 linearLayout = (k_2) view;
        e_2 tabLayout = ContainerKt.createContainer(linearLayout, null, 1);
        tabLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        Intrinsics.checkNotNullParameter(tabLayout, "<set-?>");
        this.tabLayout = tabLayout;
        ViewFactoriesKt.createSeparatorDefault(linearLayout, null, 1);
        ViewPager2 viewPager = ViewFactoriesKt.createViewPager(linearLayout, null, 1);
        // The pager uses MATCH_PARENT in both directions, while the tab strip above it only wraps
        // its height.
        viewPager.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        Intrinsics.checkNotNullParameter(viewPager, "<set-?>");
        this.viewPager = viewPager;
        jf.a_2.b(ankoContext, view);
        return (LinearLayout) view;
    }
}
