/*
 * Captions a MaterialButton "Primary btn disabled" and disables it, so it is shown but ignores
 * taps.
 */
package app.showcase;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryDisabledButton extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
    public static final PrimaryDisabledButton INSTANCE = new PrimaryDisabledButton();

    public PrimaryDisabledButton() {
        super(1);
    }

    @Override
    public final Unit invoke(MaterialButton btnPrimary) {
        // The null check comes first, so a null button throws before any change.
        Intrinsics.checkNotNullParameter(btnPrimary, "$this$btnPrimary");
        btnPrimary.setText("Primary btn disabled");
        // A disabled view stops calling its click listener, so any listener set elsewhere is not
        // triggered.
        btnPrimary.setEnabled(false);
        return Unit.INSTANCE;
    }
}
