package app.agent3;

import cz.alrenex.bazos.model.domain.ForbiddenException;

import app.view.LoginView;

import rd.p_2;

import sd.i_2;
import sd.k_2;

public final class RemoveAgentErrorAction extends k_2 implements p_2 {
    public final Throwable error;

    @Override
    public Object invoke(Object receiver, Object item) {
        LoginView view = (AgentView) receiver;
        AgentView it = (AgentView) item;
        i_2.e(view, "$this$onViewReady");
        i_2.e(it, "it");
        // A ForbiddenException gets its own 403 message. Every other failure, including a null
        // error, falls back to the generic removal message.
        if (this.error instanceof ForbiddenException) {
            view.showSnack(cz.alrenex.bazos.R.string.agent_remove_error_403);
        } else {
            view.showSnack(cz.alrenex.bazos.R.string.agent_remove_error);
        }
        return id.i_2.a;
    }

    public RemoveAgentErrorAction(Throwable error) {
        super(2);
        this.error = error;
    }
}
