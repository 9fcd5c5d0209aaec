/*
 * Declares data access for agent rows keyed by a server id and a country, with live Flowable
 * queries and per-row writes. AgentDaoUtils.applyBatchChanges runs a batch by calling the per-row
 * insert, updateName and deleteAgent in that order, and AgentDaoImpl.applyBatch wraps that call in
 * one transaction.
 */
package api.ads;

import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;

import app.agent2.UpdateAgentNameRequest;


import db.model.CountryMapperKt;
import db.model.DbAgent;
import db.model.DbCountry;


import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;

public interface AgentDao {
    Flowable<List<DbAgent>> getAllAgents();

    void insert(DbAgent agent);

    void applyBatch(List<DbAgent> toInsert, List<UpdateAgentNameRequest> toUpdate, List<AgentCompositeId> toDelete);

    Flowable<List<DbAgent>> getAgent(long id, DbCountry dbCountry);

    void updateNewData(long id, DbCountry dbCountry, boolean hasNewData);

    void updateLastSeen(long id, DbCountry dbCountry, Date lastSeen);

    void deleteAgent(long id, DbCountry dbCountry);

    void updateName(long id, DbCountry dbCountry, String name);

    public final class AgentDaoUtils {

        /**
         * Requires non-null lists and an AgentDaoImpl: any other implementation fails with
         * ClassCastException once a list has an element. It opens no transaction itself, so atomic
         * batches go through AgentDaoImpl.applyBatch.
         */
        public static void applyBatchChanges(AgentDao agentDao, List<DbAgent> toInsert, List<UpdateAgentNameRequest> toUpdateName, List<AgentCompositeId> toDelete) {
            Intrinsics.checkNotNullParameter(toInsert, "toInsert");
            Intrinsics.checkNotNullParameter(toUpdateName, "toUpdate");
            Intrinsics.checkNotNullParameter(toDelete, "toDelete");
            for (DbAgent it : toInsert) {
                ((AgentDaoImpl) agentDao).insert(it);
            }
            for (UpdateAgentNameRequest it2 : toUpdateName) {
                long serverId = it2.compositeId.serverId;
                // The domain country is mapped to the stored DbCountry before the row is matched.
                DbCountry dbCountry = CountryMapperKt.toDbCountry(it2.compositeId.country);
                ((AgentDaoImpl) agentDao).updateName(serverId, dbCountry, it2.name);
            }
            for (AgentCompositeId it3 : toDelete) {
                ((AgentDaoImpl) agentDao).deleteAgent(it3.serverId, CountryMapperKt.toDbCountry(it3.country));
            }
        }
    }
}
