package topad.iap.view;

import app.billing.ApplyDispatcher;
import app.billing.DispatchingConsumer;
import app.remote.ApiInteractor;
import cz.alrenex.bazos.screens.top.iap.TopAdIapPresenter;
import ec.ViewExtensions;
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
        final int defaultFlag = TopAdIapPresenter.DEFAULT_FLAG;
        // Loading runs on the IO scheduler and its result arrives on the main thread. The
        // subscription is added to the presenter's disposables so it ends with the presenter. In
        // fetchAd, the mask 6 (binary 110) selects the defaults for the two null arguments.
        presenter.addToDisposables(ViewExtensions.observeOnMain(ViewExtensions.subscribeOnIo(ApiInteractor.DefaultImpls.fetchAd(presenter.getApiInteractor(), presenter.getAd().id, null, null, 6, null)))
                .h(new ApplyDispatcher(presenter, topAdIapView)).n(new TopAdIapCallback(presenter, 5), new DispatchingConsumer(topAdIapView)));
        return Unit.INSTANCE;
    }

    public LoadSkusAction(final TopAdIapPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }
}
