/*
 * Captions a MaterialButton "Secondary btn disabled" and then disables it, so it shows but does
 * not react to taps.
 */
package app.showcase;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryDisabledButton extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
    public static final SecondaryDisabledButton INSTANCE = new SecondaryDisabledButton();

    public SecondaryDisabledButton() {
        super(1);
    }

    @Override
    public final Unit invoke(MaterialButton btnSecondary) {
        Intrinsics.checkNotNullParameter(btnSecondary, "$this$btnSecondary");
        btnSecondary.setText("Secondary btn disabled");
        // A disabled view does not deliver clicks to its listener until it is enabled again.
        btnSecondary.setEnabled(false);
        return Unit.INSTANCE;
    }
}
