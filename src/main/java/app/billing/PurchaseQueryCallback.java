package app.billing;

import cz.alrenex.bazos.model.billing.BillingException;


import java.util.List;
import kotlin.collections.CollectionsKt;
import io.reactivex.SingleEmitter;

/**
 * Passes the results of product SKU and purchase queries to the given single
 * emitter.
 */
public final class PurchaseQueryCallback {
  /**
   * Each callback casts this to uc.a_2.a_3, so the emitter must be of that type.
   */
  public final SingleEmitter emitter;

  public void onPurchasesFetched(final i2.d_2 result,
                                 final List purchases) {
    // The purchase list goes on as received, with no null substitution.
    if (result.a == 0) {
      ((uc.a_2.a_3) emitter).a(purchases);
    } else {
      final BillingException err = new BillingException(
          "Fetch purchases failed with code: " + result.a);
      ((uc.a_2.a_3) emitter).b(err);
    }
  }

  public void onSkuDetailsFetched(final i2.d_2 result,
                                  final List skuDetails) {
    // A null SKU list on success is replaced by CollectionsKt.emptyList(), so the emitter never receives null here.
    if (result.a == 0) {
      ((uc.a_2.a_3) emitter).a(skuDetails != null ? skuDetails : CollectionsKt.emptyList());
    } else {
      final BillingException err =
          new BillingException("Failed to fetch SKUs");
      ((uc.a_2.a_3) emitter).b(err);
    }
  }

  public PurchaseQueryCallback(final SingleEmitter emitter, final int kind) {
    this.emitter = emitter;
  }
}
