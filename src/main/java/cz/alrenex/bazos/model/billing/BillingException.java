package cz.alrenex.bazos.model.billing;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checked exception for billing failures; a null message throws instead of producing an exception
 * without one.
 */
public final class BillingException extends Exception {
    public BillingException(String message) {
        super(checkMessage(message));
    }

    // Runs the parameter null check before the superclass constructor.
    private static String checkMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return message;
    }
}
