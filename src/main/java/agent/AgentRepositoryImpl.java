package agent;

import batch.AgentSectionsBatch;
import app.common2.Optional;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import api.ads.AgentDao;
import db.model.CountryMapperKt;
import db.model.DbAgent;
import db.model.DbCountry;
import mapping.Mappers;
import app.agent.AgentMinimalData;
import repository.BaseRepository;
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

/**
 * Agent repository over AgentDao. Reads return dao results mapped to domain data, and every write
 * runs its dao call inside a task handed to runAction.
 */
public final class AgentRepositoryImpl extends BaseRepository implements AgentRepository {
    public final AgentDao dao;

    public AgentRepositoryImpl(AgentDao agentDao) {
        super(3);
        dao = agentDao;
    }

    @Override
    public Completable setLastActivity(AgentCompositeId agentId, Date lastSeen) {
        final class SetLastActivityTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AgentDao agentDao = AgentRepositoryImpl.this.dao;
                AgentCompositeId compositeId = agentId;
                // The dao keys agents by server id plus DbCountry, so the domain country is
                // converted on every call.
                agentDao.updateLastSeen(compositeId.serverId, CountryMapperKt.toDbCountry(compositeId.country), lastSeen);
                return Unit.INSTANCE;
            }

            public SetLastActivityTask() {
                super(0);
            }
        }
        return runAction(new SetLastActivityTask());
    }

    @Override
    public Flowable<List<AgentMinimalData>> getAgents() {
        Flowable single = dao.getAllAgents();
        // AgentMapper(this) selects case 0, which maps DbAgent rows to AgentMinimalData.
        AgentMapper mapper = new AgentMapper(this);
        Objects.requireNonNull(single);
        return new qc.m_2<>(single, mapper);
    }

    @Override
    public Completable setActive(AgentCompositeId agentId, boolean hasNewData) {
        final class SetActiveTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AgentDao agentDao = AgentRepositoryImpl.this.dao;
                AgentCompositeId compositeId = agentId;
                agentDao.updateNewData(compositeId.serverId, CountryMapperKt.toDbCountry(compositeId.country), hasNewData);
                return Unit.INSTANCE;
            }

            public SetActiveTask() {
                super(0);
            }
        }
        return runAction(new SetActiveTask());
    }

    @Override
    public Completable saveAgent(AgentMinimalData data) {
        final class SaveAgentTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AgentRepositoryImpl.this.dao.insert(Mappers.toAgentDto(data));
                return Unit.INSTANCE;
            }

            public SaveAgentTask() {
                super(0);
            }
        }
        return runAction(new SaveAgentTask());
    }

    @Override
    public Flowable<Optional<AgentMinimalData>> findAgent(AgentCompositeId agentId) {
        Flowable single = dao.getAgent(agentId.serverId, CountryMapperKt.toDbCountry(agentId.country));
        AgentMapper mapper = new AgentMapper(this);
        Objects.requireNonNull(single);
        qc.m_2 mapped = new qc.m_2<>(single, mapper);
        // The lookup result is first mapped as a list with case 0, then passed through
        // firstOptional to give the Optional.
        ResultMapper firstOptional = ResultMapper.firstOptional;
        return new qc.m_2<>(mapped, firstOptional);
    }

    @Override
    public Completable updateAgent(UpdateAgentNameRequest request) {
        AgentCompositeId compositeId = request.compositeId;
        String name = request.name;
        DbCountry dbCountry = CountryMapperKt.toDbCountry(compositeId.country);
        // The existing row is read first so AgentSaveMapper can choose between insert and rename.
        // dbCountry is converted once and used for both the read and the write.
        return dao.getAgent(compositeId.serverId, dbCountry).l(1L).c(new AgentSaveMapper(this, compositeId, name, dbCountry));
    }

    @Override
    public Completable saveSections(AgentSectionsBatch batch) {
        final class SaveSectionsTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AgentDao agentDao = AgentRepositoryImpl.this.dao;
                Iterable agents = batch.agents;
                // All agents are converted before the dao is touched, then saved with the sections
                // to save and delete in a single applyBatch call.
                ArrayList<DbAgent> dbAgents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(agents, 10));
                for (AgentMinimalData agent : (Iterable<AgentMinimalData>) agents) {
                    dbAgents.add(Mappers.toAgentDto(agent));
                }
                AgentSectionsBatch sectionsBatch = batch;
                agentDao.applyBatch(dbAgents, sectionsBatch.sectionsToSave, sectionsBatch.sectionsToDelete);
                return Unit.INSTANCE;
            }

            public SaveSectionsTask() {
                super(0);
            }
        }
        return runAction(new SaveSectionsTask());
    }

    @Override
    public Completable deleteAgent(AgentCompositeId agentId) {
        final class DeleteAgentTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AgentDao agentDao = AgentRepositoryImpl.this.dao;
                AgentCompositeId compositeId = agentId;
                agentDao.deleteAgent(compositeId.serverId, CountryMapperKt.toDbCountry(compositeId.country));
                return Unit.INSTANCE;
            }

            public DeleteAgentTask() {
                super(0);
            }
        }
        return runAction(new DeleteAgentTask());
    }
}
