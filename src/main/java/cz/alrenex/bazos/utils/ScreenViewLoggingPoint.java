/*
 * Chooses which lifecycle callback, start or resume, AnalyticsLifecycleObserver logs a screen view
 * from.
 */
package cz.alrenex.bazos.utils;

public enum ScreenViewLoggingPoint {
    ON_START,
    ON_RESUME,
}
