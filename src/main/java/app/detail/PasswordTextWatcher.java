/*
 * Text watcher that clears the password layout's error as soon as the text changes. An error shown
 * on opening disappears once the user edits the field.
 */
package app.detail;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Ref;

public final class PasswordTextWatcher implements TextWatcher {
    public final Ref.ObjectRef<TextInputLayout> layoutHolder;

    public PasswordTextWatcher(Ref.ObjectRef<TextInputLayout> layoutHolder) {
        this.layoutHolder = layoutHolder;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextInputLayout layout = layoutHolder.element;
        // The holder is empty until the layout init lambda has run, and changes before then are
        // ignored.
        if (layout != null) {
            layout.setError(null);
        }
    }
}
