/*
 * A stateless singleton two-argument callback that closes the progress dialog on a TopAdIapView,
 * the counterpart of ShowProgressAction. Both arguments must be non-null.
 */
package topad.iap.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideProgressAction extends Lambda implements Function2 {

    public static final HideProgressAction INSTANCE;

    static {
        INSTANCE = new HideProgressAction();
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final TopAdIapView view = (TopAdIapView) o;
        Intrinsics.checkNotNullParameter((Object) view, "$this$onViewReady");
        // Unlike SetSkusAction and ShowErrorAction, progress is hidden on the second argument,
        // cast to TopAdIapView, rather than on the receiver.
        Intrinsics.checkNotNullParameter(o2, "it");
        ((TopAdIapView) o2).showProgress(false);
        return Unit.INSTANCE;
    }

    public HideProgressAction() {
        super(2);
    }
}
