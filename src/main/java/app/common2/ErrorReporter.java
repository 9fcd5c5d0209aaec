/*
 * Both methods log the throwable at error level through Timber and behave identically.
 */
package app.common2;

import timber.log.Timber;

public final class ErrorReporter {
    public static final void reportError(Throwable throwable) {
        Timber.e(throwable);
    }
    public static final void reportFailure(Throwable throwable) {
        Timber.e(throwable);
    }
}
