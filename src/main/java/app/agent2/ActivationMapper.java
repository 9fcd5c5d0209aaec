package app.agent2;

import app.agent.AgentActivation;
import app.agent.CreateAgentRequest;
import gc.y_2;

import java.util.Objects;

/**
 * Kind 0, used by activateAgent, updates the stored agent's name through DeactivationInvoker. Any
 * other kind, used by deactivateAgent, saves a new local agent through ActivationInvoker.
 */
public final class ActivationMapper implements kc.n_2 {
    public final int kind;
    public final AgentRepositoryImpl repository;
    public final CreateAgentRequest request;

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                AgentRepositoryImpl repository = this.repository;
                CreateAgentRequest request = this.request;
                AgentActivation activation = (AgentActivation) value;
                sd.i_2.e(repository, "this$0");
                sd.i_2.e(request, "$request");
                sd.i_2.e(activation, "agentActivation");
                // When the activation has no composite id, the local write is skipped and an empty
                // optional is produced.
                y_2 withAgent = repository.withAgentId(activation,
                        new DeactivationInvoker(request, repository, activation));
                // Afterwards, AgentListMapper kind 1 triggers a refresh and passes the optional
                // through unchanged.
                AgentListMapper mapper = new AgentListMapper(repository, 1);
                Objects.requireNonNull(withAgent);
                return new uc.i_2<>(withAgent, mapper);
            default:
                AgentRepositoryImpl repository2 = this.repository;
                CreateAgentRequest request2 = this.request;
                AgentActivation activation2 = (AgentActivation) value;
                sd.i_2.e(repository2, "this$0");
                sd.i_2.e(request2, "$request");
                sd.i_2.e(activation2, "agentActivation");
                y_2 withAgent2 = repository2.withAgentId(activation2,
                        new ActivationInvoker(request2, repository2, activation2));
                AgentListMapper mapper2 = new AgentListMapper(repository2, 1);
                Objects.requireNonNull(withAgent2);
                return new uc.i_2<>(withAgent2, mapper2);
        }
    }

    public ActivationMapper(AgentRepositoryImpl agentRepositoryImpl, CreateAgentRequest createAgentRequest, int i) {
        this.kind = i;
        this.repository = agentRepositoryImpl;
        this.request = createAgentRequest;
    }
}
