/*
 * NowProvider that reads the system wall clock, building a new Instant on each call.
 */
package app.common2;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class SystemNowProvider implements NowProvider {
    @Inject
    public SystemNowProvider() {
    }

    @Override
    public org.threeten.bp.Instant now() {
        // Millisecond precision only: 1500 ms gives an instant 1.5 seconds after the epoch.
        long timestamp = System.currentTimeMillis();
        org.threeten.bp.Instant now = org.threeten.bp.Instant.ofEpochMilli(timestamp);
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        return now;
    }
}
