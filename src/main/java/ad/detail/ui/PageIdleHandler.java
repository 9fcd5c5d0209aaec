/*
 * Calls the binder's photo-change-finished callback when the pager's scroll state becomes 0, the
 * idle value in Android's pager constants. All other states are ignored.
 */
package ad.detail.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageIdleHandler extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final AdDetailBinder target;

    public PageIdleHandler(AdDetailBinder target) {
        super(1);
        this.target = target;
    }

    @Override
    public Unit invoke(Integer integer) {
        // The comparison unboxes the Integer, so a null state throws NullPointerException.
        if (integer == 0) {
            target.onPhotoChangeFinishedListener.invoke();
        }
        return Unit.INSTANCE;
    }
}
