/*
 * Serves as the function that opens the remove-agent confirmation for an AgentsFragment, and
 * compares equal by the fragment method it stands for.
 */
package app.agent3;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.adtype.OneArgFunction;

import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;

import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AgentRemoveRequester implements OneArgFunction, FunctionAdapter {
    public final AgentsFragment fragment;

    public AgentRemoveRequester(AgentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p0) {
        this.invoke((AgentCompositeId)p0);
        return Unit.INSTANCE;
    }

    /**
     * Packs the id under "agent_id", the key AgentDialogFragment reads. The dialog is shown on the
     * fragment's child manager, so the dialog's getParentFragment returns this fragment and can
     * become its listener. The tag is the dialog's simple class name.
     */
    public final void invoke(AgentCompositeId p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Fragment parent = this.fragment;
        AgentDialogFragment dialog = new AgentDialogFragment();
        dialog.setArguments(BundleKt.bundleOf(new Pair<>("agent_id", p0)));
        dialog.show(parent.getChildFragmentManager(), AgentDialogFragment.class.getSimpleName());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        // Describes a reference to showRemoveAgentDialog bound to this fragment, with arity 1.
        return new FunctionReferenceImpl(1, this.fragment, AgentsFragment.class, "showRemoveAgentDialog", "showRemoveAgentDialog(Lcz/alrenex/bazos/model/domain/agent/AgentCompositeId;)V", 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Two adapters are equal when their delegates name the same bound method on the same
        // receiver, so requesters built for one fragment compare equal.
        return other instanceof OneArgFunction && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
