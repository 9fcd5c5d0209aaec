/*
 * Captions a MaterialButton "Secondary btn small icon"; size, icon and enabled state are left as
 * the button already has them.
 */
package app.showcase;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SecondarySmallIconButton extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
    public static final SecondarySmallIconButton INSTANCE = new SecondarySmallIconButton();

    public SecondarySmallIconButton() {
        // Arity 1 marks invoke as a single-argument function taking the button to caption.
        super(1);
    }

    @Override
    public final Unit invoke(MaterialButton btnSecondarySmall) {
        Intrinsics.checkNotNullParameter(btnSecondarySmall, "$this$btnSecondarySmall");
        btnSecondarySmall.setText("Secondary btn small icon");
        return Unit.INSTANCE;
    }
}
