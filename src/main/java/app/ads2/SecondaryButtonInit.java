package app.ads2;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies ButtonsKt.styleButton first and the wrapped init second, so the caller's settings
 * override the shared button style.
 */
public final class SecondaryButtonInit extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
    public final Function1<MaterialButton, Unit> $init;

    public SecondaryButtonInit(Function1<? super MaterialButton, Unit> function1) {
        super(1);
        this.$init = (Function1<MaterialButton, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(MaterialButton materialButton) {
        apply(materialButton);
        return Unit.INSTANCE;
    }

    public final void apply(MaterialButton materialButton) {
        ButtonsKt.styleButton(materialButton);
        this.$init.invoke(materialButton);
    }
}
