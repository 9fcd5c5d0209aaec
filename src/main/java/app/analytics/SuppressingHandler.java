/*
 * ThrowableSuppressor that attaches the secondary throwable to the primary with addSuppressed, so
 * both show up in the primary's stack trace.
 */
package app.analytics;

public final class SuppressingHandler extends app.common.ThrowableSuppressor {
    @Override
    public final void suppress(Throwable primary, Throwable suppressed) {
        primary.addSuppressed(suppressed);
    }

    public SuppressingHandler() {
        super(2);
    }
}
