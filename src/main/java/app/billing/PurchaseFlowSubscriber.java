package app.billing;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

import app.common.ActionCallback;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Runs a purchase flow for one SKU on a dedicated client and reports through the given single
 * emitter.
 */
public final class PurchaseFlowSubscriber implements SingleOnSubscribe {
  public final BillingManager owner;
  public final SkuDetails skuDetails;
  public final Activity activity;

  public PurchaseFlowSubscriber(final BillingManager owner,
                                final SkuDetails skuDetails,
                                final Activity activity) {
    this.owner = owner;
    this.skuDetails = skuDetails;
    this.activity = activity;
  }

  @Override
  public final void e(final SingleEmitter emitter) {
    final com.android.billingclient.api.a_2 client =
        owner.createClient(new ActionCallback(emitter, skuDetails));
    // Kind 3 makes the runnable disconnect this client.
    final BillingRunnable action = new BillingRunnable(owner, client, 3);
    // Disposing the emitter disconnects the client.
    lc.c_2.h((uc.a_2.a_3) emitter, new jc.a_2(action));
    // The disposal hook is registered before connecting, so a dispose during connection still
    // disconnects.
    owner.connect(client).i(
        new BillingFlowTask(skuDetails, client, activity),
        new DispatchingConsumer(emitter));
  }
}
