/*
 * Puts a TextInputLayout into a filled error state: sample hint, sample text in its EditText and a
 * sample error message.
 */
package app.showcase;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultInputWithErrorLayout extends Lambda<Unit> implements Function1<TextInputLayout, Unit> {
    public static final DefaultInputWithErrorLayout INSTANCE = new DefaultInputWithErrorLayout();

    public DefaultInputWithErrorLayout() {
        super(1);
    }

    @Override
    public final Unit invoke(TextInputLayout defaultTextInputLayout) {
        Intrinsics.checkNotNullParameter(defaultTextInputLayout, "$this$defaultTextInputLayout");
        defaultTextInputLayout.setHint("test hint");
        // The layout may hold no EditText child, in which case this is null and only the hint and
        // error are applied.
        EditText editText = defaultTextInputLayout.getEditText();
        if (editText != null) {
            editText.setText("Test text");
        }
        // The error is applied regardless of whether an EditText was found.
        defaultTextInputLayout.setError("Test Error");
        return Unit.INSTANCE;
    }
}
