package topad.iap.view;

import id.Unit;
import rd.Function2;
import sd.Intrinsics;
import sd.Lambda;

/**
 * Hides progress on the view passed as the second argument; the receiver is only null-checked.
 */
public final class HideProgressAction extends Lambda implements Function2 {

    public static final HideProgressAction INSTANCE;

    static {
        INSTANCE = new HideProgressAction();
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final TopAdIapView view = (TopAdIapView) o;
        Intrinsics.e((Object) view, "$this$onViewReady");
        Intrinsics.e(o2, "it");
        ((TopAdIapView) o2).showProgress(false);
        return Unit.INSTANCE;
    }

    public HideProgressAction() {
        super(2);
    }
}
