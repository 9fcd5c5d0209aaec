/*
 * Reports a failed agent operation as a Function2 taking the view twice. It shows the agent_error
 * snack on the second argument unless the error is a CancellationException.
 */
package app.screens.addagent;

import app.view.LoginView;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.exception.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgentErrorSnackAction extends Lambda implements Function2 {

    public final Throwable error;

    public AgentErrorSnackAction(final Throwable error) {
        super(2);
        this.error = error;
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        final AddAgentView view = (AddAgentView) obj;
        Intrinsics.checkNotNullParameter(view, "$this$onViewReady");
        final LoginView it = (AddAgentView) obj2;
        Intrinsics.checkNotNullParameter(it, "it");
        // Cancellations are skipped so that an operation the user abandoned produces no error
        // message.
        if (!(this.error instanceof CancellationException)) {
            it.showSnack(R.string.agent_error);
        }
        return Unit.INSTANCE;
    }
}
