// Stand-in for gotev Speech's Logger (net.gotev.speech): level-filtered android.util.Log output.
package net.gotev.speech;

import android.util.Log;

public final class Logger {
    public enum LogLevel { DEBUG, INFO, ERROR, OFF }

    private static LogLevel level = LogLevel.ERROR;

    private Logger() {
    }

    public static synchronized void setLogLevel(LogLevel logLevel) {
        level = logLevel;
    }

    public static void error(String tag, String message, Throwable exception) {
        if (level.compareTo(LogLevel.ERROR) <= 0) Log.e(tag, message, exception);
    }

    public static void info(String tag, String message) {
        if (level.compareTo(LogLevel.INFO) <= 0) Log.i(tag, message);
    }
}
