/*
 * Captions a MaterialButton "Secondary btn", leaving its enabled state, icon and style as they
 * were.
 */
package app.showcase;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryButton extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
    public static final SecondaryButton INSTANCE = new SecondaryButton();

    public SecondaryButton() {
        super(1);
    }

    @Override
    public final Unit invoke(MaterialButton btnSecondary) {
        // Rejects a null button before any change, so the caption is either fully applied or not
        // at all.
        Intrinsics.checkNotNullParameter(btnSecondary, "$this$btnSecondary");
        btnSecondary.setText("Secondary btn");
        return Unit.INSTANCE;
    }
}
