/*
 * Configures the phone EditText of the confirmation screen: id, hint, phone keypad, live
 * formatting and a Done key that clicks continue. It then records the field in the shared
 * ConfirmPhoneLayout so the fragment can later write the number into it.
 */
package app.verify;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

import app.util.ColorUtils;
import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneInputStyle extends Lambda implements Function1
{
    public final ConfirmPhoneLayout layout;
    
    public PhoneInputStyle(final ConfirmPhoneLayout layout) {
        super(1);
        this.layout = layout;
    }
    
    @Override
    public Object invoke(final Object o) {
        this.invoke((TextInputEditText)o);
        return Unit.INSTANCE;
    }
    
    void invoke(final TextInputEditText textInputEditText) {
        Intrinsics.checkNotNullParameter(textInputEditText, "$this$centeredTextInputLayout");
        // With an id set, the platform saves and restores the field's text across configuration
        // changes.
        textInputEditText.setId(R.id.edit_confirm);
        textInputEditText.setHint(ColorUtils.getString(textInputEditText, R.string.confirm_phone_hint));
        // Input type 3 is TYPE_CLASS_PHONE, which shows a phone keypad; the formatting watcher
        // rewrites digits in the locale's phone format while typing, so phoneChanges can emit text
        // with spaces or dashes.
        textInputEditText.setInputType(3);
        textInputEditText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        // IME option 6 is IME_ACTION_DONE, which the listener below turns into a continue click.
        textInputEditText.setImeOptions(6);
        final ConfirmPhoneLayout layout = this.layout;
        textInputEditText.setOnEditorActionListener((view, actionId, event) -> {
                    boolean result = true;
                    if (actionId == 6) {
                        // continueButton is read on each key press, not here; onCreateView assigns
                        // it after this style runs, so reading it now would find null.
                        final Button btnContinue = layout.continueButton;
                        if (btnContinue == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnContinue");
                            throw null;
                        }
                        btnContinue.performClick();
                        result = false;
                    }
                    return result;
        });
        // Throws NullPointerException if this style was built with a null layout, before the field
        // is written.
        Objects.requireNonNull(this.layout);
        Intrinsics.checkNotNullParameter(textInputEditText, "<set-?>");
        this.layout.phoneInput = textInputEditText;
    }
}
