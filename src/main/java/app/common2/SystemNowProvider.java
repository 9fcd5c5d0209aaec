package app.common2;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class SystemNowProvider implements NowProvider {
    @Inject
    public SystemNowProvider() {
    }

    @Override
    public org.threeten.bp.c_2 now2() {
        org.threeten.bp.c_2 initialInstant = org.threeten.bp.c_2.q;
        org.threeten.bp.o_2 offset = org.threeten.bp.o_2.t;
        long timestamp = System.currentTimeMillis();
        org.threeten.bp.c_2 now = org.threeten.bp.c_2.t(timestamp);
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        return now;
    }
}
