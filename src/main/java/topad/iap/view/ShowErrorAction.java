/*
 * Hides progress and reports a failed payment. Which message is shown depends on how far the
 * presenter's currentIndex has advanced.
 */
package topad.iap.view;

import cz.alrenex.bazos.screens.top.iap.TopAdIapPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorAction extends Lambda implements Function2 {

    public final TopAdIapPresenter presenter;

    public ShowErrorAction(final TopAdIapPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final TopAdIapView view = (TopAdIapView) o;
        Intrinsics.checkNotNullParameter((Object) view, "$this$onViewReady");
        Intrinsics.checkNotNullParameter(o2, "it");
        view.showProgress(false);
        // Above 3, the view shows the snack that names support contact. For example, currentIndex
        // 4 gives true, while 3 gives false and shows the indefinite snack with a retry action.
        view.showPaymentError(this.presenter.currentIndex > 3);
        return Unit.INSTANCE;
    }
}
