/*
 * Checked exception holding an underlying cause and a message that joins a fixed prefix with
 * PurchaseFormat's description of the purchase.
 */
package cz.alrenex.bazos.core.logic.feature.billing.domain;

import com.android.billingclient.api.Purchase;

import g0.Text;

import pu.PurchaseFormat;

public final class ConsumptionFailedException extends Exception {

    public final Throwable cause;
    public final String message;

    public ConsumptionFailedException(
            Throwable cause,
            Purchase purchase
    ) {
        // No cause is handed to super(), so the stored field backs getCause instead.
        super();
        this.cause = cause;
        message = Text.concat("Consumption failed for ", PurchaseFormat.describe(purchase));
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
