/*
 * Implements AgentRepository on top of an AgentDao, converting between AgentMinimalData and
 * DbAgent rows with toMinimalData and toDbAgent. Reads return the DAO's Flowables mapped into
 * domain lists, while each write puts its DAO call in a Function0 handed to the inherited
 * completable helper. Agents are addressed by server id plus country, and the domain Country is
 * converted to DbCountry before every DAO call that takes a country. updateAgent reads once, then
 * inserts or renames through AgentSaveMapper and UpdateAgentSectionsAction.
 */
package agent;

import app.sync.AgentSyncResult;
import app.common2.Optional;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import api.ads.AgentDao;
import db.model.CountryMapperKt;
import db.model.DbAgent;
import db.model.DbCountry;
import app.agent.AgentMinimalData;
import base.BaseRepository;
import app.agent2.UpdateAgentNameRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public final class AgentRepositoryImpl extends BaseRepository implements AgentRepository {
    /**
     * Single store behind every read and write here; UpdateAgentSectionsAction also reaches it
     * through this field.
     */
    public final AgentDao dao;

    public AgentRepositoryImpl(AgentDao agentDao) {
        super();
        dao = agentDao;
    }

    @Override
    public Completable setLastActivity(AgentCompositeId agentId, Date lastSeen) {
        // Putting the DAO call in invoke leaves the moment it runs to the completable helper.
        final class SetLastActivityTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AgentDao agentDao = AgentRepositoryImpl.this.dao;
                AgentCompositeId compositeId = agentId;
                agentDao.updateLastSeen(compositeId.serverId, CountryMapperKt.toDbCountry(compositeId.country), lastSeen);
                return Unit.INSTANCE;
            }

            public SetLastActivityTask() {
                super(0);
            }
        }
        return completable(new SetLastActivityTask());
    }

    @Override
    public Flowable<List<AgentMinimalData>> getAgents() {
        Flowable<List<DbAgent>> single = dao.getAllAgents();
        Objects.requireNonNull(single);
        // Each list the DAO emits is converted in full, so subscribers get a fresh domain list on
        // every emission.
        return single.map(AgentRepositoryImpl::toMinimalData);
    }

    @Override
    public Completable setActive(AgentCompositeId agentId, boolean hasNewData) {
        final class SetActiveTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AgentDao agentDao = AgentRepositoryImpl.this.dao;
                AgentCompositeId compositeId = agentId;
                // Only the new-data flag of the matching row is written.
                agentDao.updateNewData(compositeId.serverId, CountryMapperKt.toDbCountry(compositeId.country), hasNewData);
                return Unit.INSTANCE;
            }

            public SetActiveTask() {
                super(0);
            }
        }
        return completable(new SetActiveTask());
    }

    @Override
    public Completable saveAgent(AgentMinimalData data) {
        final class SaveAgentTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The whole AgentMinimalData is converted and inserted; how an existing row with
                // the same key is treated is up to AgentDao.insert.
                AgentRepositoryImpl.this.dao.insert(toDbAgent(data));
                return Unit.INSTANCE;
            }

            public SaveAgentTask() {
                super(0);
            }
        }
        return completable(new SaveAgentTask());
    }

    @Override
    public Flowable<Optional<AgentMinimalData>> findAgent(AgentCompositeId agentId) {
        // The DAO returns a list for this id and country, which may be empty when no agent
        // matches.
        Flowable<List<DbAgent>> single = dao.getAgent(agentId.serverId, CountryMapperKt.toDbCountry(agentId.country));
        Objects.requireNonNull(single);
        Flowable<List<AgentMinimalData>> mapped = single.map(AgentRepositoryImpl::toMinimalData);
        // The lookup result is first mapped as a list, then reduced to its first element, or an
        // empty Optional when there is none.
        return mapped.map(list -> list.isEmpty() ? new Optional<>(null) : new Optional<>(list.get(0)));
    }

    @Override
    public Completable updateAgent(UpdateAgentNameRequest request) {
        AgentCompositeId compositeId = request.compositeId;
        String name = request.name;
        DbCountry dbCountry = CountryMapperKt.toDbCountry(compositeId.country);
        // take(1) uses only the first list the DAO emits, turning the live query into a one-off
        // read; AgentSaveMapper then chooses insert or rename depending on whether that list is
        // empty.
        return dao.getAgent(compositeId.serverId, dbCountry).take(1L).flatMapCompletable(new AgentSaveMapper(this, compositeId, name, dbCountry));
    }

    @Override
    public Completable saveSections(AgentSyncResult batch) {
        final class SaveSectionsTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AgentDao agentDao = AgentRepositoryImpl.this.dao;
                Iterable agents = batch.agentsToInsert;
                // agentsToInsert is converted to rows first; the inserts, updateRequests and
                // idsToDelete then reach the DAO together in one applyBatch call.
                ArrayList<DbAgent> dbAgents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(agents, 10));
                for (AgentMinimalData agent : (Iterable<AgentMinimalData>) agents) {
                    dbAgents.add(toDbAgent(agent));
                }
                AgentSyncResult sectionsBatch = batch;
                agentDao.applyBatch(dbAgents, sectionsBatch.updateRequests, sectionsBatch.idsToDelete);
                return Unit.INSTANCE;
            }

            public SaveSectionsTask() {
                super(0);
            }
        }
        return completable(new SaveSectionsTask());
    }

    @Override
    public Completable deleteAgent(AgentCompositeId agentId) {
        final class DeleteAgentTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AgentDao agentDao = AgentRepositoryImpl.this.dao;
                AgentCompositeId compositeId = agentId;
                // Deletes by server id and DB country, the same key the lookups use.
                agentDao.deleteAgent(compositeId.serverId, CountryMapperKt.toDbCountry(compositeId.country));
                return Unit.INSTANCE;
            }

            public DeleteAgentTask() {
                super(0);
            }
        }
        return completable(new DeleteAgentTask());
    }

    // The composite id is rebuilt from the row id and the row's country converted to the domain
    // Country; an empty list gives an empty list.
    private static List<AgentMinimalData> toMinimalData(List<DbAgent> agents) {
        ArrayList<AgentMinimalData> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(agents, 10));
        for (DbAgent agent : agents) {
            result.add(new AgentMinimalData(new AgentCompositeId(agent.agentId, CountryMapperKt.toDomainCountry(agent.countryZipCode)), agent.name, agent.hasNewData, agent.lastSeen));
        }
        return result;
    }

    /**
     * Inverse of toMinimalData, storing the composite id as server id plus DbCountry; saveAgent,
     * saveSections and UpdateAgentSectionsAction also use it.
     */
    public static DbAgent toDbAgent(AgentMinimalData agent) {
        return new DbAgent(agent.compositeId.serverId, CountryMapperKt.toDbCountry(agent.compositeId.country), agent.name, agent.hasNewData, agent.lastSeen);
    }
}
