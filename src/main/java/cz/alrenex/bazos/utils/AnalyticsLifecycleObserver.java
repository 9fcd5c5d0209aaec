package cz.alrenex.bazos.utils;

import androidx.lifecycle.c_2;
import androidx.lifecycle.i_2;

import app.common2.AnalyticsTracker;

import cz.alrenex.bazos.AnalyticsEvent;

/**
 * Logs one screen view for screen at the lifecycle point chosen by screenViewLoggingPoint. The
 * callbacks with empty bodies do nothing.
 */
public final class AnalyticsLifecycleObserver implements c_2 {

    public final AnalyticsEvent screen;
    public final AnalyticsTracker faTracker;
    public final ScreenViewLoggingPoint screenViewLoggingPoint;

    public AnalyticsLifecycleObserver(AnalyticsEvent screen, AnalyticsTracker faTracker, ScreenViewLoggingPoint screenViewLoggingPoint) {
        this.screen = screen;
        this.faTracker = faTracker;
        this.screenViewLoggingPoint = screenViewLoggingPoint;
    }

    @Override
    public void a(i_2 owner) {
        // Only the ON_RESUME setting logs here; f handles ON_START, so one observer never logs
        // from both.
        if (screenViewLoggingPoint == ScreenViewLoggingPoint.ON_RESUME) {
            faTracker.trackScreen(screen);
        }
    }

    @Override
    public void b(i_2 owner) {

    }

    @Override
    public void c(i_2 owner) {

    }

    @Override
    public void e(i_2 owner) {

    }

    @Override
    public void f(i_2 owner) {
        if (screenViewLoggingPoint == ScreenViewLoggingPoint.ON_START) {
            faTracker.trackScreen(screen);
        }
    }

    @Override
    public void g(i_2 owner) {

    }
}
