package app.common2;

import logging.ErrorLog;

public final class ErrorReporter {
    /**
     * Both methods pass the throwable to the same error log, unchanged.
     */
    public static final void reportError(Throwable throwable) {
        ErrorLog.report(throwable);
    }
    public static final void reportFailure(Throwable throwable) {
        ErrorLog.report(throwable);
    }
}
