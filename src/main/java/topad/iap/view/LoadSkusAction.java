package topad.iap.view;

import app.billing.PurchaseFlowSubscriber;
import app.rx.RxExtensions;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.exception.CancellationException;
import io.reactivex.Single;
import cz.alrenex.bazos.screens.top.iap.TopAdIapPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reloads the presenter's ad and reports the outcome to the view passed as the second argument,
 * not to the receiver.
 */
public final class LoadSkusAction extends Lambda implements Function2 {

    public final TopAdIapPresenter presenter;

    @Override
    public Object invoke(final Object o, final Object o2) {
        final TopAdIapView view = (TopAdIapView) o;
        final TopAdIapView topAdIapView = (TopAdIapView) o2;
        Intrinsics.checkNotNullParameter((Object) view, "$this$onViewReady");
        Intrinsics.checkNotNullParameter((Object) topAdIapView, "it");
        final TopAdIapPresenter presenter = this.presenter;
        // Loading runs on the IO scheduler and its result arrives on the main thread. The
        // subscription is added to the presenter's disposables so it ends with the presenter.
        // The reloaded ad is not edited (edit false, no password); then the purchase flow for the
        // selected product runs on the view's activity.
        presenter.addToDisposables(RxExtensions.observeOnMain(RxExtensions.subscribeOnIo(presenter.getApiInteractor().setAdFeatured(presenter.getAd().getId(), false, null)))
                .flatMap(ad -> Single.create(new PurchaseFlowSubscriber(presenter.getBillingService(), presenter.getSelectedProduct(), topAdIapView.getHostActivity())))
                .subscribe(new TopAdIapCallback(presenter, 5), throwable -> {
                    // Progress is hidden for every error, but a CancellationException gets no snack.
                    topAdIapView.showProgress(false);
                    if (!(throwable instanceof CancellationException)) {
                        topAdIapView.showSnack(R.string.pre_top_check_error);
                    }
                }));

        return Unit.INSTANCE;
    }

    public LoadSkusAction(final TopAdIapPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }
}
