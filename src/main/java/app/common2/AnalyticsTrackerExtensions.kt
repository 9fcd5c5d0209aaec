package app.common2

import cz.alrenex.bazos.AnalyticsEvent

/**
 * Kotlin callers' form of trackEvent without a bundle (AnalyticsTracker is a Java interface, so its
 * bundle parameter has no default value there).
 */
fun AnalyticsTracker.trackEvent(event: AnalyticsEvent) = trackEvent(event, null)
