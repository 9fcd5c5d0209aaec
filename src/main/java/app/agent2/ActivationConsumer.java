/*
 * Handles the outcome of the remote activation request that AgentRepositoryImpl.setActivation
 * starts. The repository attaches one instance as the success callback and another as the error
 * callback. Both edit the repository's shared activation cache, which setActivation has already
 * changed optimistically before the request is sent. On success an analytics event is tracked and
 * the server's answer is written to the cache; on error the cached flag is set back.
 */
package app.agent2;

import app.agent.AgentActivation;
import app.agent.AgentActivationStateRequest;
import cz.alrenex.bazos.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

/**
 * Tracks and caches a successful activation change, or rolls the cached state back on error.
 */
public final class ActivationConsumer implements Consumer {
    /**
     * 0 selects the success path and 1 the error path; which one is set depends only on the order
     * of the constructor's parameters.
     */
    public final int kind;
    public final AgentActivationStateRequest request;
    public final AgentRepositoryImpl repository;

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                AgentRepositoryImpl repository = this.repository;
                AgentActivationStateRequest activationStateRequest = request;
                AgentActivation it = (AgentActivation) value;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(activationStateRequest, "$activationStateRequest");
                if (activationStateRequest.shouldBeActive) {
                    repository.faTracker.trackEvent(AnalyticsEvent.AGENTS_ACTIVATE, null);
                } else {
                    repository.faTracker.trackEvent(AnalyticsEvent.AGENTS_DEACTIVATE, null);
                }
                AgentActivationCache agentActivationCache = repository.syncCache;
                Intrinsics.checkNotNullParameter(it, "it");
                // The activation returned by the server overwrites the optimistic value, so the
                // cache shows what the server reports even if it differs from the request.
                agentActivationCache.updateActivation(it);
                return;
            default:
                AgentActivationStateRequest activationStateRequest2 = request;
                AgentRepositoryImpl repository2 = this.repository;
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(activationStateRequest2, "$activationStateRequest");
                Intrinsics.checkNotNullParameter(repository2, "this$0");
                // The rollback writes the opposite of the requested flag, so a failed request to
                // activate leaves the agent marked inactive in the cache.
                repository2.syncCache.updateActivation(new AgentActivation(activationStateRequest2.compositeId, !activationStateRequest2.shouldBeActive));
                return;
        }
    }

    public ActivationConsumer(AgentRepositoryImpl agentRepositoryImpl, AgentActivationStateRequest agentActivationStateRequest) {
        this.kind = 0;
        this.repository = agentRepositoryImpl;
        this.request = agentActivationStateRequest;
    }

    public ActivationConsumer(AgentActivationStateRequest agentActivationStateRequest, AgentRepositoryImpl agentRepositoryImpl) {
        this.kind = 1;
        this.request = agentActivationStateRequest;
        this.repository = agentRepositoryImpl;
    }
}
