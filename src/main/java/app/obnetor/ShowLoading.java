/*
 * Stateless two-argument callback that switches loading on for the TopAdVoucherView passed as its
 * first argument; the second argument is ignored.
 */
package app.obnetor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShowLoading extends Lambda implements Function2 {
    public static final ShowLoading INSTANCE = new ShowLoading();

    public ShowLoading() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        TopAdVoucherView receiver = (TopAdVoucherView) o;
        receiver.setLoading(true);
        return Unit.INSTANCE;
    }
}
