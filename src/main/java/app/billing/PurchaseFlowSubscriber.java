package app.billing;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import cz.alrenex.bazos.model.billing.BillingException;
import cz.alrenex.bazos.model.exception.CancellationException;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;

import java.util.List;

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
  public final void subscribe(final SingleEmitter emitter) {
    final BillingClient client =
        owner.createClient((result, purchases) -> onPurchasesUpdated(emitter, skuDetails, result, purchases));
    // The action disconnects this client.
    final Action action = () -> owner.disconnect(client);

    // Disposing the emitter disconnects the client.
    emitter.setDisposable(Disposables.fromAction(action));
    // The disposal hook is registered before connecting, so a dispose during connection still
    // disconnects.
    owner.connect(client).subscribe(
        () -> client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()),
        emitter::onError);
  }

  /**
   * The result of the purchase flow ends the single. -1 means disconnected, 1 cancelled (a
   * CancellationException), 7 already owned; any other code is reported with its number, for
   * example "Some other error: 3". On 0 the first purchase whose SKUs contain the bought SKU wins;
   * with a null list or no match, code 0 still ends in the "purchase not found" error.
   */
  private static void onPurchasesUpdated(SingleEmitter emitter, SkuDetails skuDetails, BillingResult response, List<Purchase> list) {
    int code = response.getResponseCode();
    if (code == -1) {
      emitter.onError(new BillingException("Disconnected"));
    } else if (code == 1) {
      emitter.onError(new CancellationException());
    } else if (code == 7) {
      emitter.onError(new BillingException("Item already owned"));
    } else if (code != 0) {
      emitter.onError(new BillingException("Some other error: " + code));
    } else {
      Purchase purchase = null;
      if (list != null) {
        for (Purchase candidate : list) {
          if (candidate.getSkus().contains(skuDetails.getSku())) {
            purchase = candidate;
            break;
          }
        }
      }
      if (purchase != null) {
        emitter.onSuccess(purchase);
      } else {
        emitter.onError(new BillingException("Response ok, purchase not found"));
      }
    }
  }

}
