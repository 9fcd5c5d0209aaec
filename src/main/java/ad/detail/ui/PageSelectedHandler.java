/*
 * Passes each selected page index from the pager directly to the binder's onPhotoChangeListener.
 */
package ad.detail.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageSelectedHandler extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final AdDetailBinder target;

    public PageSelectedHandler(AdDetailBinder target) {
        super(1);
        this.target = target;
    }

    @Override
    public Unit invoke(Integer integer) {
        // Unboxing here means a null index throws before the callback runs.
        int it = integer;
        this.target.onPhotoChangeListener.invoke(it);
        return Unit.INSTANCE;
    }
}
