/*
 * Side effects for refreshAgents: kind 0 runs on success with the merged agent list, and kind 1
 * runs on failure with the error. Both write to the repository's activation cache, and the error
 * path also publishes an error load state through the state cache.
 */
package app.agent2;

import app.state.LoadState;

import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Stores the result of an agent sync in the cache, or resets the cache and reports the error.
 */
public final class SyncConsumer implements Consumer {
    public final int kind;
    public final AgentRepositoryImpl repository;

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                AgentRepositoryImpl repository = this.repository;
                List it = (List) value;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                AgentActivationCache agentActivationCache = repository.syncCache;
                Intrinsics.checkNotNullParameter(it, "it");
                Objects.requireNonNull(agentActivationCache);
                // The time is stamped before the list is published, so a subscriber reacting to
                // the new list already finds it fresh.
                agentActivationCache.syncTime = agentActivationCache.dateProvider.now();
                agentActivationCache.setItems(it);
                return;
            default:
                AgentRepositoryImpl repository2 = this.repository;
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(repository2, "this$0");
                AgentActivationCache agentActivationCache2 = repository2.syncCache;
                agentActivationCache2.syncTime = null;
                // Items are replaced directly instead of through setItems, so itemsSubject
                // subscribers keep the last list they received.
                agentActivationCache2.items = CollectionsKt.emptyList();
                AgentStateCache stateCache = repository2.stateCache;
                Intrinsics.checkNotNullParameter(error, "it");
                Objects.requireNonNull(stateCache);
                // Observers of observeState receive this error state.
                stateCache.stateHolder.subject.onNext(new LoadState.Error(error));
                return;
        }
    }

    public SyncConsumer(AgentRepositoryImpl agentRepositoryImpl, int i) {
        this.kind = i;
        this.repository = agentRepositoryImpl;
    }
}
