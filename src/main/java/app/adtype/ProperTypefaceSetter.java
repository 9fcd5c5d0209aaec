/*
 * Consumer that switches an EditText between two typefaces based on the text passed to accept.
 * Null or empty text selects placeholderTypeface; anything else selects textTypeface. The three
 * references are fixed at construction and read on each call.
 */
package app.adtype;

import android.graphics.Typeface;
import android.widget.EditText;

import functional.ThrowingConsumer;

import kotlin.jvm.internal.Intrinsics;

public final class ProperTypefaceSetter implements ThrowingConsumer {
    public final EditText editText;
    public final Typeface placeholderTypeface;
    public final Typeface textTypeface;


    public ProperTypefaceSetter(EditText editText,
            Typeface placeholderTypeface, Typeface textTypeface) {
        this.editText = (EditText) editText;
        this.placeholderTypeface = (Typeface) placeholderTypeface;
        this.textTypeface = (Typeface) textTypeface;
    }

    @Override
    public final void accept(Object obj) {
        EditText eT = editText;
        Typeface pT = placeholderTypeface;
        Typeface tT = textTypeface;
        // The argument must be a CharSequence or null; any other type throws ClassCastException
        // here.
        CharSequence charSequence = (CharSequence) obj;
        Intrinsics.checkNotNullParameter(eT, "$this_setProperTypeface");
        // For example, "" and null both give placeholderTypeface, while "a" (length 1) gives
        // textTypeface.
        eT.setTypeface((charSequence != null && charSequence.length() > 0) ? tT
                : pT);
    }

}
