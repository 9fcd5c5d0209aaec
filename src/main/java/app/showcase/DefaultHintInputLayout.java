/*
 * Gives a TextInputLayout the sample hint "test hint" when applied, leaving any entered text and
 * error state unchanged.
 */
package app.showcase;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultHintInputLayout extends Lambda<Unit> implements Function1<TextInputLayout, Unit> {
    public static final DefaultHintInputLayout INSTANCE = new DefaultHintInputLayout();

    public DefaultHintInputLayout() {
        super(1);
    }

    @Override
    public final Unit invoke(TextInputLayout defaultTextInputLayout) {
        Intrinsics.checkNotNullParameter(defaultTextInputLayout, "$this$defaultTextInputLayout");
        // The hint is set on the layout, not on its inner EditText, so the layout itself draws it
        // as its floating label.
        defaultTextInputLayout.setHint("test hint");
        return Unit.INSTANCE;
    }
}
