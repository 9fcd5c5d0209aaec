/*
 * The same no-op as EmptyTextInputEditInit under its own class and INSTANCE: apply ignores the
 * TextInputEditText, and invoke only returns Unit.INSTANCE so it fits any
 * Function1<TextInputEditText, Unit> slot.
 */
package app.ads2;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyTextInputEditInit2 extends Lambda<Unit> implements Function1<TextInputEditText, Unit> {
    public static final EmptyTextInputEditInit2 INSTANCE = new EmptyTextInputEditInit2();

    public EmptyTextInputEditInit2() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(TextInputEditText textInputEditText) {
        apply(textInputEditText);
        return Unit.INSTANCE;
    }

    public final void apply(TextInputEditText textInputEditText) {
    }
}
