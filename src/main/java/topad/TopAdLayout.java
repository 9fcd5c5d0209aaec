package topad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;


import layouts.BaseLayout;

import o5.e_2;


import widgets.ContainerKt;
import widgets.ViewFactoriesKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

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
    public final View createViewInternal(AnkoContext<? extends ViewGroup> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ankoContext");
        View view = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ankoContext), 0));
        _LinearLayout linearLayout = (_LinearLayout) view;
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
        AnkoInternals.addView(ankoContext, view);
        return (LinearLayout) view;
    }
}
