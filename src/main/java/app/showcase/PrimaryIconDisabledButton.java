/*
 * Captions a MaterialButton "Primary btn icon disabled" and disables it; no icon is set here, only
 * text and enabled state.
 */
package app.showcase;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryIconDisabledButton extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
    public static final PrimaryIconDisabledButton INSTANCE = new PrimaryIconDisabledButton();

    public PrimaryIconDisabledButton() {
        super(1);
    }

    @Override
    public final Unit invoke(MaterialButton btnPrimary) {
        Intrinsics.checkNotNullParameter(btnPrimary, "$this$btnPrimary");
        btnPrimary.setText("Primary btn icon disabled");
        // Once disabled, the button no longer dispatches taps to a click listener until it is
        // re-enabled elsewhere.
        btnPrimary.setEnabled(false);
        return Unit.INSTANCE;
    }
}
