/*
 * Forwards the password typed in the password dialog to the dialog's parent fragment when the send
 * button is pressed. The edit text is read from the Ref holder only at click time. The parent
 * receives RESULT_OK and an Intent carrying the password under PASSWORD_KEY. A parent that is not
 * a PasswordResultListener receives nothing.
 */
package dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.detail.PasswordDialogFragment;
import kotlin.jvm.internal.Ref;

/**
 * The send button of the password dialog: hands the typed password to the parent fragment, which
 * retries the request that needed it.
 */
public final class SendPasswordClickListener implements DialogInterface.OnClickListener {
    public static final String PASSWORD_KEY = "password";

    public final PasswordDialogFragment fragment;
    public final Ref.ObjectRef<EditText> editTextRef;

    public SendPasswordClickListener(PasswordDialogFragment fragment, Ref.ObjectRef<EditText> editTextRef) {
        this.fragment = fragment;
        this.editTextRef = editTextRef;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EditText editText = editTextRef.element;
        // A null edit text gives an empty password, and the result is still sent.
        String password = editText == null ? "" : editText.getText().toString();
        Fragment parent = fragment.getParentFragment();
        if (parent instanceof PasswordDialogFragment.PasswordResultListener) {
            ((PasswordDialogFragment.PasswordResultListener) parent)
                    .onSendPasswordResult(Activity.RESULT_OK, new Intent().putExtra(PASSWORD_KEY, password));
        }
    }
}
