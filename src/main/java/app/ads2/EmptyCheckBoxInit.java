/*
 * A do-nothing CheckBox init held as one shared INSTANCE; it can fill the init slot of
 * FormViewsKt.checkBox when the caller has nothing to add to the default style.
 */
package app.ads2;

import android.widget.CheckBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyCheckBoxInit extends Lambda<Unit> implements Function1<CheckBox, Unit> {
    public static final EmptyCheckBoxInit INSTANCE = new EmptyCheckBoxInit();

    public EmptyCheckBoxInit() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(CheckBox checkBox) {
        apply(checkBox);
        return Unit.INSTANCE;
    }

    public final void apply(CheckBox checkBox) {
    }
}
