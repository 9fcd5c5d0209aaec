// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (library 4.0): the answer to acknowledgePurchase.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
