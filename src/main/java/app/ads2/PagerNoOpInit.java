/*
 * A shared init for a ViewPager2 that leaves it unchanged; createViewPager uses it instead of the
 * passed init when bit 0 of the defaults mask is set.
 */
package app.ads2;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PagerNoOpInit extends Lambda<Unit> implements Function1<ViewPager2, Unit> {
    public static final PagerNoOpInit INSTANCE = new PagerNoOpInit();

    public PagerNoOpInit() {
        super(1);
    }

    @Override
    public final Unit invoke(ViewPager2 receiver) {
        return Unit.INSTANCE;
    }
}
