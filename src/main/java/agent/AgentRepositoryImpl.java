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
    public gc.b_2 setLastActivity(AgentCompositeId agentId, Date lastSeen) {
        final class SetLastActivityTask extends sd.k_2 implements rd.a_2 {
            @Override
            public Object invoke() {
                AgentDao agentDao = AgentRepositoryImpl.this.dao;
                AgentCompositeId compositeId = agentId;
                // The dao keys agents by server id plus DbCountry, so the domain country is
                // converted on every call.
                agentDao.updateLastSeen(compositeId.serverId, CountryMapperKt.toDbCountry(compositeId.country), lastSeen);
                return id.i_2.a;
            }

            public SetLastActivityTask() {
                super(0);
            }
        }
        return runAction(new SetLastActivityTask());
    }

    @Override
    public gc.h_2<List<AgentMinimalData>> getAgents() {
        gc.h_2 single = dao.getAllAgents();
        // AgentMapper(this) selects case 0, which maps DbAgent rows to AgentMinimalData.
        AgentMapper mapper = new AgentMapper(this);
        Objects.requireNonNull(single);
        return new qc.m_2<>(single, mapper);
    }

    @Override
    public gc.b_2 setActive(AgentCompositeId agentId, boolean hasNewData) {
        final class SetActiveTask extends sd.k_2 implements rd.a_2 {
            @Override
            public Object invoke() {
                AgentDao agentDao = AgentRepositoryImpl.this.dao;
                AgentCompositeId compositeId = agentId;
                agentDao.updateNewData(compositeId.serverId, CountryMapperKt.toDbCountry(compositeId.country), hasNewData);
                return id.i_2.a;
            }

            public SetActiveTask() {
                super(0);
            }
        }
        return runAction(new SetActiveTask());
    }

    @Override
    public gc.b_2 saveAgent(AgentMinimalData data) {
        final class SaveAgentTask extends sd.k_2 implements rd.a_2 {
            @Override
            public Object invoke() {
                AgentRepositoryImpl.this.dao.insert(Mappers.toAgentDto(data));
                return id.i_2.a;
            }

            public SaveAgentTask() {
                super(0);
            }
        }
        return runAction(new SaveAgentTask());
    }

    @Override
    public gc.h_2<Optional<AgentMinimalData>> findAgent(AgentCompositeId agentId) {
        gc.h_2 single = dao.getAgent(agentId.serverId, CountryMapperKt.toDbCountry(agentId.country));
        AgentMapper mapper = new AgentMapper(this);
        Objects.requireNonNull(single);
        qc.m_2 mapped = new qc.m_2<>(single, mapper);
        // The lookup result is first mapped as a list with case 0, then passed through
        // firstOptional to give the Optional.
        ResultMapper firstOptional = ResultMapper.firstOptional;
        return new qc.m_2<>(mapped, firstOptional);
    }

    @Override
    public gc.b_2 updateAgent(UpdateAgentNameRequest request) {
        AgentCompositeId compositeId = request.compositeId;
        String name = request.name;
        DbCountry dbCountry = CountryMapperKt.toDbCountry(compositeId.country);
        // The existing row is read first so AgentSaveMapper can choose between insert and rename.
        // dbCountry is converted once and used for both the read and the write.
        return dao.getAgent(compositeId.serverId, dbCountry).l(1L).c(new AgentSaveMapper(this, compositeId, name, dbCountry));
    }

    @Override
    public gc.b_2 saveSections(AgentSectionsBatch batch) {
        final class SaveSectionsTask extends sd.k_2 implements rd.a_2 {
            @Override
            public Object invoke() {
                AgentDao agentDao = AgentRepositoryImpl.this.dao;
                Iterable agents = batch.agents;
                // All agents are converted before the dao is touched, then saved with the sections
                // to save and delete in a single applyBatch call.
                ArrayList<DbAgent> dbAgents = new ArrayList<>(jd.e_2.Z(agents, 10));
                for (AgentMinimalData agent : (Iterable<AgentMinimalData>) agents) {
                    dbAgents.add(Mappers.toAgentDto(agent));
                }
                AgentSectionsBatch sectionsBatch = batch;
                agentDao.applyBatch(dbAgents, sectionsBatch.sectionsToSave, sectionsBatch.sectionsToDelete);
                return id.i_2.a;
            }

            public SaveSectionsTask() {
                super(0);
            }
        }
        return runAction(new SaveSectionsTask());
    }

    @Override
    public gc.b_2 deleteAgent(AgentCompositeId agentId) {
        final class DeleteAgentTask extends sd.k_2 implements rd.a_2 {
            @Override
            public Object invoke() {
                AgentDao agentDao = AgentRepositoryImpl.this.dao;
                AgentCompositeId compositeId = agentId;
                agentDao.deleteAgent(compositeId.serverId, CountryMapperKt.toDbCountry(compositeId.country));
                return id.i_2.a;
            }

            public DeleteAgentTask() {
                super(0);
            }
        }
        return runAction(new DeleteAgentTask());
    }
}
