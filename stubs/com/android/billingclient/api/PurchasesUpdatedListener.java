// Stand-in for Play Billing's PurchasesUpdatedListener (library 4.0): the result of a purchase flow, and purchases made outside the app.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
