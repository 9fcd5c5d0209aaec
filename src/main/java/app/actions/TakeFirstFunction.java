package app.actions;

import java.util.List;

/**
 * Count is fixed at construction. ShortcutUpdater passes the number of free dynamic-shortcut
 * slots.
 */
public final class TakeFirstFunction implements kc.n_2 {

    public final int count;

    public TakeFirstFunction(int count) {
        this.count = count;
    }

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        sd.i_2.e(it, "it");
        return jd.h_2.l0(it, count);
    }

}
