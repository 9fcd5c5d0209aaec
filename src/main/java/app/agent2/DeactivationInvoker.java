/*
 * Runs once an agent id is known for an activateAgent result: it renames the stored agent to the
 * request's name and then yields the activation. AgentRepositoryImpl.withAgentId calls invoke only
 * with a non-null id.
 */
package app.agent2;

import app.agent.AgentActivation;
import app.agent.CreateAgentRequest;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Completable;

/**
 * Updates the stored agent's name locally and emits the activation.
 */
public final class DeactivationInvoker extends Lambda implements Function1 {
    public final CreateAgentRequest request;
    public final AgentRepositoryImpl repository;
    public final AgentActivation activation;

    public DeactivationInvoker(CreateAgentRequest createAgentRequest, AgentRepositoryImpl agentRepositoryImpl,
                               AgentActivation agentActivation) {
        super(1);
        this.request = createAgentRequest;
        this.repository = agentRepositoryImpl;
        this.activation = agentActivation;
    }

    @Override
    public Object invoke(Object p1) {
        AgentCompositeId obj = (AgentCompositeId) p1;
        Intrinsics.checkNotNullParameter(obj, "compositeId");
        // Only the name from the request is written locally; the request's other fields are not
        // used here.
        UpdateAgentNameRequest updateAgentNameRequest = new UpdateAgentNameRequest(obj, request.name);
        Completable updateCompletable = repository.localDataSource.updateAgent(updateAgentNameRequest);
        AgentActivation agentActivation = activation;
        // The activation is emitted only after the local update completes; if the update fails,
        // its error reaches the subscriber instead.
        return updateCompletable.toSingle(new ActivationCallable(agentActivation, 1));
    }
}
