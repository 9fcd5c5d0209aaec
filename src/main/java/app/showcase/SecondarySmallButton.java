/*
 * Captions a MaterialButton with the fixed text "Secondary btn small "; its size comes from the
 * button, not from this code.
 */
package app.showcase;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SecondarySmallButton extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
    public static final SecondarySmallButton INSTANCE = new SecondarySmallButton();

    public SecondarySmallButton() {
        super(1);
    }

    @Override
    public final Unit invoke(MaterialButton btnSecondarySmall) {
        Intrinsics.checkNotNullParameter(btnSecondarySmall, "$this$btnSecondarySmall");
        // The trailing space in the literal is kept and shown as part of the caption.
        btnSecondarySmall.setText("Secondary btn small ");
        return Unit.INSTANCE;
    }
}
