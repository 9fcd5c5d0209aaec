/*
 * Configures the verification-code text field and makes the keyboard's done action press the
 * Continue button held in a shared VerifyCodeLayout. The fragment passes one instance when it
 * builds the code input, and invoke runs on the new field.
 */
package app.verify;

import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CenteredEditTextInitializer extends Lambda implements Function1 {
    /**
     * Holds the layout holder rather than the button itself, because the fragment assigns
     * btnContinue only after this field is built.
     */
    public final VerifyCodeLayout layout;

    @Override
    public Object invoke(Object p1) {
        TextInputEditText textInputEditText = (TextInputEditText) p1;
        Intrinsics.checkNotNullParameter(textInputEditText, "$this$centeredTextInputLayout");
        textInputEditText.setId(R.id.edit_confirm);
        textInputEditText.setHint("1234567");
        textInputEditText.setLetterSpacing(0.3f);
        // Input type 2 and IME option 6 are Android's numeric input class and done action, the
        // same action id the listener below checks for.
        textInputEditText.setInputType(2);
        textInputEditText.setImeOptions(6);
        VerifyCodeLayout verifyCodeLayout = this.layout;
        textInputEditText.setOnEditorActionListener((view, actionId, event) -> {
                    final VerifyCodeLayout layout = verifyCodeLayout;
                    boolean result = true;
                    if (actionId == 6) {
                        final Button btnContinue = layout.btnContinue;
                        // The button is read only when the action fires, so it must be assigned by
                        // then or an UninitializedPropertyAccessException is thrown.
                        if (btnContinue == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnContinue");
                            throw null;
                        }
                        btnContinue.performClick();
                        // For done the event is reported as not consumed; every other action is
                        // reported as handled.
                        result = false;
                    }
                    return result;
        });
        return Unit.INSTANCE;
    }

    public CenteredEditTextInitializer(VerifyCodeLayout verifyCodeLayout) {
        super(1);
        this.layout = verifyCodeLayout;
    }
}
