package app.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;

import androidx.viewpager2.widget.ViewPager2;

import cz.alrenex.bazos.R;

import cc.ColorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class ViewFactoriesKt {

    // Bit 0 of defaults selects the no-op init, otherwise the passed init is used.
    public static ViewPager2 createViewPager(
            ViewManager manager,
            Function1 init,
            int defaults) {
        Function1 defaultInit;
        if ((defaults & 1) != 0) {
            defaultInit = PagerNoOpInit.INSTANCE;
        } else {
            defaultInit = init;
        }
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), 0);
        ViewPager2 viewPager2 = new ViewPager2(context);
        viewPager2.setId(R.id.view_pager);
        viewPager2.setBackgroundColor(ColorUtils.getColor(viewPager2, R.color.backgroundsPrimary));
        // init runs after the id and background are set, so it can change either of them.
        defaultInit.invoke(viewPager2);
        AnkoInternals.addView(manager, viewPager2);
        return viewPager2;
    }

    public static final View createSeparator(
            ViewManager manager,
            Function1<? super View, Unit> init) {
        View view = $$Anko$Factories$Sdk27View.INSTANCE.getVIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), 0));
        int dpToPx = DimensionsKt.dip(view.getContext(), 1);
        // The line is 1dp high, which is also set as its minimum height. The params are plain
        // margin params, which init may replace.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, dpToPx));
        int color = ColorUtils.getColor(view, R.color.foregroundsSeparator);
        view.setBackgroundColor(color);
        view.setMinimumHeight(DimensionsKt.dip(view.getContext(), 1));
        init.invoke(view);
        AnkoInternals.addView(manager, view);
        return view;
    }

    // Bit 0 of defaults selects the no-op init, otherwise the passed init is used.
    public static View createSeparator(
            ViewManager manager,
            Function1 init,
            int defaults) {
        // For example, defaults 1 ignores init and uses NoOpViewInit, while defaults 0 uses the
        // passed init.
        return createSeparator(manager, (defaults & 1) != 0 ? NoOpViewInit.INSTANCE : init);
    }

    /**
     * The separator with its default-argument mask, under the name the layouts call it by.
     */
    public static View createSeparatorDefault(
            ViewManager manager,
            Function1 init,
            int defaults) {
        return createSeparator(manager, init, defaults);
    }
}
