/*
 * Leaves a TextInputLayout untouched; its shared INSTANCE can serve as the init
 * DefaultTextInputLayoutInit runs after hiding the hint, so the layout stays as that class set it.
 */
package app.ads2;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyTextInputLayoutInit extends Lambda<Unit> implements Function1<TextInputLayout, Unit> {
    public static final EmptyTextInputLayoutInit INSTANCE = new EmptyTextInputLayoutInit();

    public EmptyTextInputLayoutInit() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(TextInputLayout textInputLayout) {
        apply(textInputLayout);
        return Unit.INSTANCE;
    }

    public final void apply(TextInputLayout textInputLayout) {
    }
}
