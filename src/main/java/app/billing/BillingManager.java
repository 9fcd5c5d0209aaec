package app.billing;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.collections.CollectionsKt;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Creates billing clients bound to the application and tears them down again.
 */
public final class BillingManager {

    public final Application application;

    public BillingManager(Application application) {
        this.application = application;
    }

    /**
     * Product SKUs in a fixed order. Each entry is a separate product ID, so changing one changes
     * which product is meant.
     */
    public static final List<String> PRODUCT_SKUS =
            CollectionsKt.listOf(new String[]{
                    "cz.bazos.top1",
                    "cz.bazos.top2",
                    "cz.bazos.top3",
                    "cz.bazos.top4",
                    "cz.bazos.top5",
                    "cz.bazos.top6",
                    "cz.bazos.top7"
            });

    /**
     * Throws IllegalArgumentException when the manager was built without an application. Every
     * call returns a new client that reports purchases to the given listener.
     */
    public final BillingClient createClient(PurchasesUpdatedListener listener) {
        Application application = this.application;
        if (application == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        return BillingClient.newBuilder(application).setListener(listener).enablePendingPurchases().build();
    }

    /**
     * Each call starts a new connection of the given client; it completes once the client is
     * connected and fails with IllegalStateException otherwise.
     */
    public final Completable connect(BillingClient billingClient) {
        return Completable.create(emitter -> billingClient.startConnection(new SetupListener(emitter)));
    }

    /**
     * The details of the PRODUCT_SKUS in-app products, on a connected client. The request works on
     * its own copy of the SKU list.
     */
    public final Single<List<SkuDetails>> querySkuDetails(BillingClient billingClient) {
        return Single.create(emitter -> {
            PurchaseQueryCallback callback = new PurchaseQueryCallback(emitter, 0);
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(new ArrayList<>(PRODUCT_SKUS))
                    .setType(BillingClient.SkuType.INAPP)
                    .build();
            billingClient.querySkuDetailsAsync(params, callback::onSkuDetailsFetched);
        });
    }

    /**
     * The in-app purchases the user owns, on a connected client.
     */
    public final Single<List<Purchase>> queryPurchases(BillingClient billingClient) {
        return Single.create(emitter -> {
            PurchaseQueryCallback callback = new PurchaseQueryCallback(emitter, 1);
            billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, callback::onPurchasesFetched);
        });
    }

    /**
     * Acknowledges the purchase on a connected client. A purchase whose data has no
     * "acknowledged" field counts as acknowledged, so it completes without contacting the client.
     */
    public final Completable acknowledge(BillingClient billingClient, Purchase purchase) {
        return Completable.create(emitter -> {
            if (purchase.isAcknowledged()) {
                emitter.onComplete();
                return;
            }
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            PurchaseAcknowledgeCallback callback = new PurchaseAcknowledgeCallback(emitter, purchase, 1);
            billingClient.acknowledgePurchase(params, callback::onAcknowledged);
        });
    }

    /**
     * Consumes the purchase on a connected client, so the product can be bought again.
     */
    public final Completable consume(BillingClient billingClient, Purchase purchase) {
        return Completable.create(emitter -> {
            ConsumeParams params = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            PurchaseAcknowledgeCallback callback = new PurchaseAcknowledgeCallback(emitter, purchase, 0);
            billingClient.consumeAsync(params, callback::onConsumed);
        });
    }

    /**
     * Nothing happens unless the client is ready.
     */

    public final void disconnect(BillingClient billingClient) {
        if (billingClient.isReady()) {
            billingClient.endConnection();
        }
    }

}
