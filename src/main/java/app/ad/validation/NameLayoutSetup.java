/*
 * Sets the contact-name TextInputLayout's hint from add_ad_name through HintBinder, passing the
 * layout as both first and third argument.
 */
package app.ad.validation;

import com.google.android.material.textfield.TextInputLayout;

import cz.alrenex.bazos.R;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NameLayoutSetup extends Lambda implements Function1 {
    public static final NameLayoutSetup instance = new NameLayoutSetup();

    @Override
    public final Object invoke(Object receiver) {
        // A receiver other than a TextInputLayout fails the cast with ClassCastException.
        TextInputLayout layout = (TextInputLayout) receiver;
        HintBinder.setHintFromResource(layout, "$this$defaultTextInputLayout", layout, R.string.add_ad_name);
        return Unit.INSTANCE;
    }

    public NameLayoutSetup() {
        super(1);
    }
}
