package topad;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import app.billing.BillingManager;


import cz.alrenex.bazos.screens.top.iap.TopAdIapPresenter;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import listeners.BillingListeners;

/**
 * Runs once the server has accepted the purchase receipt. Handles the same purchase twice with two
 * separately built billing clients: the first acknowledges it, the second consumes it, so the
 * product can be bought again. Each client has its own connection, which is ended when the chain
 * is disposed.
 */
public final class TopAdSuccessConsumer implements Function<Unit, CompletableSource> {
    public final TopAdIapPresenter presenter;

    public TopAdSuccessConsumer(TopAdIapPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public CompletableSource apply(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        BillingManager billingService = presenter.getBillingService();
        Purchase purchase = presenter.getPurchase();
        BillingClient billingClient = billingService.createClient(BillingListeners.DEFAULT);
        Completable connection = billingService.connect(billingClient);
        // The first client acknowledges the purchase, the second consumes it.
        Completable firstConsumption = connection.andThen(billingService.acknowledge(billingClient, purchase))
                .doOnDispose(() -> billingService.disconnect(billingClient));
        BillingClient billingClient2 = billingService.createClient(BillingListeners.DEFAULT);
        Completable connection2 = billingService.connect(billingClient2);
        return firstConsumption.andThen(connection2.andThen(billingService.consume(billingClient2, purchase))

                .doOnDispose(() -> billingService.disconnect(billingClient2)));

    }
}
