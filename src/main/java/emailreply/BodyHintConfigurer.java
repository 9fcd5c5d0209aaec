/*
 * Supplies the hint for the message-body field as one shared, stateless function that
 * EmailReplyLayout hands to addInputLayout together with BodyInputConfigurer.
 */
package emailreply;

import com.google.android.material.textfield.TextInputLayout;

import app.ad.validation.HintBinder;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BodyHintConfigurer extends Lambda implements Function1 {
    public static final BodyHintConfigurer INSTANCE = new BodyHintConfigurer();

    public BodyHintConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        TextInputLayout textInputLayout = (TextInputLayout) receiver;
        // HintBinder receives the layout twice, with a parameter-name label, and sets the
        // body-hint string resource on it; the result is always Unit.
        HintBinder.setHintFromResource(textInputLayout, "$this$defaultTextInputLayout", textInputLayout, R.string.dialog_ad_detail_email_body_hint);
        return Unit.INSTANCE;
    }
}
