package app.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.DialogFragment;

/**
 * Reads title, message and positive-button text from arguments. A missing key gives "" and missing
 * arguments give null. Button clicks go to a DialogClickListener bound to this fragment.
 */
public final class AlertDialogFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        c5.b_2 builder = new c5.b_2(requireContext());
        Bundle arguments = getArguments();
        builder.a.d = arguments == null ? null : arguments.getString("TITLE_KEY", "");
        Bundle arguments2 = getArguments();
        builder.a.f = arguments2 == null ? null : arguments2.getString("MESSAGE_KEY", "");
        Bundle arguments3 = getArguments();
        String positiveText = arguments3 != null ? arguments3.getString("POSITIVE_BUTTON_TEXT_KEY", "") : null;
        DialogClickListener listener = new DialogClickListener(this);
        AlertController.AlertParams params = builder.a;
        params.g = positiveText;
        params.h = listener;
        return builder.a();
    }
}
