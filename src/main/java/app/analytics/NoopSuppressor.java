/*
 * ThrowableSuppressor whose suppress does nothing, so the secondary throwable is simply discarded.
 */
package app.analytics;

public final class NoopSuppressor extends app.common.ThrowableSuppressor {
    @Override
    public final void suppress(Throwable primary, Throwable suppressed) {
    }

    public NoopSuppressor() {
        super(2);
    }
}
