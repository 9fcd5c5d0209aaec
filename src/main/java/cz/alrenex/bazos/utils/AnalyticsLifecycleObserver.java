/*
 * Logs a screen view for one AnalyticsEvent through AnalyticsTracker when the lifecycle owner
 * reaches the chosen point. ON_START logs in onStart and ON_RESUME logs in onResume. Each later
 * start or resume logs again, so coming back to the screen counts as a new view. The other
 * callbacks do nothing.
 */
package cz.alrenex.bazos.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.common2.AnalyticsTracker;

import cz.alrenex.bazos.AnalyticsEvent;

public final class AnalyticsLifecycleObserver implements DefaultLifecycleObserver {

    public final AnalyticsEvent screen;
    public final AnalyticsTracker faTracker;
    /**
     * A null value matches neither branch, so such an observer never logs.
     */
    public final ScreenViewLoggingPoint screenViewLoggingPoint;

    public AnalyticsLifecycleObserver(AnalyticsEvent screen, AnalyticsTracker faTracker, ScreenViewLoggingPoint screenViewLoggingPoint) {
        this.screen = screen;
        this.faTracker = faTracker;
        this.screenViewLoggingPoint = screenViewLoggingPoint;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // Only the ON_RESUME setting logs here; onStart handles ON_START, so one observer never logs
        // from both.
        if (screenViewLoggingPoint == ScreenViewLoggingPoint.ON_RESUME) {
            faTracker.trackScreen(screen);
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // onStart runs each time the owner becomes started again, so with ON_START every return
        // logs once.
        if (screenViewLoggingPoint == ScreenViewLoggingPoint.ON_START) {
            faTracker.trackScreen(screen);
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }
}
