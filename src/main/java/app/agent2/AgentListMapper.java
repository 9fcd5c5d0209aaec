package app.agent2;

import app.billing.ApplyDispatcher;
import app.common2.Optional;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * Kind 0 merges API agents with local agents. Any other kind starts a refresh and passes the value
 * through.
 */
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
                Flowable apiAgentsObservable =
                        repository.localDataSource.getAgents();
                Objects.requireNonNull(apiAgentsObservable);
                qc.f_2 newApiAgentsObservable = new qc.f_2<>(apiAgentsObservable, 0L, null);
                // The API list and the repository are handed to ApplyDispatcher for the merge.
                ApplyDispatcher agentsMergedObservable = new ApplyDispatcher(repository, apiAgents);
                return new uc.i_2<>(newApiAgentsObservable, agentsMergedObservable);
            default:
                AgentRepositoryImpl repository2 = this.repository;
                Optional it = (Optional) value;
                Intrinsics.checkNotNullParameter(repository2, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Mask 1 forces notifyStateChanges to false, and ignoreState stays true, so the
                // state subject is left untouched.
                ed.a_2.a(AgentRepositoryImpl.refreshAgents(repository2, false, true, 1), null, null, 3);
                return new uc.k_2<>(it);
        }
    }

    public AgentListMapper(AgentRepositoryImpl agentRepositoryImpl, int i) {
        this.kind = i;
        this.repository = agentRepositoryImpl;
    }
}
