/*
 * A no-op SwitchCompat init with one shared INSTANCE; given to FormViewsKt.switchCompat, the
 * switch keeps only the styling of the theme overlay its context is wrapped in.
 */
package app.ads2;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptySwitchInit extends Lambda<Unit> implements Function1<SwitchCompat, Unit> {
    public static final EmptySwitchInit INSTANCE = new EmptySwitchInit();

    public EmptySwitchInit() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(SwitchCompat switchCompat) {
        apply(switchCompat);
        return Unit.INSTANCE;
    }

    public final void apply(SwitchCompat switchCompat) {
    }
}
