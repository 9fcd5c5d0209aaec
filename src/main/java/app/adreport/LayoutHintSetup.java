/*
 * Singleton hint setup passed to the note input builder in the report layout. It sets the note
 * field's hint on the given TextInputLayout from a string resource and returns Unit to fit the
 * Kotlin function type.
 */
package app.adreport;

import com.google.android.material.textfield.TextInputLayout;

import cz.alrenex.bazos.R;



import app.ad.validation.HintBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutHintSetup implements Function1<TextInputLayout, Unit> {
    public static final LayoutHintSetup INSTANCE = new LayoutHintSetup();

    @Override
    public Unit invoke(TextInputLayout textInput) {
        HintBinder.bindHintFromResource(textInput, "$this$defaultTextInputLayout", textInput,
                R.string.dialog_ad_detail_mark_message_hint);
        return Unit.INSTANCE;
    }
}
