package app.billing;

import com.android.billingclient.api.Purchase;

import cz.alrenex.bazos.model.billing.BillingException;
import io.reactivex.CompletableEmitter;

/**
 * Completes the given emitter when a purchase acknowledgement or consumption
 * succeeds, otherwise fails it.
 */
public final class PurchaseAcknowledgeCallback {
  /**
   * Every callback casts this to pc.b_2.a_2, so the emitter passed in must be of that type.
   */
  public final CompletableEmitter emitter;
  public final Purchase purchase;

  public void onAcknowledged(final i2.d_2 result) {
    // Response code 0 completes the emitter; any other code fails it with the SKUs and token.
    if (result.a == 0) {
      ((pc.b_2.a_2) emitter).a();
    } else {
      final BillingException err =
          new BillingException(
              "Acknowledge failed for purchase with skus: " +
              purchase.b() + ", token: " + purchase.a());
      ((pc.b_2.a_2) emitter).b(err);
    }
  }

  public void onConsumed(final i2.d_2 result,
                         final String token) {
    // Same rule as acknowledgement: 0 completes, anything else fails with the response code.
    if (result.a == 0) {
      ((pc.b_2.a_2) emitter).a();
    } else {
      final IllegalStateException err =
          new IllegalStateException("Consume " + purchase +
                                    " failed, response code: " +
                                    result.a);
      ((pc.b_2.a_2) emitter).b(err);
    }
  }

  public PurchaseAcknowledgeCallback(
      final CompletableEmitter emitter,
      final Purchase purchase,
      final int kind) {
    this.emitter = emitter;
    this.purchase = purchase;
  }
}
