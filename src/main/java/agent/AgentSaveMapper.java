/*
 * Turns the agent rows found for one id into a completable that stores the new name. apply
 * null-checks the repository, id, country and list, then passes them with the name to
 * UpdateAgentSectionsAction inside the repository's completable helper. That action inserts a
 * fresh agent when the list is empty and renames it otherwise. updateAgent builds this mapper
 * after take(1), so it sees a single list.
 */
package agent;

import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import db.model.DbCountry;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class AgentSaveMapper implements Function {
    public final AgentRepositoryImpl repository;
    public final AgentCompositeId compositeId;
    public final String name;
    public final DbCountry dbCountry;

    @Override
    public final Object apply(Object obj) {
        AgentRepositoryImpl this$0 = this.repository;
        AgentCompositeId $compositeId = this.compositeId;
        String $name = this.name;
        DbCountry $dbCountry = this.dbCountry;
        List agents = (List) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($compositeId, "$compositeId");
        Intrinsics.checkNotNullParameter($dbCountry, "$dbCountry");
        Intrinsics.checkNotNullParameter(agents, "agents");
        return this$0.completable(new UpdateAgentSectionsAction(agents, this$0, $compositeId, $name, $dbCountry));
    }

    public AgentSaveMapper(AgentRepositoryImpl repository, AgentCompositeId compositeId, String name, DbCountry dbCountry) {
        this.repository = repository;
        this.compositeId = compositeId;
        this.name = name;
        this.dbCountry = dbCountry;
    }
}
