/*
 * Captions a MaterialButton with the fixed text "Primary btn small "; its size is not set here and
 * comes from the button itself.
 */
package app.showcase;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PrimarySmallButton extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
    public static final PrimarySmallButton INSTANCE = new PrimarySmallButton();

    public PrimarySmallButton() {
        super(1);
    }

    @Override
    public final Unit invoke(MaterialButton btnPrimarySmall) {
        Intrinsics.checkNotNullParameter(btnPrimarySmall, "$this$btnPrimarySmall");
        // The literal ends with a space, which becomes part of the shown caption.
        btnPrimarySmall.setText("Primary btn small ");
        return Unit.INSTANCE;
    }
}
