/*
 * Turns acknowledging or consuming a purchase into a Completable: mode 0 consumes and any other
 * mode acknowledges. Both paths build request parameters from the purchase token. They report a
 * fixed result when the client cannot take the request, and otherwise submit a task whose outcome
 * reaches PurchaseAcknowledgeCallback, which completes or fails the emitter.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import i2.o_2;
import i2.q_2;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Acknowledges or consumes a purchase via the given billing client.
 */
public final class ConsumeOrAcknowledgeTask implements CompletableOnSubscribe {
    public final Purchase purchase;
    public final com.android.billingclient.api.a_2 client;
    public final int mode;

    public ConsumeOrAcknowledgeTask(Purchase purchase, com.android.billingclient.api.a_2 client, int mode) {
        this.mode = mode;
        this.purchase = purchase;
        this.client = client;
    }

    @Override
    public final void a(CompletableEmitter emitter) {
        switch (mode) {
            case 0:
                consume(purchase, client, emitter);
                break;
            default:
                acknowledge(purchase, client, emitter);
                break;
        }
    }

    private static void acknowledge(Purchase purchase, com.android.billingclient.api.a_2 client, CompletableEmitter emitter) {
        // The flag defaults to true when the purchase JSON lacks it, so such a purchase, like one
        // already acknowledged, completes at once without a request.
        if (purchase.c.optBoolean("acknowledged", true)) {
            ((pc.b_2.a_2) emitter).a();
        } else {
            final String token = purchase.a();
            // A purchase without a token throws before anything is sent.
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            final i2.a_2 params = new i2.a_2();
            params.a = token;
            final PurchaseAcknowledgeCallback callback =
                    new PurchaseAcknowledgeCallback(emitter, purchase, 1);
            final com.android.billingclient.api.b_2 billingClient =
                    (com.android.billingclient.api.b_2) client;
            // The checks run in this order: client not ready, empty token, then field k false;
            // each reports its own fixed result instead of a request.
            if (!billingClient.a()) {
                callback.onAcknowledged(i2.k_2.l);
            } else if (TextUtils.isEmpty(params.a)) {
                Log.isLoggable("BillingClient", 5);
                callback.onAcknowledged(i2.k_2.i);
            } else if (!billingClient.k) {
                callback.onAcknowledged(i2.k_2.b);
            } else if (billingClient.e(new o_2(billingClient, params, callback), 30000L,
                    new i2.h_2(callback), billingClient.b()) == null) {
                // The request was not submitted; report the client's current result.
                callback.onAcknowledged(billingClient.d());
            }
        }
    }

    /**
     * Unlike acknowledge, consume has no already-done check: every call with a token either
     * reports a fixed result or submits a request.
     */
    private static void consume(Purchase purchase, com.android.billingclient.api.a_2 client, CompletableEmitter emitter) {
        final String token = purchase.a();
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        final i2.e_2 params = new i2.e_2();
        params.a = token;
        final PurchaseAcknowledgeCallback callback =
                new PurchaseAcknowledgeCallback(emitter, purchase, 0);
        final com.android.billingclient.api.b_2 billingClient =
                (com.android.billingclient.api.b_2) client;
        if (!billingClient.a()) {
            // The token is passed along with the result in both the early and the submitted
            // outcome.
            callback.onConsumed(i2.k_2.l, params.a);
        } else if (billingClient.e(new o_2(billingClient, params, callback), 30000L,
                new q_2(callback, params), billingClient.b()) == null) {
            // The request was not submitted; report the client's current result.
            callback.onConsumed(billingClient.d(), params.a);
        }
    }
}
