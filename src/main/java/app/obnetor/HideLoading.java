/*
 * Stateless two-argument callback that switches loading off on the TopAdVoucherView passed as its
 * second argument; the first argument is ignored.
 */
package app.obnetor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HideLoading extends Lambda implements Function2 {
    public static final HideLoading INSTANCE = new HideLoading();

    public HideLoading() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        TopAdVoucherView view = (TopAdVoucherView) o1;
        view.setLoading(false);
        return Unit.INSTANCE;
    }
}
