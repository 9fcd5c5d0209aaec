package app.core;

import crashcore.BackgroundWorker;
import crashcore.CrashController;
import crashcore.CrashCore;
import crashcore.ExceptionWriteTask;
import crashcore.LogWriteTask;
import crashcore.WorkerCallable;


import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Writes each log line into the crash reporter's log. A Throwable, if one is given, is recorded
 * separately as an exception.
 */
public final class CrashlyticsTree extends Logger.Tree {
    @Override
    public void log(int priority, String tag, String message, Throwable ex) {
        Intrinsics.checkNotNullParameter(message, "message");
        FirebaseCrashlytics reporter = FirebaseCrashlytics.getInstance();
        StringBuilder b = new StringBuilder();
        String level;

        // Priorities follow android.util.Log, 3 DEBUG to 7 ASSERT. VERBOSE (2) and any unknown
        // value become "V".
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
        // A null tag becomes empty. For example, priority 6, tag null and message "boom" give "E/:
        // boom".
        if (tag == null) {
            tag = "";
        }

        b.append(tag);
        b.append(": ");
        b.append(message);

        String sb = b.toString();
        CrashCore core = reporter.core;

        Objects.requireNonNull(core);

        // This timestamp is milliseconds since core.startTime, not wall-clock time.
        long currentTime = System.currentTimeMillis() - core.startTime;
        CrashController controller = core.controller;

        controller.backgroundWorker.submit(new LogWriteTask(controller, currentTime, sb));
        // The Date and the current thread are captured here, on the logging thread, before the
        // task is queued to the background worker.
        if (ex != null) {
            CrashController exceptionController = reporter.core.controller;
            Thread thread = Thread.currentThread();
            Objects.requireNonNull(exceptionController);

            Date date = new Date();

            BackgroundWorker worker = exceptionController.backgroundWorker;
            ExceptionWriteTask task = new ExceptionWriteTask(exceptionController, date, ex, thread);

            worker.submit(new WorkerCallable(worker, task));
        }
    }
}
