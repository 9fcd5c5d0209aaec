/*
 * Captures the system default time zone once, when the class loads; later device zone changes are
 * not picked up.
 */
package app.common2;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZoneId;

public final class DefaultZone {
    public static final DefaultZone INSTANCE = null;
    public static ZoneId defaultZone;

    static {
        ZoneId zone = ZoneId.systemDefault();
        Intrinsics.checkNotNullExpressionValue(zone, "systemDefault()");
        defaultZone = zone;
    }
}
