/*
 * A do-nothing MaterialButton init kept as a single shared INSTANCE, so a caller with no extra
 * settings can pass it wherever a Function1<MaterialButton, Unit> is expected.
 */
package app.ads2;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyMaterialButtonInit extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
    public static final EmptyMaterialButtonInit INSTANCE = new EmptyMaterialButtonInit();

    public EmptyMaterialButtonInit() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(MaterialButton materialButton) {
        apply(materialButton);
        return Unit.INSTANCE;
    }

    public final void apply(MaterialButton materialButton) {
    }
}
