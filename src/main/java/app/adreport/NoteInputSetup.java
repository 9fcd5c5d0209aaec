/*
 * Configures the note edit text for free text that capitalizes the first letter of each sentence
 * and, because setSingleLine(false) is set, wraps over several lines.
 */
package app.adreport;

import android.text.InputType;

import com.google.android.material.textfield.TextInputEditText;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoteInputSetup implements Function1<TextInputEditText, Unit> {
    public static final NoteInputSetup INSTANCE = new NoteInputSetup();

    @Override
    public Unit invoke(TextInputEditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        editText.setSingleLine(false);
        return Unit.INSTANCE;
    }
}
