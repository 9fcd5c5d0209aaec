package logging;

import timber.log.Timber;

/**
 * The app's log of unexpected conditions, kept through Timber (whose planted tree forwards to the
 * crash reporter).
 */
public final class Logger {
    private Logger() {
    }

    public static void log(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void error(String message) {
        Timber.e(message);
    }
}
