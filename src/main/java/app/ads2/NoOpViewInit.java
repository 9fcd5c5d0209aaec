/*
 * A shared init for a View that leaves it unchanged; createSeparator falls back to it when bit 0
 * of the defaults mask is set.
 */
package app.ads2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpViewInit extends Lambda<Unit> implements Function1<View, Unit> {
    public static final NoOpViewInit INSTANCE = new NoOpViewInit();

    public NoOpViewInit() {
        super(1);
    }

    @Override
    public final Unit invoke(View receiver) {
        return Unit.INSTANCE;
    }
}
