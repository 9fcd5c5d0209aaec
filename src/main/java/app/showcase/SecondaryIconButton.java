/*
 * Captions a MaterialButton "Secondary btn icon"; no icon is assigned here, so only the text
 * changes.
 */
package app.showcase;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryIconButton extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
    /**
     * Single shared instance; the function has no fields, so every call gives the same result for
     * the same button.
     */
    public static final SecondaryIconButton INSTANCE = new SecondaryIconButton();

    public SecondaryIconButton() {
        super(1);
    }

    @Override
    public final Unit invoke(MaterialButton btnSecondary) {
        Intrinsics.checkNotNullParameter(btnSecondary, "$this$btnSecondary");
        btnSecondary.setText("Secondary btn icon");
        return Unit.INSTANCE;
    }
}
