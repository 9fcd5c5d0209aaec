/*
 * Wraps each DAO in the local data source built on it, picking the class by the id fixed at
 * construction: 0 agents, 1 contacted ads, 2 agent events, 3 searched locations, 4 saved searches,
 * 5 sections. get() fetches the DAO, casts it to the type its id expects, null-checks module and
 * DAO, and returns a new repository object. Ids 3 and 4 go through createSearchDataSource, which
 * switches on the id again.
 */
package app.di;

import api.ads.AdSectionsSource;
import api.ads.AgentDao;
import api.ads.AgentEventDao;
import api.ads.ContactedAdDao;
import api.ads.SearchedLocationDao;
import api.ads.SearchedQueryDao;

import agent.AdRepository2;
import agent.AgentRepositoryImpl;
import agent.SavedSearchRepository;
import agent.SearchRepository;
import agent.SearchedItemRepository;
import agent.SectionRepositoryImpl;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DaoRepositoryProvider implements Provider {
    public final NetworkModule ARG_AppModule;

    /**
     * The constructor takes a raw Provider, so this field can hold any DAO type despite its
     * declared one. Only the casts in get() check it.
     */
    public final Provider<AgentDao> daoProvider;

    public final int switchingProviderId;

    public DaoRepositoryProvider(NetworkModule appModuleParam, Provider daoParam, int switchingProviderIdParam) {
        this.switchingProviderId = switchingProviderIdParam;
        this.ARG_AppModule = appModuleParam;
        this.daoProvider = daoParam;
    }

    /**
     * Id 3 yields the location repository. Every other id, in practice 4, yields the saved-search
     * repository.
     */
    public SearchRepository createSearchDataSource() {
        switch (this.switchingProviderId) {
            case 3:
                {
                    NetworkModule networkModule = this.ARG_AppModule;
                    SearchedLocationDao searchedLocationDao = (SearchedLocationDao) this.daoProvider.get();
                    Objects.requireNonNull(networkModule);
                    Intrinsics.checkNotNullParameter(searchedLocationDao, "searchedLocationDao");
                    return new SearchedItemRepository(searchedLocationDao);
                }
            default:
                {
                    NetworkModule appModule = this.ARG_AppModule;
                    SearchedQueryDao searchedQueryDao = (SearchedQueryDao) this.daoProvider.get();
                    Objects.requireNonNull(appModule);
                    Intrinsics.checkNotNullParameter(searchedQueryDao, "searchedQueryDao");
                    return new SavedSearchRepository(searchedQueryDao);
                }
        }
    }

    @Override
    public Object get() {
        switch (this.switchingProviderId) {
            case 0:
                {
                    NetworkModule appModule = this.ARG_AppModule;
                    AgentDao agentDao = this.daoProvider.get();
                    // The DAO is fetched before the module is checked, so with a null module the
                    // DAO and the database are still built before NullPointerException is thrown.
                    Objects.requireNonNull(appModule);
                    Intrinsics.checkNotNullParameter(agentDao, "agentDao");
                    return new AgentRepositoryImpl(agentDao);
                }
            case 1:
                {
                    NetworkModule appModule = this.ARG_AppModule;
                    ContactedAdDao contactedAdDao = (ContactedAdDao) this.daoProvider.get();
                    Objects.requireNonNull(appModule);
                    Intrinsics.checkNotNullParameter(contactedAdDao, "contactedAdDao");
                    return new agent.AdRepository(contactedAdDao);
                }
            case 2:
                {
                    NetworkModule appModule = this.ARG_AppModule;
                    AgentEventDao agentEvent = (AgentEventDao) this.daoProvider.get();
                    Objects.requireNonNull(appModule);
                    Intrinsics.checkNotNullParameter(agentEvent, "favoriteAdDao");
                    return new AdRepository2(agentEvent);
                }
            case 3:
                return createSearchDataSource();
            case 4:
                return createSearchDataSource();
            // Id 5 and any id outside 0 to 4 end here.
            default:
                {
                    NetworkModule appModule = this.ARG_AppModule;
                    AdSectionsSource adSectionsSource = (AdSectionsSource) this.daoProvider.get();
                    Objects.requireNonNull(appModule);
                    Intrinsics.checkNotNullParameter(adSectionsSource, "sectionDao");
                    return new SectionRepositoryImpl(adSectionsSource);
                }
        }
    }
}
