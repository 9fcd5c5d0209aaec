package app.agent3;

import app.view.LoginView;

import rd.p_2;

import sd.i_2;
import sd.k_2;

public final class AgentToggleResultAction extends k_2 implements p_2 {
    public final boolean activated;

    @Override
    public Object invoke(Object receiver, Object item) {
        LoginView view = (AgentView) receiver;
        AgentView it = (AgentView) item;
        i_2.e(view, "$this$onViewReady");
        i_2.e(it, "it");
        // Both branches report a failure. activated only picks whether the activation or the
        // deactivation message is shown.
        view.showSnack(this.activated ? cz.alrenex.bazos.R.string.agent_activation_failed
                : cz.alrenex.bazos.R.string.agent_deactivation_failed);
        return id.i_2.a;
    }

    public AgentToggleResultAction(boolean activated) {
        super(2);
        this.activated = activated;
    }
}
