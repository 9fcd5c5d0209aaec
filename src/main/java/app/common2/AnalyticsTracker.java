/*
 * Analytics interface: user properties as strings or integers, screen views, and named events with
 * an optional bundle.
 */
package app.common2;

import android.os.Bundle;

import cz.alrenex.bazos.PreferenceKey;
import cz.alrenex.bazos.AnalyticsEvent;

public interface AnalyticsTracker {
    public void setIntProperty(PreferenceKey key, Integer value);
    public void trackScreen(AnalyticsEvent screen);
    public void setProperty(PreferenceKey property, String value);
    public void trackEvent(AnalyticsEvent event, Bundle bundle);

    /**
     * Static helpers for callers using trackEvent's default arguments; the mask and marker are
     * ignored.
     */
    public final class DefaultImpls {
        /**
         * Default-argument entry point for {@code trackEvent}; the event is always tracked without a bundle.
         */
        public static void trackEventWithDefaults(AnalyticsTracker tracker, AnalyticsEvent event, Bundle bundle, int mask, Object marker) {
            tracker.trackEvent(event, null);
        }
    }
}
