package cz.alrenex.bazos.newstructure.feature.billing.domain;

import java.util.concurrent.CancellationException;

/**
 * Gets thrown in cases where a billing action (like purchasing a product) is cancelled,
 * not failed via some error (see also {@link BillingException}).
 */
public final class BillingCancelledException extends CancellationException { }
