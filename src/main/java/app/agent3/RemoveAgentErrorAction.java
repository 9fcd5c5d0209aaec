/*
 * Tells the user, through a snackbar on the agent view, that removing an agent failed; the error
 * captured at construction is inspected when this two-argument function is invoked.
 */
package app.agent3;

import cz.alrenex.bazos.model.domain.ForbiddenException;

import app.view.LoginView;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveAgentErrorAction extends Lambda implements Function2 {
    public final Throwable error;

    @Override
    public Object invoke(Object receiver, Object item) {
        LoginView view = (AgentView) receiver;
        AgentView it = (AgentView) item;
        Intrinsics.checkNotNullParameter(view, "$this$onViewReady");
        Intrinsics.checkNotNullParameter(it, "it");
        // A ForbiddenException gets its own 403 message; any other error, null included, falls to
        // the generic removal failure text.
        if (this.error instanceof ForbiddenException) {
            view.showSnack(cz.alrenex.bazos.R.string.agent_remove_error_403);
        } else {
            view.showSnack(cz.alrenex.bazos.R.string.agent_remove_error);
        }
        return Unit.INSTANCE;
    }

    public RemoveAgentErrorAction(Throwable error) {
        super(2);
        this.error = error;
    }
}
