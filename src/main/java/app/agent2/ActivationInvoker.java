/*
 * Runs once an agent id is known for a deactivateAgent result: it saves a minimal local record of
 * the agent and then yields the activation. AgentRepositoryImpl.withAgentId calls invoke with a
 * non-null id, and ActivationMapper chains the returned Single into a background refresh.
 */
package app.agent2;

import app.agent.AgentActivation;
import app.agent.AgentMinimalData;
import app.agent.CreateAgentRequest;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Completable;

/**
 * Saves the newly created agent locally and emits the activation.
 */
public final class ActivationInvoker extends Lambda implements Function1 {
    public final CreateAgentRequest request;
    public final AgentRepositoryImpl repository;
    public final AgentActivation activation;

    public ActivationInvoker(CreateAgentRequest createAgentRequest, AgentRepositoryImpl agentRepositoryImpl,
                             AgentActivation agentActivation) {
        super(1);
        this.request = createAgentRequest;
        this.repository = agentRepositoryImpl;
        this.activation = agentActivation;
    }

    @Override
    public Object invoke(Object p1) {
        AgentCompositeId compositeId = (AgentCompositeId) p1;
        Intrinsics.checkNotNullParameter(compositeId, "compositeId");
        // Only the id and the request's name come from the inputs; the other three arguments are
        // fixed for every record created here.
        AgentMinimalData agentMinimalData = new AgentMinimalData(
                compositeId,
                request.name,
                false,
                null,
                12
        );
        Completable saveCompletable = repository.localDataSource.saveAgent(agentMinimalData);
        AgentActivation agentActivation = activation;
        // The Single emits the wrapped activation only after the save completes; a failed save
        // reaches the subscriber as an error instead.
        return saveCompletable.toSingle(new ActivationCallable(agentActivation, 0));
    }
}
