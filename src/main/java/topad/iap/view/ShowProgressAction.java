/*
 * A stateless singleton two-argument callback that opens the progress dialog on the receiver
 * TopAdIapView. HideProgressAction closes it again.
 */
package topad.iap.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowProgressAction extends Lambda implements Function2 {

    public static final ShowProgressAction INSTANCE;

    static {
        INSTANCE = new ShowProgressAction();
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final TopAdIapView view = (TopAdIapView) o;
        Intrinsics.checkNotNullParameter((Object) view, "$this$onViewReady");
        Intrinsics.checkNotNullParameter(o2, "it");
        // Passing true makes TopAdIapFragment show its shared progress dialog with the top-ad
        // progress message.
        view.showProgress(true);
        return Unit.INSTANCE;
    }

    public ShowProgressAction() {
        super(2);
    }
}
