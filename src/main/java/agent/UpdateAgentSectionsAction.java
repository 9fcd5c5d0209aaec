/*
 * Applies a name change for one agent, given the rows found for it. An empty list means no agent
 * is stored yet, so a new agent is inserted with that id and name, hasNewData false and lastSeen
 * null. Otherwise only updateName is called, with the server id, DB country and new name.
 */
package agent;

import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import db.model.DbAgent;
import db.model.DbCountry;
import app.agent.AgentMinimalData;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateAgentSectionsAction extends Lambda implements Function0 {
    public final List<DbAgent> sections;
    public final AgentRepositoryImpl repository;
    public final AgentCompositeId compositeId;
    public final String name;
    public final DbCountry dbCountry;

    @Override
    public Object invoke() {
        if (sections.isEmpty()) {
            repository.dao.insert(AgentRepositoryImpl.toDbAgent(new AgentMinimalData(compositeId, name, false, null, 12)));
        } else {
            repository.dao.updateName(compositeId.serverId, dbCountry, name);
        }
        return Unit.INSTANCE;
    }

    public UpdateAgentSectionsAction(List<DbAgent> list, AgentRepositoryImpl repository, AgentCompositeId compositeId, String name, DbCountry dbCountry) {
        super(0);
        this.sections = list;
        this.repository = repository;
        this.compositeId = compositeId;
        this.name = name;
        this.dbCountry = dbCountry;
    }
}
