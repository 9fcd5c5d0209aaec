/*
 * Holds two RxJava steps used by AgentRepositoryImpl. Kind 0 receives the API agent list during
 * refreshAgents and merges it with the stored list. Kind 1 passes an activation result through
 * after starting another refresh of the agent list.
 */
package app.agent2;

import app.common2.Optional;

import app.agent.AgentMinimalData;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class AgentListMapper implements Function {
    public final int kind;
    public final AgentRepositoryImpl repository;

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                AgentRepositoryImpl repository = this.repository;
                List apiAgents = (List) value;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(apiAgents, "apiAgents");
                // Only the first emission of the stored-agents Flowable is used, so later database
                // changes do not re-run the merge; a Flowable that completes empty turns into an
                // error.
                Flowable<List<AgentMinimalData>> apiAgentsObservable =
                        repository.localDataSource.getAgents();
                Objects.requireNonNull(apiAgentsObservable);
                // The API list is merged with the first stored list by the repository.
                return apiAgentsObservable.firstOrError().flatMap(dbAgents -> repository.mergeAgents(apiAgents, dbAgents));
            default:
                AgentRepositoryImpl repository2 = this.repository;
                Optional it = (Optional) value;
                Intrinsics.checkNotNullParameter(repository2, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Mask 1 keeps notifyStateChanges false and leaves ignoreState true, so this
                // refresh does not touch the load state. The subscription is not kept, and the
                // result is not awaited.
                AgentRepositoryImpl.refreshAgents(repository2, false, true, 1).subscribe();
                return Single.just(it);
        }
    }

    public AgentListMapper(AgentRepositoryImpl agentRepositoryImpl, int i) {
        this.kind = i;
        this.repository = agentRepositoryImpl;
    }
}
