// Stand-in for Play Billing's BillingFlowParams (library 4.0): what launchBillingFlow buys.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class BillingFlowParams {
    private final ArrayList<SkuDetails> skuDetailsList;

    private BillingFlowParams(ArrayList<SkuDetails> skuDetailsList) {
        this.skuDetailsList = skuDetailsList;
    }

    public ArrayList<SkuDetails> getSkuDetailsList() {
        return new ArrayList<>(skuDetailsList);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            skuDetailsList.clear();
            skuDetailsList.add(skuDetails);
            return this;
        }

        public BillingFlowParams build() {
            if (skuDetailsList.isEmpty()) throw new IllegalArgumentException("SkuDetails must be provided.");
            for (SkuDetails details : skuDetailsList) {
                if (details == null) throw new IllegalArgumentException("SKU cannot be null.");
            }
            return new BillingFlowParams(skuDetailsList);
        }
    }
}
