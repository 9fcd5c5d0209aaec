/*
 * A TextInputLayout that puts a warning icon in front of every non-null error message, by
 * prefixing two spaces and drawing the icon over the first of them.
 */
package app.ads2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import cz.alrenex.bazos.R;

public final class ErrorIconTextInputLayout extends TextInputLayout {
    public ErrorIconTextInputLayout(Context context) {
        super(context);
    }

    @Override // com.google.android.material.textfield.TextInputLayout
    public void setError(CharSequence charSequence) {
        // A null error goes through unchanged, so clearing the error still works and shows no
        // icon.
        if (charSequence == null) {
            super.setError(charSequence);
            return;
        }
        // For example "Required" becomes "  Required": index 0 takes the icon and index 1 stays as
        // the gap before the text.
        SpannableString spannableString = new SpannableString("  " + charSequence);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_text_warning);
        if (drawable != null) {
            // Shrinks the icon by 6 pixels each way, e.g. a 48×48 drawable is drawn at 42×42.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() - 6, drawable.getIntrinsicHeight() - 6);
            // ImageSpan alignment 1 is ALIGN_BASELINE; without the drawable the message still
            // shows, only with two leading spaces.
            spannableString.setSpan(new ImageSpan(drawable, 1), 0, 1, 17);
        }
        super.setError(spannableString);
    }
}
