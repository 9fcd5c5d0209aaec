/*
 * Handles clicks on the debug menu rows, choosing a branch by the action code given at
 * construction. Code 0 opens the Ass screen from the fragment's activity with an empty list; every
 * other code starts UiKitSamplesActivity. Both branches dismiss the dialog after launching, and
 * any throwable is rethrown unchanged through sneakyThrow.
 */
package debugmenu;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ass.Ass;

import cz.alrenex.bazos.screens.uikitsamples.UiKitSamplesActivity;

import java.util.ArrayList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final DebugMenuDialogFragment dialog;

    public DialogButtonListener(DebugMenuDialogFragment debugMenuDialogFragment, int i) {
        this.action = i;
        this.dialog = debugMenuDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            int i = this.action;
            DebugMenuDialogFragment debugMenuDialogFragment = this.dialog;
            switch (i) {
                case 0:
                    int i2 = DebugMenuDialogFragment.$stable;
                    Intrinsics.checkNotNullParameter(debugMenuDialogFragment, "this$0");
                    Ass ass = Ass.INSTANCE;
                    FragmentActivity requireActivity = debugMenuDialogFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // Ass must have been initialized first; otherwise this checked Exception is
                    // thrown before anything is shown or dismissed, and the catch below passes it
                    // on to whoever dispatched the click.
                    if (Ass.config == null) {
                        throw new Exception("Library not initialized. Did you forget to call Ass.initialize()?");
                    }
                    ass.show(requireActivity, (List<Object>) new ArrayList<Object>(0));
                    debugMenuDialogFragment.dismiss();
                    break;
                default:
                    int i3 = DebugMenuDialogFragment.$stable;
                    Intrinsics.checkNotNullParameter(debugMenuDialogFragment, "this$0");
                    Context requireContext = debugMenuDialogFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    debugMenuDialogFragment.startActivity(new Intent(requireContext, UiKitSamplesActivity.class));
                    debugMenuDialogFragment.dismiss();
                    break;
            }
        } catch (Throwable th) {
            // onClick declares no checked exceptions, so this catch is what lets the checked
            // Exception above leave the method without being wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable
        // propagates; the declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
