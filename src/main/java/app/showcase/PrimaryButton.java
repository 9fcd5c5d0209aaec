/*
 * Gives a MaterialButton the caption "Primary btn"; the button stays enabled and keeps whatever
 * icon and style it already has.
 */
package app.showcase;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryButton extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
    /**
     * Stateless shared instance, so one object serves every button it is applied to.
     */
    public static final PrimaryButton INSTANCE = new PrimaryButton();

    public PrimaryButton() {
        super(1);
    }

    @Override
    public final Unit invoke(MaterialButton btnPrimary) {
        Intrinsics.checkNotNullParameter(btnPrimary, "$this$btnPrimary");
        btnPrimary.setText("Primary btn");
        return Unit.INSTANCE;
    }
}
