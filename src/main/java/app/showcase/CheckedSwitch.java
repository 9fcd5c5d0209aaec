/*
 * Turns a SwitchCompat on when applied, through a shared stateless one-argument function.
 */
package app.showcase;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedSwitch extends Lambda<Unit> implements Function1<SwitchCompat, Unit> {
    public static final CheckedSwitch INSTANCE = new CheckedSwitch();

    public CheckedSwitch() {
        super(1);
    }

    @Override
    public final Unit invoke(SwitchCompat switchCompat) {
        // The null check runs first, so a null switch throws before setChecked is reached and
        // nothing is changed.
        Intrinsics.checkNotNullParameter(switchCompat, "$this$switch");
        switchCompat.setChecked(true);
        return Unit.INSTANCE;
    }
}
