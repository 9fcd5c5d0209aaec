/*
 * Unchecked billing failures as a closed set: the private base constructor means only the nested
 * classes here can extend it. Each subclass builds its text once in the constructor and returns it
 * from getMessage, since super() leaves Throwable's own message null.
 */
package cz.alrenex.bazos.core.logic.feature.billing.domain;

import java.util.List;

import nr.TextBlocks;

import wg.BillingErrorCode;

@SuppressWarnings("WeakerAccess")
public abstract class BillingException extends RuntimeException {

    private BillingException() {super();}

    public static final class WithErrorCode extends BillingException {

        public final String message;

        public WithErrorCode(
                BillingErrorCode errorCode,
                int onPurchasesUpdatedSubResponseCode
        ) {
            super();
            message = "Billing action failed with error code: " + errorCode
                    + " and onPurchasesUpdatedSubResponseCode: " + onPurchasesUpdatedSubResponseCode;
        }

        @Override
        public final String getMessage() {
            return message;
        }
    }

    public static final class PurchaseNotFound extends BillingException {

        public final String message;

        public PurchaseNotFound(
                String productId,
                List purchases
        ) {
            super();

            // The raw text has a newline, indentation and a '|' before the second clause, and the
            // purchases list goes in through its toString; TextBlocks.trimMargin then runs on the
            // whole string.
            message = TextBlocks.trimMargin("Purchase of product with id \"" + productId
                    + "\" was successful,\n            |but it was not found among received purchases: " + purchases
                    + "\n        ");
        }

        @Override
        public final String getMessage() {
            return message;
        }
    }
}
