package cz.alrenex.bazos.newstructure.feature.billing.domain;

import billing.BillingResponseCode;

import java.util.List;

import runtime.Intrinsics;

import strings.StringsKt;

/**
 * Base type for billing errors; the subclasses below each build their own message.
 */
public abstract class BillingException extends RuntimeException {
    // Constructor used by the nested subclasses; the argument is only a marker.
    public BillingException(int marker) {
        this();
    }

    private BillingException() {
    }

    /**
     * Gets thrown in cases where a billing action (like purchasing a product) fails with an error code.
     */
    public static final class WithErrorCode extends BillingException {
        public final String message;

        public WithErrorCode(BillingResponseCode billingResponseCode) {
            super(0);
            // The response code is embedded through its string form.
            this.message = "Billing action failed with error code: " + billingResponseCode;
        }

        @Override
        public final String getMessage() {
            return this.message;
        }
    }

    /**
     * Gets thrown when a purchase is successful, but we can't find it using specific [productId].
     */
    public static final class PurchaseNotFound extends BillingException {
        public final String message;

        public PurchaseNotFound(String productId, List purchases) {
            Intrinsics.checkNotNullParameter(productId, "productId");
            Intrinsics.checkNotNullParameter(purchases, "purchases");
            super(0);
            // trimMargin strips the indentation and '|' from the second line, so the message reads
            // as two lines: "...was successful, " and "but it was not found among received
            // purchases: [...]".
            this.message = StringsKt.trimMargin("Purchase of product with id \"" + productId + "\" was successful, \n            |but it was not found among received purchases: " + purchases);
        }

        @Override
        public final String getMessage() {
            return this.message;
        }
    }
}
