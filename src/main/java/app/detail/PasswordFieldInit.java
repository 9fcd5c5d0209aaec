/*
 * Init lambda for the password edit text. It stores the field in the shared holder for the send
 * listener, sets its input type and accessibility description, and attaches a watcher that clears
 * the layout's error.
 */
package app.detail;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.alrenex.bazos.R;

import utils.ColorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PasswordFieldInit extends Lambda implements Function1 {
    public final Ref.ObjectRef<EditText> val$editTextRef;
    public final Ref.ObjectRef<TextInputLayout> val$inputLayoutRef;

    public PasswordFieldInit(Ref.ObjectRef<EditText> editTextRef, Ref.ObjectRef<TextInputLayout> inputLayoutRef) {
        super(1);
        val$editTextRef = editTextRef;
        val$inputLayoutRef = inputLayoutRef;
    }

    @Override
    public Object invoke(Object p1) {
        TextInputEditText it = (TextInputEditText) p1;
        val$editTextRef.element = it;
        // 144 is the value of InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD.
        it.setInputType(144);
        it.setContentDescription(ColorUtils.getString(it, R.string.dialog_ad_detail_password_hint));
        // The watcher reads the layout holder on every change, so it works whichever init lambda
        // runs first.
        it.addTextChangedListener(new PasswordTextWatcher(val$inputLayoutRef));
        return Unit.INSTANCE;
    }
}
