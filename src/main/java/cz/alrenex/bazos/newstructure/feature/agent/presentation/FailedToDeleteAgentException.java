/*
 * Throwable that stores the cause given at construction and returns it from getCause; null is
 * accepted.
 */
package cz.alrenex.bazos.newstructure.feature.agent.presentation;

public final class FailedToDeleteAgentException extends Throwable {
    public final Throwable cause;

    public FailedToDeleteAgentException(Throwable cause) {
        this.cause = cause;
    }

    public final Throwable getCause() {
        return this.cause;
    }
}
