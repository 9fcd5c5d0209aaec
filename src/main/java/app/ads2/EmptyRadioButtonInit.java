/*
 * A no-op RadioButton init with one shared INSTANCE; given to FormViewsKt.radioButton, the button
 * keeps the text colour, size, typeface, spacing and tint set there.
 */
package app.ads2;

import android.widget.RadioButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyRadioButtonInit extends Lambda<Unit> implements Function1<RadioButton, Unit> {
    public static final EmptyRadioButtonInit INSTANCE = new EmptyRadioButtonInit();

    public EmptyRadioButtonInit() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(RadioButton radioButton) {
        apply(radioButton);
        return Unit.INSTANCE;
    }

    public final void apply(RadioButton radioButton) {
    }
}
