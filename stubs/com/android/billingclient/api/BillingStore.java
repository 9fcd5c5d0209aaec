// Part of the Play Billing stand-in (no class of the library): the local store BillingClient talks
// to. Its products are the app's top-ad SKUs (cz.bazos.top1 ... top7, in-app). It answers unpaid: a
// purchase flow ends USER_CANCELED with no purchase, unless a test's own call queued a purchase for
// that SKU (queuePurchase); such a purchase is owned until it is consumed. Nothing here grants a
// purchase on its own.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BillingStore {
    private static final Map<String, SkuDetails> PRODUCTS = new LinkedHashMap<>();
    private static final List<String> queued = new ArrayList<>();
    private static final Map<String, JSONObject> owned = new LinkedHashMap<>();
    private static final List<Purchase> consumed = new ArrayList<>();

    static {
        for (int count = 1; count <= 7; count++) {
            String sku = "cz.bazos.top" + count;
            // Prices are fixed here at 49 Kč per count, so cz.bazos.top3 costs 3 × 49_000_000 =
            // 147_000_000 micros, shown as "147 Kč"; Google Play takes them from the products set
            // up for the app there.
            long micros = 49_000_000L * count;
            try {
                PRODUCTS.put(sku, new SkuDetails(new JSONObject()
                        .put("productId", sku)
                        .put("type", BillingClient.SkuType.INAPP)
                        .put("title", count + "x top")
                        .put("description", "The ad is moved to the top of its category " + count + "x")
                        .put("price", (micros / 1_000_000L) + " Kč")
                        .put("price_amount_micros", micros)
                        .put("price_currency_code", "CZK")
                        .toString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private BillingStore() {
    }

    /** Test hook: the next purchase flow for this SKU completes as paid. */
    public static synchronized void queuePurchase(String sku) {
        queued.add(sku);
    }

    /** Test hook: the purchases consumed so far. */
    public static synchronized List<Purchase> consumedPurchases() {
        return new ArrayList<>(consumed);
    }

    /** Test hook: forgets queued, owned and consumed purchases. */
    public static synchronized void reset() {
        queued.clear();
        owned.clear();
        consumed.clear();
    }

    static synchronized List<SkuDetails> skuDetails(String type, List<String> skus) {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : skus) {
            SkuDetails details = PRODUCTS.get(sku);
            if (details != null && details.getType().equals(type)) found.add(details);
        }
        return found;
    }

    static synchronized List<Purchase> ownedPurchases(String type) {
        List<Purchase> purchases = new ArrayList<>();
        for (JSONObject json : owned.values()) {
            SkuDetails details = PRODUCTS.get(json.optString("productId"));
            if (details != null && details.getType().equals(type)) purchases.add(toPurchase(json));
        }
        return purchases;
    }

    static final class FlowOutcome {
        final int responseCode;
        final String message;
        final List<Purchase> purchases;

        FlowOutcome(int responseCode, String message, List<Purchase> purchases) {
            this.responseCode = responseCode;
            this.message = message;
            this.purchases = purchases;
        }
    }

    static synchronized FlowOutcome purchase(SkuDetails details, String packageName) {
        String sku = details.getSku();
        if (!PRODUCTS.containsKey(sku)) {
            return new FlowOutcome(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "Item is not available for purchase.", null);
        }
        for (JSONObject json : owned.values()) {
            if (sku.equals(json.optString("productId"))) {
                return new FlowOutcome(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.", null);
            }
        }
        if (!queued.remove(sku)) {
            return new FlowOutcome(BillingClient.BillingResponseCode.USER_CANCELED, "User canceled the purchase.", null);
        }
        String token = UUID.randomUUID().toString();
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA." + token.substring(0, 18))
                    .put("packageName", packageName)
                    .put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", token)
                    .put("acknowledged", false);
            owned.put(token, json);
            return new FlowOutcome(BillingClient.BillingResponseCode.OK, "", Collections.singletonList(toPurchase(json)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized int acknowledge(String token) {
        JSONObject json = owned.get(token);
        if (json == null) return BillingClient.BillingResponseCode.ITEM_NOT_OWNED;
        try {
            json.put("acknowledged", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return BillingClient.BillingResponseCode.OK;
    }

    static synchronized int consume(String token) {
        JSONObject json = owned.remove(token);
        if (json == null) return BillingClient.BillingResponseCode.ITEM_NOT_OWNED;
        consumed.add(toPurchase(json));
        return BillingClient.BillingResponseCode.OK;
    }

    private static Purchase toPurchase(JSONObject json) {
        try {
            // The store has no signing key; the backend checks the receipt's token and state.
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
