/*
 * Maps a billing result onto a Completable emitter: response code 0 completes it and any other
 * code fails it. An acknowledgement fails with a BillingException naming the SKUs and token. A
 * consumption fails with an IllegalStateException carrying the code.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import cz.alrenex.bazos.model.billing.BillingException;
import io.reactivex.CompletableEmitter;

/**
 * Completes the given emitter when a purchase acknowledgement or consumption
 * succeeds, otherwise fails it.
 */
public final class PurchaseAcknowledgeCallback {

  public final CompletableEmitter emitter;
  public final Purchase purchase;

  /**
   * For example code 5 fails the emitter with a message listing the purchase's SKUs and token.
   */
  public void onAcknowledged(final BillingResult result) {
    if (result.getResponseCode() == 0) {
      emitter.onComplete();
    } else {
      final BillingException err =
          new BillingException(
              "Acknowledge failed for purchase with skus: " +
              purchase.getSkus() + ", token: " + purchase.getPurchaseToken());
      emitter.onError(err);
    }
  }

  public void onConsumed(final BillingResult result,
                         final String token) {
    if (result.getResponseCode() == 0) {
      emitter.onComplete();
    } else {
      final IllegalStateException err =
          new IllegalStateException("Consume " + purchase +
                                    " failed, response code: " +
                                    result.getResponseCode());
      emitter.onError(err);

    }
  }

  /**
   * kind is not stored, so both kinds behave the same; the caller chooses which method to invoke.
   */
  public PurchaseAcknowledgeCallback(
      final CompletableEmitter emitter,
      final Purchase purchase,
      final int kind) {
    this.emitter = emitter;
    this.purchase = purchase;
  }
}
