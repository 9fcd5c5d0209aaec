/*
 * Marks a billing action as cancelled; because it extends CancellationException, any handler for
 * CancellationException also catches it.
 */
package cz.alrenex.bazos.core.logic.feature.billing.domain;

import java.util.concurrent.CancellationException;

public final class BillingCancelledException extends CancellationException {

    public BillingCancelledException() {
        super();
    }
}
