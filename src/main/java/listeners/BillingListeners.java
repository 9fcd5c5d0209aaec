package listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Purchase-update listeners for billing clients that only query, acknowledge or consume. DEFAULT
 * ignores the updates: such a client starts no purchase flow, so none is expected.
 */
public enum BillingListeners implements PurchasesUpdatedListener {
    DEFAULT;

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}
