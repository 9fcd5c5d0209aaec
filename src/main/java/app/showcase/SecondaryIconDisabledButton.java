/*
 * Captions a MaterialButton "Secondary btn icon disabled" and disables it; the icon is not touched
 * here.
 */
package app.showcase;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryIconDisabledButton extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
    public static final SecondaryIconDisabledButton INSTANCE = new SecondaryIconDisabledButton();

    public SecondaryIconDisabledButton() {
        super(1);
    }

    @Override
    public final Unit invoke(MaterialButton btnSecondary) {
        Intrinsics.checkNotNullParameter(btnSecondary, "$this$btnSecondary");
        btnSecondary.setText("Secondary btn icon disabled");
        // The text is set before disabling; a disabled button still shows its caption but stops
        // delivering clicks.
        btnSecondary.setEnabled(false);
        return Unit.INSTANCE;
    }
}
