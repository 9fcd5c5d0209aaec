/*
 * Checked exception built from a purchase and an underlying cause; its message joins a fixed
 * prefix with PurchaseFormat's description of the purchase.
 */
package cz.alrenex.bazos.core.logic.feature.billing.domain;

import com.android.billingclient.api.Purchase;

import g0.Text;

import pu.PurchaseFormat;

public final class TopFailedException extends Exception {

    public final Throwable cause;
    public final String message;

    public TopFailedException(
            Throwable cause,
            Purchase purchase
    ) {
        // Throwable's own cause slot stays unset here, and getCause returns the field.
        super();
        this.cause = cause;
        message = Text.concat("Top failed for ", PurchaseFormat.describe(purchase));
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
