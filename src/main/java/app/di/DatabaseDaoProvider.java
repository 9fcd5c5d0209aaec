/*
 * Hands out one DAO of the shared database per id: 0 agents, 1 contacted ads, 2 agent events, 3
 * searched locations, 4 searched queries, and for 5 or any other id the section source. Every
 * branch takes the same steps: get the database from the provider, null-check the module and the
 * database, ask the database for the DAO and refuse a null result. The component wraps each
 * instance in DoubleCheck, so each DAO is fetched once per component and shared.
 */
package app.di;

import api.ads.AdSectionsSource;
import api.ads.AgentDao;
import api.ads.AgentEventDao;
import api.ads.ContactedAdDao;
import api.ads.SearchedLocationDao;
import api.ads.SearchedQueryDao;

import cz.alrenex.bazos.model.db.BazosDatabase;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseDaoProvider implements Provider {
    public final int switchingProviderId;

    /**
     * Only null-checked. A null module makes every get() throw NullPointerException, after the
     * database has already been obtained.
     */
    public final DaoModule ARG_AppModule;

    /**
     * Supplies the database for every id, not only id 1. The component gives all six instances the
     * same scoped database provider.
     */
    public final Provider<BazosDatabase> contactedAdDaoProvider;

    public DatabaseDaoProvider(DaoModule paramAppModule, Provider paramProvider, int paramInt) {
        // Stored as given; an id outside 0 to 5 is not rejected here.
        this.switchingProviderId = paramInt;
        this.ARG_AppModule = paramAppModule;
        this.contactedAdDaoProvider = paramProvider;
    }

    // The id selects which DAO of the database is handed out.
    @Override
    public Object get() {
        switch (this.switchingProviderId) {
            case 0:
                {
                    DaoModule appModule = this.ARG_AppModule;
                    // Taken first, so the database is built on the first DAO request of any kind.
                    BazosDatabase bazosDatabase = this.contactedAdDaoProvider.get();
                    Objects.requireNonNull(appModule);
                    Intrinsics.checkNotNullParameter(bazosDatabase, "bazosDatabase");
                    AgentDao agentDao = bazosDatabase.agentDao();
                    // A database that returns null here fails with NullPointerException and this
                    // message, rather than passing null on to the data source layer.
                    Objects.requireNonNull(agentDao, "Cannot return null from a non-@Nullable @Provides method");
                    return agentDao;
                }
            case 1:
                {
                    DaoModule appModule = this.ARG_AppModule;
                    BazosDatabase bazosDatabase = this.contactedAdDaoProvider.get();
                    Objects.requireNonNull(appModule);
                    Intrinsics.checkNotNullParameter(bazosDatabase, "bazosDatabase");
                    ContactedAdDao contactedAdDao = bazosDatabase.contactedAdDao();
                    Objects.requireNonNull(contactedAdDao, "Cannot return null from a non-@Nullable @Provides method");
                    return contactedAdDao;
                }
            case 2:
                {
                    DaoModule appModule = this.ARG_AppModule;
                    BazosDatabase bazosDatabase = this.contactedAdDaoProvider.get();
                    Objects.requireNonNull(appModule);
                    Intrinsics.checkNotNullParameter(bazosDatabase, "bazosDatabase");
                    AgentEventDao agentEvent = bazosDatabase.agentEventDao();
                    Objects.requireNonNull(agentEvent, "Cannot return null from a non-@Nullable @Provides method");
                    return agentEvent;
                }
            case 3:
                {
                    DaoModule appModule = this.ARG_AppModule;
                    BazosDatabase bazosDatabase = this.contactedAdDaoProvider.get();
                    Objects.requireNonNull(appModule);
                    Intrinsics.checkNotNullParameter(bazosDatabase, "bazosDatabase");
                    SearchedLocationDao searchedLocationDao = bazosDatabase.searchedLocationDao();
                    Objects.requireNonNull(searchedLocationDao, "Cannot return null from a non-@Nullable @Provides method");
                    return searchedLocationDao;
                }
            case 4:
                {
                    DaoModule appModule = this.ARG_AppModule;
                    BazosDatabase bazosDatabase = this.contactedAdDaoProvider.get();
                    Objects.requireNonNull(appModule);
                    Intrinsics.checkNotNullParameter(bazosDatabase, "bazosDatabase");
                    SearchedQueryDao searchedQueryDao = bazosDatabase.searchedQueryDao();
                    Objects.requireNonNull(searchedQueryDao, "Cannot return null from a non-@Nullable @Provides method");
                    return searchedQueryDao;
                }
            // Id 5 and any unknown id both yield the section source, so a mistyped id gives a
            // section DAO rather than an error.
            default:
                {
                    DaoModule appModule = this.ARG_AppModule;
                    BazosDatabase bazosDatabase = this.contactedAdDaoProvider.get();
                    Objects.requireNonNull(appModule);
                    Intrinsics.checkNotNullParameter(bazosDatabase, "bazosDatabase");
                    AdSectionsSource adSectionsSource = bazosDatabase.adSectionsSource();
                    Objects.requireNonNull(adSectionsSource, "Cannot return null from a non-@Nullable @Provides method");
                    return adSectionsSource;
                }
        }
    }
}
