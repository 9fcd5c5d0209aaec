/*
 * Shows a non-dismissable confirmation dialog with leave and cancel buttons and reports the choice
 * to a LeaveAdListener. onAttach finds that listener, preferring the parent fragment and falling
 * back to the host context, and throws IllegalArgumentException when neither implements the
 * interface. Because attachment precedes dialog creation in the fragment lifecycle, the listener
 * is in place before any button can be pressed.
 */
package app.ad.validation;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;


import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import cz.alrenex.bazos.R;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class LeaveAdDialogFragment extends DialogFragment {

    /**
     * Callbacks for the two buttons; exactly one of them fires for each button press.
     */
    public interface LeaveAdListener {
        void onLeaveConfirmed();
        void onLeaveCancelled();
    }

    /**
     * The fully qualified class name, usable as a stable fragment tag.
     */
    public static final String TAG = LeaveAdDialogFragment.class.getName();

    /**
     * Assigned in onAttach. The click handlers check it for null, so a press after it has been
     * cleared does nothing.
     */
    public LeaveAdListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancelability is turned off both on the fragment and on the builder (below), so back
        // presses and outside touches cannot close the dialog without a button choice.
        setCancelable(false);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(getString(R.string.add_ad_leave_dialog_title));
        builder.setMessage(getString(R.string.add_ad_leave_dialog_message));
        builder.setCancelable(false);
        String leaveText = getString(R.string.add_ad_leave_dialog_leave);
        builder.setPositiveButton(leaveText, (dialog, which) -> {
            if (listener != null) {
                listener.onLeaveConfirmed();
            }
        });
        builder.setNegativeButton(R.string.dialog_cancel, (dialog, which) -> {
            if (listener != null) {
                listener.onLeaveCancelled();
            }
        });
        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            Fragment parentFragment = getParentFragment();
            // A parent fragment that does not implement the interface is skipped rather than
            // rejected, and the context is tried next.
            LeaveAdListener parentListener = parentFragment instanceof LeaveAdListener ?
                    (LeaveAdListener) parentFragment : null;
            // Casting a context that lacks the interface throws ClassCastException, which the
            // catch below turns into a descriptive error.
            listener = parentListener != null ? parentListener : (LeaveAdListener) context;
        } catch (Throwable exception) {
            // The message names whichever candidates were tried. For example, with parent P it
            // reads "P nor <context> does not implement ...", and without a parent it starts with
            // "parentFragment is null and".
            String error = "parentFragment is null and";
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                error = parentFragment + " nor";
            }
            error += " " + context + " does not implement OnActionListener";
            throw new IllegalArgumentException(error, exception);

        }
    }
}
