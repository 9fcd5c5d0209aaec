/*
 * Sets the label of the primary send button; EmailReplyLayout passes this shared, stateless
 * instance to btnPrimaryDefault.
 */
package emailreply;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendButtonConfigurer extends Lambda implements Function1 {
    public static final SendButtonConfigurer INSTANCE = new SendButtonConfigurer();

    public SendButtonConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // The button is handled as a TextView because setText with a string resource comes from
        // TextView. The receiver is null-checked twice with different labels before use.
        TextView textView = (MaterialButton) receiver;
        Intrinsics.checkNotNullParameter(textView, "$this$btnPrimary");
        Intrinsics.checkParameterIsNotNull(textView, "receiver$0");
        textView.setText(R.string.dialog_ad_detail_email_send);
        return Unit.INSTANCE;
    }
}
