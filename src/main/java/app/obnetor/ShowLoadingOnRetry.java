/*
 * Stateless two-argument callback that switches loading on like ShowLoading, but reads the
 * TopAdVoucherView from its second argument and ignores the first.
 */
package app.obnetor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingOnRetry extends Lambda implements Function2 {
    public static final ShowLoadingOnRetry INSTANCE = new ShowLoadingOnRetry();

    public ShowLoadingOnRetry() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        TopAdVoucherView view = (TopAdVoucherView) o1;
        view.setLoading(true);
        return Unit.INSTANCE;
    }
}
