/*
 * Continues the create and update agent API calls of AgentRepositoryImpl: given the server's
 * activation, it writes the agent to the local store through withAgentId and an invoker, then
 * starts a background refresh. activateAgent builds kind 0, which renames the stored agent with
 * DeactivationInvoker. deactivateAgent builds kind 1, which saves a new local record with
 * ActivationInvoker. If the activation carries no id, withAgentId emits an empty optional and no
 * local write happens.
 */
package app.agent2;

import app.agent.AgentActivation;
import app.agent.CreateAgentRequest;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ActivationMapper implements Function {
    /**
     * Only 0 selects the rename path; every other value selects the save path.
     */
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
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(request, "$request");
                Intrinsics.checkNotNullParameter(activation, "agentActivation");
                Single withAgent = repository.withAgentId(activation,
                        new DeactivationInvoker(request, repository, activation));
                // Kind 1 of AgentListMapper starts a refresh of the agent list without waiting for
                // it and passes the optional through unchanged.
                AgentListMapper mapper = new AgentListMapper(repository, 1);
                Objects.requireNonNull(withAgent);
                return withAgent.flatMap(mapper);
            default:
                AgentRepositoryImpl repository2 = this.repository;
                CreateAgentRequest request2 = this.request;
                AgentActivation activation2 = (AgentActivation) value;
                Intrinsics.checkNotNullParameter(repository2, "this$0");
                Intrinsics.checkNotNullParameter(request2, "$request");
                Intrinsics.checkNotNullParameter(activation2, "agentActivation");
                Single withAgent2 = repository2.withAgentId(activation2,
                        new ActivationInvoker(request2, repository2, activation2));
                AgentListMapper mapper2 = new AgentListMapper(repository2, 1);
                Objects.requireNonNull(withAgent2);
                return withAgent2.flatMap(mapper2);
        }
    }

    public ActivationMapper(AgentRepositoryImpl agentRepositoryImpl, CreateAgentRequest createAgentRequest, int i) {
        this.kind = i;
        this.repository = agentRepositoryImpl;
        this.request = createAgentRequest;
    }
}
