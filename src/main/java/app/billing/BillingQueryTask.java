/*
 * Wraps one billing client as an RxJava source. Subscribing as a Completable runs the connection
 * handshake. Subscribing as a Single fetches either the in-app purchases (mode 0) or the SKU
 * details of BillingManager.PRODUCT_SKUS (any other mode). Each path first checks the client's
 * readiness and state, and may report a fixed result straight to a listener or callback instead of
 * sending a request. Otherwise the outcome reaches the emitter through SetupListener or
 * PurchaseQueryCallback, which the code hands to the client.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.util.Log;

import app.analytics.a2_2;


import i2.p_2;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Connects the given billing client, or queries its purchases or product SKU
 * details.
 */
public final class BillingQueryTask implements SingleOnSubscribe, CompletableOnSubscribe {
  /**
   * Every path casts this to com.android.billingclient.api.b_2, so it must be an instance of that
   * class.
   */
  public final com.android.billingclient.api.a_2 client;

  /**
   * 0 selects the purchase query in e, and any other value selects the SKU details query; the
   * connect path in a ignores it.
   */
  public final int mode;

  /**
   * Both branches store the client the same way, so mode only matters later in e.
   */
  public BillingQueryTask(com.android.billingclient.api.a_2 client, int mode) {
    this.mode = mode;
    switch (mode) {
      default:
        this.client = client;
        break;
      case 1:
        this.client = client;
        break;
    }
  }

  @Override
  public void a(CompletableEmitter emitter) {
    // Every outcome below is passed to this listener, whether it is an early result or one from
    // the service connection.
    final SetupListener listener = new SetupListener(emitter);
    final com.android.billingclient.api.b_2 billingClient =
            (com.android.billingclient.api.b_2) client;
    if (billingClient.a()) {
      Log.isLoggable("BillingClient", 2);
      listener.a(i2.k_2.k);
    } else if (billingClient.a == 1) {
      Log.isLoggable("BillingClient", 5);
      listener.a(i2.k_2.d);
    } else if (billingClient.a == 3) {
      Log.isLoggable("BillingClient", 5);
      listener.a(i2.k_2.l);
    } else {
      // Marks the connection as in progress before any binding; the failure path below resets it
      // to 0 so a later connect can try again.
      billingClient.a = 1;
      final a2_2 broadcastManager = billingClient.d;
      final i2.n_2 receiver = (i2.n_2) broadcastManager.q;
      final Context context = (Context) broadcastManager.p;
      final IntentFilter filter =
              new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
      // Flag b makes sure the purchases-updated receiver is registered with the context only once,
      // however often connect runs.
      if (!receiver.b) {
        context.registerReceiver((i2.n_2) receiver.c.q, filter);
        receiver.b = true;
      }
      Log.isLoggable("BillingClient", 2);
      // The connection object keeps the listener, and when binding succeeds the result is
      // delivered through it rather than here.
      billingClient.g = new i2.j_2(billingClient, listener);
      final Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
      intent.setPackage("com.android.vending");
      // Looks up services that answer the bind action inside the Play Store package; only the
      // first match is used.
      final List<ResolveInfo> services =
              billingClient.e.getPackageManager().queryIntentServices(intent, 0);
      if (services != null && !services.isEmpty()) {
        final ServiceInfo serviceInfo = services.get(0).serviceInfo;
        if (serviceInfo != null) {
          final String packageName = serviceInfo.packageName;
          final String name = serviceInfo.name;
          // Only bind to the billing service of the Play Store app.
          if ("com.android.vending".equals(packageName) && name != null) {
            final ComponentName component = new ComponentName(packageName, name);
            // Copies the action and package, pins the exact component, and passes the library
            // version from field b as an extra.
            final Intent bindIntent = new Intent(intent);
            bindIntent.setComponent(component);
            bindIntent.putExtra("playBillingLibraryVersion", billingClient.b);
            // Flag 1 is Context.BIND_AUTO_CREATE. On success the method returns with state still 1
            // and waits for the connection callback.
            if (billingClient.e.bindService(bindIntent, billingClient.g, 1)) {
              Log.isLoggable("BillingClient", 2);
              return;
            }
            Log.isLoggable("BillingClient", 5);
          } else {
            Log.isLoggable("BillingClient", 5);
          }
        }
      }
      // Reached when no service resolves, the component is not from the Play Store package, or
      // bindService returns false: state goes back to 0 and the listener gets the failure result.
      billingClient.a = 0;
      Log.isLoggable("BillingClient", 2);
      listener.a(i2.k_2.c);
    }
  }

  @Override
  public void e(SingleEmitter emitter) {
    switch (mode) {
      case 0: {
        final PurchaseQueryCallback callback = new PurchaseQueryCallback(emitter, 1);
        final com.android.billingclient.api.b_2 billingClient =
                (com.android.billingclient.api.b_2) client;
        // A client that is not ready gets result k_2.l at once, with f4.m_2.r as the list, and no
        // request is submitted.
        if (!billingClient.a()) {
          callback.onPurchasesFetched(i2.k_2.l, f4.m_2.r);
        } else if (TextUtils.isEmpty("inapp")) {
          Log.isLoggable("BillingClient", 5);
          callback.onPurchasesFetched(i2.k_2.f, f4.m_2.r);
        } else if (billingClient.e(
                new com.android.billingclient.api.c_2(billingClient, "inapp", callback), 30000L,
                new i2.h_2(callback), billingClient.b()) == null) {
          // The request was not submitted; report the client's current result.
          callback.onPurchasesFetched(billingClient.d(), f4.m_2.r);
        }
        break;
      }
      default: {
        // Copies the product SKU list so the loop below works on its own snapshot.
        final ArrayList<String> skus =
                new ArrayList<String>(BillingManager.PRODUCT_SKUS);
        final PurchaseQueryCallback callback = new PurchaseQueryCallback(emitter, 0);
        final com.android.billingclient.api.b_2 billingClient =
                (com.android.billingclient.api.b_2) client;
        if (!billingClient.a()) {
          callback.onSkuDetailsFetched(i2.k_2.l, null);
        } else if (TextUtils.isEmpty("inapp")) {
          Log.isLoggable("BillingClient", 5);
          callback.onSkuDetailsFetched(i2.k_2.f, null);
        } else {
          final ArrayList skuParams = new ArrayList<>();
          // Any null or empty SKU throws before a request is built, so one bad entry stops the
          // whole query.
          for (String sku : skus) {
            if (TextUtils.isEmpty(sku)) {
              throw new IllegalArgumentException("SKU must be set.");
            }
            skuParams.add(new i2.m_2(sku));
          }
          if (billingClient.e(new p_2(billingClient, "inapp", skuParams, callback), 30000L,
                  new i2.h_2(callback, null), billingClient.b()) == null) {
            // The request was not submitted; report the client's current result.
            callback.onSkuDetailsFetched(billingClient.d(), null);
          }
        }
        break;
      }
    }
  }
}
