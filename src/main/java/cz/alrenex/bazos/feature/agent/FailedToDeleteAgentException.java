/*
 * Stores the given Throwable, null included, in its own field and returns it from getCause; no
 * message is set.
 */
package cz.alrenex.bazos.feature.agent;

public final class FailedToDeleteAgentException
extends Throwable {

    public final Throwable cause;

    public FailedToDeleteAgentException(Throwable throwable) {
        this.cause = throwable;
    }

    public final Throwable getCause() {
        return this.cause;
    }
}
