package app.billing;

import cz.alrenex.bazos.model.billing.BillingException;
import com.android.billingclient.api.BillingResult;


import java.util.List;
import kotlin.collections.CollectionsKt;
import io.reactivex.SingleEmitter;

/**
 * Passes the results of product SKU and purchase queries to the given single
 * emitter.
 */
public final class PurchaseQueryCallback {

  public final SingleEmitter emitter;

  public void onPurchasesFetched(final BillingResult result,
                                 final List purchases) {
    // The purchase list goes on as received, with no null substitution.
    if (result.getResponseCode() == 0) {
      emitter.onSuccess(purchases);
    } else {
      final BillingException err = new BillingException(
          "Fetch purchases failed with code: " + result.getResponseCode());
      emitter.onError(err);
    }
  }

  public void onSkuDetailsFetched(final BillingResult result,
                                  final List skuDetails) {
    // A null SKU list on success is replaced by CollectionsKt.emptyList(), so the emitter never receives null here.
    if (result.getResponseCode() == 0) {
      emitter.onSuccess(skuDetails != null ? skuDetails : CollectionsKt.emptyList());
    } else {
      final BillingException err =
          new BillingException("Failed to fetch SKUs");
      emitter.onError(err);

    }
  }

  public PurchaseQueryCallback(final SingleEmitter emitter, final int kind) {
    this.emitter = emitter;
  }
}
