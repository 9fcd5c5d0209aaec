/*
 * Captions a MaterialButton "Primary btn small icon"; only the text changes, leaving size, icon
 * and enabled state as they were.
 */
package app.showcase;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PrimarySmallIconButton extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
    /**
     * Eagerly built singleton; since it holds no fields, reuse across buttons cannot mix state.
     */
    public static final PrimarySmallIconButton INSTANCE = new PrimarySmallIconButton();

    public PrimarySmallIconButton() {
        super(1);
    }

    @Override
    public final Unit invoke(MaterialButton btnPrimarySmall) {
        Intrinsics.checkNotNullParameter(btnPrimarySmall, "$this$btnPrimarySmall");
        btnPrimarySmall.setText("Primary btn small icon");
        return Unit.INSTANCE;
    }
}
