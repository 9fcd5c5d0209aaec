/*
 * Builds a yes/cancel confirmation dialog for a single agent and reports the confirmed id to the
 * enclosing fragment. onCreate runs first and picks the listener from the parent fragment.
 * onCreateDialog then reads the id from the arguments, builds a padded vertical layout that holds
 * the message text, and wires the two buttons. The positive button reads the listener field only
 * when it is clicked, so it uses whatever value the field holds at that moment.
 */
package app.agent3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import app.ads2.TextStyles;

/**
 * Confirmation dialog for one agent. The id comes from the "agent_id" argument, and the yes button
 * hands it to the listener.
 */
public final class AgentDialogFragment extends DialogFragment {
    public static final int defaultMode = 0;

    /**
     * Set in onCreate to the parent fragment when that fragment implements AgentDialogListener,
     * and left null otherwise, for example when the dialog is shown from an activity's fragment
     * manager.
     */
    public AgentDialogFragment.AgentDialogListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());

        builder.setTitle(R.string.agent_dialog_title);

        final Bundle arguments = getArguments();
        // With no arguments bundle or no "agent_id" entry, agentId is null; the dialog still
        // shows, but the yes button then does nothing.
        final AgentCompositeId agentId = arguments == null ? null : (AgentCompositeId) arguments.getParcelable("agent_id");

        Context ctx = this.requireContext();
        $$Anko$Factories$CustomViews function = $$Anko$Factories$CustomViews.INSTANCE;

        // vertical layout holding the dialog message
        View view = (View) ((Function1) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY()).invoke(ctx);
        _LinearLayout content = (_LinearLayout) view;

        FragmentActivity activity = requireActivity();
        // Horizontal and vertical padding are both 16dp, converted to pixels against the
        // activity's display metrics.
        ec.ViewExtensions.setHorizontalPadding(content, DimensionsKt.dip(activity, 16));
        FragmentActivity activity1 = requireActivity();
        ec.ViewExtensions.setVerticalPadding(content, DimensionsKt.dip(activity1, 16));

        // Receives the text view as its receiver, sets the message string and adds a further 8dp
        // of horizontal padding on top of the layout's 16dp.
        Function1 func = new Function1() {
            @Override
            public Object invoke(Object receiver) {
                TextView textView = (TextView) receiver;
                Intrinsics.checkNotNullParameter(textView, "$this$txtParagraphSmall");
                Intrinsics.checkParameterIsNotNull(textView, "receiver$0");

                textView.setText(R.string.agent_dialog_message);

                FragmentActivity textActivity = requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(textActivity, "requireActivity()");
                ec.ViewExtensions.setHorizontalPadding(textView, DimensionsKt.dip(textActivity, 8));
                return Unit.INSTANCE;
            }
        };
        TextStyles.addPrimarySmallText(content, func);

        ViewManager ui = new AnkoContextImpl<>(ctx, ctx, false);
        // The instanceof check chooses between the ViewGroup addView overload and the ViewManager
        // one that takes layout params, here passed as null.
        if (ui instanceof ViewGroup) {
            ((ViewGroup) ui).addView(view);
        } else {
            ui.addView(view, null);
        }

        LinearLayout linearLayout = (LinearLayout) view;
        builder.setView(linearLayout);

        // A null click listener leaves the cancel button to close the dialog without any callback.
        builder.setNegativeButton(R.string.common_dialog_cancel, null);
        // The listener is called only when both the id and the listener are non-null; in every
        // case the dialog closes after the click.
        builder.setPositiveButton(R.string.common_dialog_yes, (dialogInterface, which) -> {
                if (agentId != null) {
                    if (listener != null) listener.onAgentSelected(agentId);
                }
        });

        return (Dialog) builder.create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the dialog is shown through a fragment's child fragment manager, getParentFragment
        // returns that fragment, which is how the listener is found.
        Fragment parentFragment = this.getParentFragment();
        Object parentListener;
        if (!(parentFragment instanceof AgentDialogFragment.AgentDialogListener)) {
            parentListener = null;
        } else {
            parentListener = parentFragment;
        }

        this.listener = (AgentDialogFragment.AgentDialogListener)parentListener;
    }

    /**
     * Implemented by the host fragment to receive the confirmed agent id.
     */
    public interface AgentDialogListener {
        void onAgentSelected(AgentCompositeId id);
    }
}
