// Stand-in for Play Billing's BillingClientImpl (library 4.0): the client on the local BillingStore
// instead of Google Play's service. Answers come on the main thread, as the library delivers them.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;

/**
 * In this stub every startConnection from the disconnected state ends with OK one main-thread turn
 * later, and onBillingServiceDisconnected is never called. Play Billing instead binds to the Play
 * Store service, where setup can fail and a live connection can drop.
 */
final class BillingClientImpl extends BillingClient {
    private static final int DISCONNECTED = 0, CONNECTING = 1, CONNECTED = 2, CLOSED = 3;

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int state = DISCONNECTED;

    BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesUpdatedListener = listener;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    @Override
    public boolean isReady() {
        return state == CONNECTED;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        if (isReady()) {
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        } else if (state == CONNECTING) {
            listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR, "Client is already in the process of connecting to billing service."));
        } else if (state == CLOSED) {
            listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR, "Client was already closed and can't be reused. Please create another instance."));
        } else {
            state = CONNECTING;
            mainHandler.post(() -> {
                if (state != CONNECTING) return;
                state = CONNECTED;
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            });
        }
    }

    @Override
    public void endConnection() {
        state = CLOSED;
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!isReady()) {
            listener.onSkuDetailsResponse(disconnected(), null);
            return;
        }
        for (String sku : params.getSkusList()) {
            if (TextUtils.isEmpty(sku)) throw new IllegalArgumentException("SKU must be set.");
        }
        List<SkuDetails> details = BillingStore.skuDetails(params.getSkuType(), params.getSkusList());
        mainHandler.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        if (!isReady()) {
            listener.onQueryPurchasesResponse(disconnected(), java.util.Collections.emptyList());
            return;
        }
        if (TextUtils.isEmpty(skuType)) {
            listener.onQueryPurchasesResponse(result(BillingResponseCode.DEVELOPER_ERROR, "Please provide a valid SKU type."), java.util.Collections.emptyList());
            return;
        }
        List<Purchase> purchases = BillingStore.ownedPurchases(skuType);
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            BillingResult result = disconnected();
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
            return result;
        }
        // The activity argument is ignored and no purchase screen appears: the outcome comes at
        // once from BillingStore.purchase, while Play Billing opens Google Play's purchase flow
        // over that activity.
        SkuDetails details = params.getSkuDetailsList().get(0);
        BillingStore.FlowOutcome outcome = BillingStore.purchase(details, context.getPackageName());
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                result(outcome.responseCode, outcome.message), outcome.purchases));
        return result(BillingResponseCode.OK, "");
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            listener.onAcknowledgePurchaseResponse(disconnected());
            return;
        }
        if (TextUtils.isEmpty(params.getPurchaseToken())) {
            listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.DEVELOPER_ERROR, "Invalid purchase token."));
            return;
        }
        int code = BillingStore.acknowledge(params.getPurchaseToken());
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result(code, "")));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        if (!isReady()) {
            listener.onConsumeResponse(disconnected(), params.getPurchaseToken());
            return;
        }
        int code = BillingStore.consume(params.getPurchaseToken());
        mainHandler.post(() -> listener.onConsumeResponse(result(code, ""), params.getPurchaseToken()));
    }
}
