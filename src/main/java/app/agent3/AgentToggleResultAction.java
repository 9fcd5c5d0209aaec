/*
 * Reports a failed agent toggle on the agent view as a snackbar; the state captured at
 * construction picks the message when the view invokes this two-argument function.
 */
package app.agent3;

import app.view.LoginView;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgentToggleResultAction extends Lambda implements Function2 {
    public final boolean activated;

    @Override
    public Object invoke(Object receiver, Object item) {
        LoginView view = (AgentView) receiver;
        AgentView it = (AgentView) item;
        Intrinsics.checkNotNullParameter(view, "$this$onViewReady");
        Intrinsics.checkNotNullParameter(it, "it");
        // true maps to the activation failure text, false to the deactivation one.
        view.showSnack(this.activated ? cz.alrenex.bazos.R.string.agent_activation_failed
                : cz.alrenex.bazos.R.string.agent_deactivation_failed);
        return Unit.INSTANCE;
    }

    public AgentToggleResultAction(boolean activated) {
        super(2);
        this.activated = activated;
    }
}
