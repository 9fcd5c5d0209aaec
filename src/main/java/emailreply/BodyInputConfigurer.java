/*
 * Sets up the edit text of the message-body field so it takes free text over several lines;
 * EmailReplyLayout passes the shared instance to addInputLayout.
 */
package emailreply;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BodyInputConfigurer extends Lambda implements Function1 {
    public static final BodyInputConfigurer INSTANCE = new BodyInputConfigurer();

    public BodyInputConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        TextInputEditText textInputEditText = (TextInputEditText) receiver;
        Intrinsics.checkNotNullParameter(textInputEditText, "$this$defaultTextInputLayout");
        // setInputType also changes single-line mode based on its flags, so setSingleLine(false)
        // must come after it for the body field to stay multi-line.
        textInputEditText.setInputType(16385);
        Intrinsics.checkParameterIsNotNull(textInputEditText, "receiver$0");
        textInputEditText.setSingleLine(false);
        return Unit.INSTANCE;
    }
}
