/*
 * Builds a Material alert dialog whose title, message and positive-button label come from the
 * fragment's arguments, with the button wired to a DialogClickListener bound to this fragment.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class AlertDialogFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        Bundle arguments = getArguments();
        // Each text is null when no arguments were set and empty when the bundle lacks its key;
        // getArguments is read again for each value.
        builder.setTitle(arguments == null ? null : arguments.getString("TITLE_KEY", ""));
        Bundle arguments2 = getArguments();
        builder.setMessage(arguments2 == null ? null : arguments2.getString("MESSAGE_KEY", ""));
        Bundle arguments3 = getArguments();
        String positiveText = arguments3 != null ? arguments3.getString("POSITIVE_BUTTON_TEXT_KEY", "") : null;
        DialogClickListener listener = new DialogClickListener(this);
        builder.setPositiveButton(positiveText, listener);
        return builder.create();
    }
}
