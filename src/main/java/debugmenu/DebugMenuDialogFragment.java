/*
 * Builds the debug menu dialog: a DebugMenuView supplies the content, an AlertDialog wraps it, and
 * each of the view's two text rows gets a DialogButtonListener bound to this fragment with an
 * action code. The rows must already be set once getView() has returned, because they are read
 * straight afterwards.
 */
package debugmenu;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;


import kotlin.jvm.internal.Intrinsics;

public final class DebugMenuDialogFragment extends DialogFragment {
    public static final int $stable = 0;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        DebugMenuView debugMenuView = new DebugMenuView(requireContext);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        dialogBuilder.setView(debugMenuView.getView());
        AlertDialog alertDialog = dialogBuilder.create();
        // Action code 0 selects the Ass branch in DialogButtonListener; any other code opens the
        // UI kit samples screen, so the 1 used below lands in that default branch.
        TextView textView = debugMenuView.assButton;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtAss");
            throw null;
        }
        textView.setOnClickListener(new DialogButtonListener(this, 0));
        TextView textView2 = debugMenuView.uiKitButton;
        if (textView2 != null) {
            textView2.setOnClickListener(new DialogButtonListener(this, 1));
            return alertDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txtUiKit");
        throw null;
    }
}
