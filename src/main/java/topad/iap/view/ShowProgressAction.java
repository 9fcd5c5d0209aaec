package topad.iap.view;

import id.Unit;
import rd.Function2;
import sd.Intrinsics;
import sd.Lambda;

/**
 * Shows the progress dialog on the receiver view. It holds no state, so one INSTANCE is shared.
 */
public final class ShowProgressAction extends Lambda implements Function2 {

    public static final ShowProgressAction INSTANCE;

    static {
        INSTANCE = new ShowProgressAction();
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final TopAdIapView view = (TopAdIapView) o;
        Intrinsics.e((Object) view, "$this$onViewReady");
        Intrinsics.e(o2, "it");
        view.showProgress(true);
        return Unit.INSTANCE;
    }

    public ShowProgressAction() {
        super(2);
    }
}
