/*
 * Styles a TextInputEditText with the regular typeface and horizontally centred text, then hands
 * it to the wrapped init; because that init runs last, anything the caller sets there wins over
 * these defaults.
 */
package app.ads2;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.helpers.ViewExtensionsKt;

public final class DefaultTextInputEditInit extends Lambda<Unit> implements Function1<TextInputEditText, Unit> {
    public final Function1<TextInputEditText, Unit> $init;

    public DefaultTextInputEditInit(Function1<? super TextInputEditText, Unit> function1) {
        super(1);
        // The cast only narrows the generic type; the function object is kept exactly as passed
        // and nothing is checked at run time.
        this.$init = (Function1<TextInputEditText, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(TextInputEditText textInputEditText) {
        apply(textInputEditText);
        return Unit.INSTANCE;
    }

    public final void apply(TextInputEditText textInputEditText) {
        textInputEditText.setTypeface(ViewExtensionsKt.getRegularTypeface(textInputEditText));
        // Gravity 1 is Gravity.CENTER_HORIZONTAL; a caller wanting another alignment sets it in
        // $init.
        textInputEditText.setGravity(1);
        this.$init.invoke(textInputEditText);
    }
}
