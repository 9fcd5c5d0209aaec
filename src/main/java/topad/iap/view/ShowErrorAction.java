package topad.iap.view;

import cz.alrenex.bazos.screens.top.iap.TopAdIapPresenter;
import id.Unit;
import rd.Function2;
import sd.Intrinsics;
import sd.Lambda;

/**
 * Ends the progress and reports a payment failure. The kind of message depends on the presenter's
 * currentIndex.
 */
public final class ShowErrorAction extends Lambda implements Function2 {

    public final TopAdIapPresenter presenter;

    public ShowErrorAction(final TopAdIapPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final TopAdIapView view = (TopAdIapView) o;
        Intrinsics.e((Object) view, "$this$onViewReady");
        Intrinsics.e(o2, "it");
        // Progress is hidden first so the dialog does not stay over the error snackbar.
        view.showProgress(false);
        // currentIndex above 3 selects the support-contact message; 3 or below selects the retry
        // snackbar.
        view.showPaymentError(this.presenter.currentIndex > 3);
        return Unit.INSTANCE;
    }
}
