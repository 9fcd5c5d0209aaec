/*
 * Sets the input type of the email-address edit text; EmailReplyLayout passes the shared instance
 * to addInputLayout next to the email hint configurer.
 */
package emailreply;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailInputConfigurer extends Lambda implements Function1 {
    public static final EmailInputConfigurer INSTANCE = new EmailInputConfigurer();

    public EmailInputConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        EditText editText = (TextInputEditText) receiver;
        // Throws NullPointerException with this label if the receiver is null.
        Intrinsics.checkNotNullParameter(editText, "$this$defaultTextInputLayout");
        // The raw InputType value 33 chooses the keyboard and text handling.
        editText.setInputType(33);
        return Unit.INSTANCE;
    }
}
