/*
 * Turns off the floating hint of a TextInputLayout and then runs the wrapped init, which can still
 * turn the hint back on because it runs afterwards.
 */
package app.ads2;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultTextInputLayoutInit extends Lambda<Unit> implements Function1<TextInputLayout, Unit> {
    public final Function1<TextInputLayout, Unit> $init;

    public DefaultTextInputLayoutInit(Function1<? super TextInputLayout, Unit> function1) {
        super(1);
        this.$init = (Function1<TextInputLayout, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(TextInputLayout textInputLayout) {
        // invoke only forwards to apply and yields Unit.INSTANCE, the value every Kotlin Function1
        // with a Unit result must return.
        apply(textInputLayout);
        return Unit.INSTANCE;
    }

    public final void apply(TextInputLayout textInputLayout) {
        textInputLayout.setHintEnabled(false);
        this.$init.invoke(textInputLayout);
    }
}
