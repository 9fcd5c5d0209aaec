/*
 * Launches a Play Billing purchase for one SKU as an RxJava Action. It validates the SKU list,
 * fills flow parameters, checks the connected client's flags, requests a buy intent from the
 * billing service and starts ProxyBillingActivity with it. Invalid arguments throw at the start.
 * Every later failure instead reports a result object through clientImpl.c and returns. run casts
 * client to BillingClientImpl and blocks while it waits for the service reply, so it must run on a
 * thread that can wait that long.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import util.StringHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class BillingFlowTask implements Action {
    /**
     * The single product to buy. run wraps it in a one-element list.
     */
    public final SkuDetails skuDetails;
    public final BillingClient client;
    /**
     * Used to read the PROXY_PACKAGE extra and to start the purchase screen.
     */
    public final Activity activity;

    @Override
    public final void run() {
        SkuDetails skuDetails = this.skuDetails;
        BillingClient client = this.client;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(skuDetails, "$skuDetails");
        Intrinsics.checkNotNullParameter(client, "$client");
        Intrinsics.checkNotNullParameter(activity, "$activity");

        ArrayList<SkuDetails> params = new ArrayList<>();
        params.add(skuDetails);

        if (params.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }
        for (Object obj : params) {
            if (((SkuDetails) obj) == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }
        // When there are several SKUs, all must share one type and one package name, unless either
        // side of a comparison has the type play_pass_subs.
        if (params.size() > 1) {
            SkuDetails first = (SkuDetails) params.get(0);
            String type = first.c();
            for (SkuDetails other : params) {
                if (!type.equals("play_pass_subs")
                        && !other.c().equals("play_pass_subs") &&
                        !type.equals(other.c())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            String packageName = first.d();
            for (SkuDetails other : params) {
                if (!type.equals("play_pass_subs") &&
                        !other.c().equals("play_pass_subs") &&
                        !packageName.equals(other.d())) {
                    throw new IllegalArgumentException(
                            "All SKUs must have the same package name.");
                }
            }
        }
        i2.c_2 flowParams = new i2.c_2();
        // a is true when the first SKU's d() value is non-empty. That same value is later sent as
        // skuPackageName, and a true a requires client flag j in the check below.
        flowParams.a = !params.get(0).d().isEmpty();
        flowParams.b = null;
        flowParams.d = null;
        flowParams.c = null;
        flowParams.e = 0;
        flowParams.f = params;
        flowParams.g = false;

        BillingClientImpl clientImpl = (BillingClientImpl) client;
        // Each early exit from here on reports a result object through clientImpl.c and returns
        // without starting any activity.
        if (!clientImpl.a()) {
            clientImpl.c(i2.k_2.l);
            return;
        }
        ArrayList skuList = new ArrayList<>();
        skuList.addAll(flowParams.f);
        SkuDetails details = (SkuDetails) skuList.get(0);
        String skuType = details.c();
        // Subscription SKUs need flag h on the client. Other SKU types skip this check.
        if (skuType.equals("subs") && !clientImpl.h) {
            int loggerState = f4.a_2.a;
            Log.isLoggable("BillingClient", 5);
            clientImpl.c(i2.k_2.n);
            return;
        }
        // Any extra parameter needs flag j. With the values set above, only a can be true, so this
        // check depends on the SKU's d() value.
        if ((flowParams.g || flowParams.b != null || flowParams.d != null || flowParams.e != 0 || flowParams.a)
                && !clientImpl.j) {
            int loggerState = f4.a_2.a;
            Log.isLoggable("BillingClient", 5);
            clientImpl.c(i2.k_2.g);
            return;
        }
        // A request for more than one SKU needs flag o.
        if (skuList.size() > 1 && !clientImpl.o) {
            int loggerState = f4.a_2.a;
            Log.isLoggable("BillingClient", 5);
            clientImpl.c(i2.k_2.o);
            return;
        }

        // Joins the SKUs' string forms with ", " placed only after items before the last. For
        // example, X and Y give "X, Y", and a single SKU gets no separator.
        String skuDescription = "";
        for (int i = 0; i < skuList.size(); i++) {
            String prefix = String.valueOf(skuDescription);
            String item = String.valueOf(skuList.get(i));
            skuDescription = StringHelper.append(new StringBuilder(prefix.length() + item.length()), prefix, item);
            if (i < skuList.size() - 1) {
                skuDescription = String.valueOf(skuDescription).concat(", ");
            }
        }
        new StringBuilder(String.valueOf(skuDescription).length() + 41 + skuType.length());
        int loggerState = f4.a_2.a;
        Log.isLoggable("BillingClient", 2);

        Future future;
        // With flag j, a full parameter Bundle is built and sent through i2.r_2. Without it,
        // i2.o_2 receives only the client, the SKU and its type.
        if (clientImpl.j) {
            boolean pendingSupported = clientImpl.k;
            boolean pendingEnabled = clientImpl.p;
            String libraryVersion = clientImpl.b;
            Bundle bundle = new Bundle();
            bundle.putString("playBillingLibraryVersion", libraryVersion);
            // Each optional key is added only when its value is set. A proration mode of 0 and
            // empty strings are left out.
            int prorationMode = flowParams.e;
            if (prorationMode != 0) {
                bundle.putInt("prorationMode", prorationMode);
            }
            if (!TextUtils.isEmpty(flowParams.b)) {
                bundle.putString("accountId", flowParams.b);
            }
            if (!TextUtils.isEmpty(flowParams.d)) {
                bundle.putString("obfuscatedProfileId", flowParams.d);
            }
            if (flowParams.g) {
                bundle.putBoolean("vr", true);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
            }
            if (!TextUtils.isEmpty(flowParams.c)) {
                bundle.putString("oldSkuPurchaseToken", flowParams.c);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("oldSkuPurchaseId", null);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("paymentsPurchaseParams", null);
            }
            // enablePendingPurchases is sent only when the client has both k and p set.
            if (pendingSupported && pendingEnabled) {
                bundle.putBoolean("enablePendingPurchases", true);
            }

            ArrayList<String> skuDetailsTokens = new ArrayList<>();
            ArrayList<String> offerIdTokens = new ArrayList<>();
            ArrayList<String> offerIds = new ArrayList<>();
            ArrayList<Integer> offerTypes = new ArrayList<>();
            ArrayList<String> serializedDocids = new ArrayList<>();
            boolean hasOfferIdToken = false;
            boolean hasOfferId = false;
            boolean hasOfferType = false;
            boolean hasSerializedDocid = false;
            // Every SKU adds one entry to each offer list, even an empty one, so the lists stay
            // index-aligned with skuList. skuDetailsTokens is the exception and skips empty
            // tokens.
            for (int i = 0; i < skuList.size(); i++) {
                SkuDetails sku = (SkuDetails) skuList.get(i);
                if (!sku.b.optString("skuDetailsToken").isEmpty()) {
                    skuDetailsTokens.add(sku.b.optString("skuDetailsToken"));
                }
                String originalJson = sku.a;
                String offerIdToken = "";
                try {
                    // The token is read by reparsing the raw string sku.a, while the other offer
                    // values come from sku.b. optString returns an empty string when a key is
                    // absent.
                    offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                } catch (JSONException e) {
                    // no offer id token, keep the empty value
                }
                String offerId = sku.b.optString("offer_id");
                int offerType = sku.b.optInt("offer_type");
                String serializedDocid = sku.b.optString("serializedDocid");
                offerIdTokens.add(offerIdToken);
                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                offerIds.add(offerId);
                hasOfferId |= !TextUtils.isEmpty(offerId);
                offerTypes.add(Integer.valueOf(offerType));
                hasOfferType |= offerType != 0;
                hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                serializedDocids.add(serializedDocid);
            }
            // Each list is sent only if at least one SKU has a non-empty or nonzero value for it.
            if (!skuDetailsTokens.isEmpty()) {
                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
            }
            if (hasOfferIdToken) {
                // Offer id tokens require flag m. Without it the flow stops here, even though the
                // bundle is otherwise complete.
                if (!clientImpl.m) {
                    clientImpl.c(i2.k_2.h);
                    return;
                }
                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
            }
            if (hasOfferId) {
                bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
            }
            if (hasOfferType) {
                bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
            }
            if (hasSerializedDocid) {
                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
            }
            boolean hasSkuPackageName = false;
            if (!TextUtils.isEmpty(details.d())) {
                bundle.putString("skuPackageName", details.d());
                hasSkuPackageName = true;
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("accountName", null);
            }
            // The first SKU is sent as details. Only the remaining SKUs are listed as additional
            // SKUs, in order and with their types.
            if (skuList.size() > 1) {
                ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuList.size() - 1);
                for (int i = 1; i < skuList.size(); i++) {
                    additionalSkus.add(((SkuDetails) skuList.get(i)).a());
                    additionalSkuTypes.add(((SkuDetails) skuList.get(i)).c());
                }
                bundle.putStringArrayList("additionalSkus", additionalSkus);
                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
            }
            // When the activity was started with a PROXY_PACKAGE extra, that package's name and
            // installed version are sent. A package that cannot be found is recorded as the text
            // package not found, and the flow continues.
            if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                bundle.putString("proxyPackage", proxyPackage);
                try {
                    bundle.putString("proxyPackageVersion",
                            clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    bundle.putString("proxyPackageVersion", "package not found");
                }
            }
            // Request version depends on what the connected service supports
            int apiVersion;
            // Version 15 is picked only when n is set and the SKU's d() value is non-empty.
            // Otherwise k gives 9, and without k the flag g decides between 7 and 6.
            if (clientImpl.n && hasSkuPackageName) {
                apiVersion = 15;
            } else if (clientImpl.k) {
                apiVersion = 9;
            } else {
                apiVersion = flowParams.g ? 7 : 6;
            }
            future = clientImpl.e(new i2.r_2(clientImpl, apiVersion, details, skuType, flowParams, bundle), 5000L, null, clientImpl.c);
        } else {
            future = clientImpl.e(new i2.o_2(clientImpl, details, skuType), 5000L, null, clientImpl.c);
        }

        try {
            // Blocks the calling thread for up to 5000 ms while waiting for the service Bundle.
            Bundle result = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
            int responseCode = f4.a_2.a(result, "BillingClient");
            f4.a_2.d(result, "BillingClient");
            // A nonzero response code is reported as a new result that carries the same code. Only
            // 0 goes on to the purchase screen.
            if (responseCode != 0) {
                Log.isLoggable("BillingClient", 5);
                i2.d_2 billingResult = new i2.d_2();
                billingResult.a = responseCode;
                clientImpl.c(billingResult);
                return;
            }
            Intent intent = new Intent(activity, ProxyBillingActivity.class);
            // The service's BUY_INTENT PendingIntent is handed to ProxyBillingActivity, which this
            // activity starts.
            intent.putExtra("BUY_INTENT", (PendingIntent) result.getParcelable("BUY_INTENT"));
            activity.startActivity(intent);
        } catch (TimeoutException | CancellationException e) {
            new StringBuilder(String.valueOf(skuDescription).length() + 68);
            Log.isLoggable("BillingClient", 5);
            clientImpl.c(i2.k_2.m);
            return;
        } catch (Exception e) {
            new StringBuilder(String.valueOf(skuDescription).length() + 69);
            Log.isLoggable("BillingClient", 5);
            clientImpl.c(i2.k_2.l);
            return;
        }
        i2.d_2 okResult = i2.k_2.k;
    }

    public BillingFlowTask(SkuDetails skuDetails, BillingClient client, Activity activity) {
        this.skuDetails = skuDetails;
        this.client = client;
        this.activity = activity;
    }
}
