/*
 * Timber tree that sends each log call to Firebase Crashlytics as one breadcrumb line of the form
 * level/tag: message. When a throwable is given, it is also recorded as a non-fatal exception.
 */
package app.core;




import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashlyticsTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable ex) {
        Intrinsics.checkNotNullParameter(message, "message");
        FirebaseCrashlytics reporter = FirebaseCrashlytics.getInstance();
        StringBuilder b = new StringBuilder();
        String level;

        // Priorities follow android.util.Log: 3 to 7 map to D, I, W, E and A. Any other value,
        // including 2 (verbose), becomes V.
        switch (priority) {
            case 3:
                level = "D";
                break;
            case 4:
                level = "I";
                break;
            case 5:
                level = "W";
                break;
            case 6:
                level = "E";
                break;
            case 7:
                level = "A";
                break;
            default:
                level = "V";
                break;
        }

        b.append(level);
        b.append('/');
        // A null tag leaves an empty segment: priority 5, tag null and message "timeout" give "W/:
        // timeout".
        if (tag == null) {
            tag = "";
        }

        b.append(tag);
        b.append(": ");
        b.append(message);

        String sb = b.toString();
        reporter.log(sb);
        if (ex != null) {
            reporter.recordException(ex);
        }
    }
}
