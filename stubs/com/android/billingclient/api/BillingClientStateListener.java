// Stand-in for Play Billing's BillingClientStateListener (library 4.0): the end of startConnection
// and a later loss of the connection.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
