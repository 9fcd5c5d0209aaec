/*
 * Builds the application's object graph by hand: the constructor creates one javax.inject Provider
 * per binding, stores it in a public field and wires later providers to earlier fields. The
 * AppModule-backed basics (application, preferences, analytics, remote config, event bus) feed the
 * preferences store and the mappers. Those feed four per-country API interactors and the
 * ApiInteractorProvider that groups them. Separately, the database feeds six DAOs and the local
 * data sources on top of them, and repositories and managers then combine the API side, the local
 * side, schedulers and clocks. Builder supplies the AppModule and creates the other three modules.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import agent.AdDataSource;
import agent.SearchRepository;
import agent.SearchedItemSource;
import api.ads.AdSectionsSource;
import api.ads.AgentDao;
import api.ads.AgentEventDao;
import api.ads.ContactedAdDao;
import api.ads.SearchedLocationDao;
import api.ads.SearchedQueryDao;
import app.actions.AdRepository;
import app.actions.AppRatingManager;
import app.actions.AppRatingManagerFactory;
import app.actions.LocationProvider;
import app.actions.RatingStateStore;
import app.actions.RatingTimer;
import app.actions.RemoteConfigProvider;
import app.actions.SectionRepository;
import app.actions.ShortcutUpdater;
import app.actions.TimestampHolder;
import app.agent2.AgentRepository;
import app.agent2.AgentRepositoryImpl;
import app.agent2.AgentRepositoryImpl_Factory;
import app.bus.EventBus;
import app.common2.AnalyticsTracker;
import app.common2.IoSchedulerProviderFactory;
import app.common2.NowProvider;
import app.common2.SchedulerProvider;
import app.common2.SystemNowProviderFactory;
import app.remote.ApiInteractor;
import app.remote.ApiInteractorProvider;
import app.remote.PreferencesStore;
import app.state.SearchedLocation;
import app.state.SearchedQuery;
import app.sync.AgentSynchronizationComputer;
import search.SearchQueryBuilder;
import search.SearchQueryBuilderProvider;
import location.filter.views.PriceRangeFormatter;
import sync.FavoriteAdSyncPlanner;

import cz.alrenex.bazos.model.api.ApiDescription;
import cz.alrenex.bazos.model.api.mappers.ApiAdMapper;
import cz.alrenex.bazos.model.api.mappers.ApiAdMapper_Factory;
import cz.alrenex.bazos.model.api.mappers.ApiAgentMapper;
import cz.alrenex.bazos.model.api.mappers.ApiAgentMapper_Factory;
import cz.alrenex.bazos.model.api.mappers.ApiCategoryMapper_Factory;
import cz.alrenex.bazos.model.api.mappers.ApiLatLngMapper_Factory;
import cz.alrenex.bazos.model.api.mappers.ApiRealEstateTypeMapper_Factory;
import cz.alrenex.bazos.model.api.mappers.ApiSectionMapper_Factory;
import cz.alrenex.bazos.model.api.mappers.ApiZipGeocodeMapper;
import cz.alrenex.bazos.model.api.mappers.ApiZipGeocodeMapper_Factory;
import cz.alrenex.bazos.model.db.BazosDatabase;
import cz.alrenex.bazos.screens.filters.suggestions.SearchOptionsFormatter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Application-wide object graph. Every binding wrapped in DoubleCheck.provider is built once, on
 * first get(), and then reused by every caller. The other bindings build a new instance on each
 * get(). Each type has one field; callers read it as {@code component.xxxProvider.get()}.
 */
public final class DaggerAppComponent implements SingletonScope {

    /**
     * The same module object given to the Builder; the AppProviders and ServiceProviders built in
     * the constructor hold it too, so every module-backed binding shares this one instance.
     */
    public final AppModule appModule;

    /**
     * The provider fields are public and not final. Lambdas in the constructor read them at their
     * first get(), so replacing a field before then changes what those bindings receive. Providers
     * passed as constructor arguments keep the object they were given.
     */
    public Provider<Application> applicationProvider;

    public Provider<SharedPreferences> preferencesProvider;

    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    public Provider<FirebaseRemoteConfig> remoteConfigProvider;

    public Provider<EventBus> eventBusProvider;

    public Provider<PreferencesStore> spInteractorProvider;

    public Provider<SchedulerProvider> schedulerProvider;

    public Provider<NowProvider> nowProvider;

    public Provider<SearchQueryBuilder> searchQueryBuilderProvider;

    public Provider<ApiAgentMapper> apiAgentMapperProvider;

    public Provider<ApiAdMapper> apiAdMapperProvider;

    public Provider<ApiZipGeocodeMapper> apiZipGeocodeMapperProvider;

    public Provider<ApiDescription> czApiDescriptionProvider;

    public Provider<ApiDescription> skApiDescriptionProvider;

    public Provider<ApiDescription> atApiDescriptionProvider;

    public Provider<ApiDescription> plApiDescriptionProvider;

    public Provider<ApiInteractor> czApiInteractorProvider;

    public Provider<ApiInteractor> skApiInteractorProvider;

    public Provider<ApiInteractor> atApiInteractorProvider;

    public Provider<ApiInteractor> plApiInteractorProvider;

    public Provider<ApiInteractor.ApiInteractors> apiInteractorProviderProvider;

    public Provider<BazosDatabase> bazosDatabaseProvider;

    public Provider<AgentDao> agentDaoProvider;

    public Provider<ContactedAdDao> contactedAdDaoProvider;

    public Provider<AgentEventDao> favoriteAdDaoProvider;

    public Provider<SearchedLocationDao> searchedLocationDaoProvider;

    public Provider<SearchedQueryDao> searchedQueryDaoProvider;

    public Provider<AdSectionsSource> sectionDaoProvider;

    public Provider<agent.AgentRepository> agentLocalDataSourceProvider;

    /**
     * Filled by DaoRepositoryProvider id 1 from the contacted-ad DAO.
     */
    public Provider<SearchedItemSource> searchedQuerySourceProvider;

    public Provider<AdDataSource> favoriteAdLocalDataSourceProvider;

    public Provider<SearchRepository<SearchedLocation>> searchedLocationLocalDataSourceProvider;

    public Provider<SearchRepository<SearchedQuery>> searchedQueryLocalDataSourceProvider;

    public Provider<agent.SectionRepository> sectionLocalDataSourceProvider;

    public Provider<RatingStateStore> ratingStateStoreProvider;

    public Provider<SectionRepository> sectionRepositoryProvider;

    public Provider<FavoriteAdSyncPlanner> favoriteAdSyncPlannerProvider;

    public Provider<AdRepository> favoriteAdRepositoryProvider;

    public Provider<RemoteConfigProvider> remoteConfigProviderProvider;

    public Provider<AgentRepository> agentRepositoryProvider;

    public Provider<LocationProvider> myLocationRepositoryProvider;

    public Provider<ShortcutUpdater> shortcutUpdaterProvider;

    public Provider<TimestampHolder> phoneNumberVerificationRepositoryProvider;

    public Provider<AppRatingManager> appRatingManagerProvider;

    /**
     * Providers are wired in dependency order: each field is read when a later provider is
     * constructed. DoubleCheck is lazy, so nothing is built here; the database, for example, is not
     * opened and no request is sent until the first get().
     */
    private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModule, DaoModule daoModule, ServiceModule serviceModule) {
        this.appModule = appModuleParam;
        // Unscoped: every get() asks AppProviders id 0 again. The raw cast lets that provider be
        // stored in this typed field.
        this.applicationProvider = (Provider) new AppProviders(appModuleParam, 0);
        // AppProviders ids follow the bindings, not the order of these lines: 0 application, 4
        // preferences, 1 analytics tracker, 2 remote config, 3 event bus.
        this.preferencesProvider = DoubleCheck.provider(new AppProviders(appModuleParam, 4));
        // One shared tracker: the preferences store, the screens and the theme all report to it.
        this.analyticsTrackerProvider = DoubleCheck.provider(new AppProviders(appModuleParam, 1));
        this.remoteConfigProvider = DoubleCheck.provider(new AppProviders(appModuleParam, 2));
        this.eventBusProvider = DoubleCheck.provider(new AppProviders(appModuleParam, 3));
        // The lambda runs on the first get() and reads preferences and tracker only then. Both are
        // scoped, so the store sees the same instances as every other user.
        this.spInteractorProvider = DoubleCheck.provider(() -> new PreferencesStore(this.preferencesProvider.get(), this.analyticsTrackerProvider.get()));
        // DoubleCheck caches the first object the shared factory instance returns, so this
        // component hands out one scheduler provider and, on the next line, one clock.
        this.schedulerProvider = DoubleCheck.provider(IoSchedulerProviderFactory.InstanceHolder.INSTANCE);
        this.nowProvider = DoubleCheck.provider(SystemNowProviderFactory.InstanceHolder.INSTANCE);

        // Stored without DoubleCheck, so the component adds no caching of its own. The agent
        // mapper and every country source receive this same Provider object.
        this.searchQueryBuilderProvider = SearchQueryBuilderProvider.Holder.INSTANCE;
        // The three mapper providers are not wrapped in DoubleCheck, so the component does not
        // cache mappers. The agent mapper depends on the scoped preferences store and the query
        // builder provider above.
        this.apiAgentMapperProvider = ApiAgentMapper_Factory.create(this.spInteractorProvider, this.searchQueryBuilderProvider, ApiRealEstateTypeMapper_Factory.create(), ApiLatLngMapper_Factory.create());
        this.apiAdMapperProvider = ApiAdMapper_Factory.create(ApiCategoryMapper_Factory.create(), ApiLatLngMapper_Factory.create(), ApiSectionMapper_Factory.create(), ApiRealEstateTypeMapper_Factory.create());
        this.apiZipGeocodeMapperProvider = ApiZipGeocodeMapper_Factory.create(ApiLatLngMapper_Factory.create());

        // The API/repository pairs use matching ids (0 AT, 1 CZ, 2 PL, 3 SK). A repository must be
        // given the API built with the same id, or it would talk to another country's host.
        this.atApiDescriptionProvider = DoubleCheck.provider(new ApiDescriptionFactory(ApiClientFactory.INSTANCE, this.spInteractorProvider, 0));
        this.czApiDescriptionProvider = DoubleCheck.provider(new ApiDescriptionFactory(ApiClientFactory.INSTANCE, this.spInteractorProvider, 1));
        this.plApiDescriptionProvider = DoubleCheck.provider(new ApiDescriptionFactory(ApiClientFactory.INSTANCE, this.spInteractorProvider, 2));
        this.skApiDescriptionProvider = DoubleCheck.provider(new ApiDescriptionFactory(ApiClientFactory.INSTANCE, this.spInteractorProvider, 3));
        this.atApiInteractorProvider = DoubleCheck.provider(countrySource(networkModule, this.atApiDescriptionProvider, 0));
        this.czApiInteractorProvider = DoubleCheck.provider(countrySource(networkModule, this.czApiDescriptionProvider, 1));
        this.plApiInteractorProvider = DoubleCheck.provider(countrySource(networkModule, this.plApiDescriptionProvider, 2));
        this.skApiInteractorProvider = DoubleCheck.provider(countrySource(networkModule, this.skApiDescriptionProvider, 3));
        // Providers, not instances, are passed, so this line calls get() on none of the four
        // country interactors. Whichever one is later fetched is the same scoped object the
        // matching field hands out.
        this.apiInteractorProviderProvider = DoubleCheck.provider(new ApiInteractorProvider(this.czApiInteractorProvider, this.skApiInteractorProvider, this.atApiInteractorProvider, this.plApiInteractorProvider, this.spInteractorProvider));

        // ServiceProviders id 0 builds the database from the application. DoubleCheck makes it one
        // instance per component, so all six DAO providers below read the same database, and
        // nothing builds it until some DAO is first requested.
        this.bazosDatabaseProvider = DoubleCheck.provider(new ServiceProviders(appModuleParam, this.applicationProvider, 0));

        // The DAO id and the data source id must match: DaoRepositoryProvider casts the DAO to the
        // type implied by its own id, and a mismatch throws ClassCastException on get().
        this.agentDaoProvider = DoubleCheck.provider(new DatabaseDaoProvider(daoModule, this.bazosDatabaseProvider, 0));
        this.contactedAdDaoProvider = DoubleCheck.provider(new DatabaseDaoProvider(daoModule, this.bazosDatabaseProvider, 1));
        this.favoriteAdDaoProvider = DoubleCheck.provider(new DatabaseDaoProvider(daoModule, this.bazosDatabaseProvider, 2));
        this.searchedLocationDaoProvider = DoubleCheck.provider(new DatabaseDaoProvider(daoModule, this.bazosDatabaseProvider, 3));
        this.searchedQueryDaoProvider = DoubleCheck.provider(new DatabaseDaoProvider(daoModule, this.bazosDatabaseProvider, 4));
        this.sectionDaoProvider = DoubleCheck.provider(new DatabaseDaoProvider(daoModule, this.bazosDatabaseProvider, 5));
        this.agentLocalDataSourceProvider = DoubleCheck.provider(new DaoRepositoryProvider(networkModule, this.agentDaoProvider, 0));
        this.searchedQuerySourceProvider = DoubleCheck.provider(new DaoRepositoryProvider(networkModule, this.contactedAdDaoProvider, 1));
        this.favoriteAdLocalDataSourceProvider = DoubleCheck.provider(new DaoRepositoryProvider(networkModule, this.favoriteAdDaoProvider, 2));
        this.searchedLocationLocalDataSourceProvider = DoubleCheck.provider(new DaoRepositoryProvider(networkModule, this.searchedLocationDaoProvider, 3));
        this.searchedQueryLocalDataSourceProvider = DoubleCheck.provider(new DaoRepositoryProvider(networkModule, this.searchedQueryDaoProvider, 4));
        this.sectionLocalDataSourceProvider = DoubleCheck.provider(new DaoRepositoryProvider(networkModule, this.sectionDaoProvider, 5));

        // Id 3 hands the one scoped RatingTimer out as the sections' refresh gate.
        Provider<RatingTimer> ratingTimerProvider = DoubleCheck.provider(() -> new RatingTimer(this.nowProvider.get()));
        // RepositoryFactory ids are paired with the inputs passed here: 0 remote config, 1 agent
        // repository implementation, 2 application, 3 rating timer. An id must stay with its
        // provider.
        this.ratingStateStoreProvider = DoubleCheck.provider(new RepositoryFactory(serviceModule, ratingTimerProvider, 3));
        // Every input is passed as a provider, so the scheduler, interactors, preferences, local
        // section source and rating state store are not built by this line.
        this.sectionRepositoryProvider = DoubleCheck.provider(new InteractorFactory(serviceModule, this.schedulerProvider, this.apiInteractorProviderProvider, this.spInteractorProvider, this.sectionLocalDataSourceProvider, this.ratingStateStoreProvider));

        // The planner reads the favorites repository only when a sync runs, so the two can refer
        // to each other.
        this.favoriteAdSyncPlannerProvider = DoubleCheck.provider(() -> new FavoriteAdSyncPlanner(this.favoriteAdRepositoryProvider));
        this.favoriteAdRepositoryProvider = DoubleCheck.provider(new FavoriteInteractorFactory(serviceModule, this.apiInteractorProviderProvider, this.favoriteAdLocalDataSourceProvider, this.favoriteAdSyncPlannerProvider));
        this.remoteConfigProviderProvider = DoubleCheck.provider(new RepositoryFactory(serviceModule, this.remoteConfigProvider, 0));

        // The synchronization computer lambda is not wrapped in DoubleCheck, so each get() on it
        // builds a new computer from the shared preferences store. The implementation itself is
        // scoped, and RepositoryFactory id 1 wraps it below.
        Provider<AgentRepositoryImpl> agentRepositoryImplProvider = DoubleCheck.provider(new AgentRepositoryImpl_Factory(this.agentLocalDataSourceProvider, this.apiInteractorProviderProvider, this.spInteractorProvider, () -> new AgentSynchronizationComputer(this.spInteractorProvider.get()), this.analyticsTrackerProvider, this.nowProvider));
        this.agentRepositoryProvider = DoubleCheck.provider(new RepositoryFactory(serviceModule, agentRepositoryImplProvider, 1));
        this.myLocationRepositoryProvider = DoubleCheck.provider(new RepositoryFactory(serviceModule, this.applicationProvider, 2));
        // Reads both providers on the first get(). The updater then holds the one scoped agent
        // repository.
        this.shortcutUpdaterProvider = DoubleCheck.provider(() -> new ShortcutUpdater(this.applicationProvider.get(), this.agentRepositoryProvider.get()));
        // One holder, so the confirm and the verify screens share the time the code was sent.
        this.phoneNumberVerificationRepositoryProvider = DoubleCheck.provider(TimestampHolder::new);
        this.appRatingManagerProvider = DoubleCheck.provider(new AppRatingManagerFactory(this.spInteractorProvider, this.apiInteractorProviderProvider));
    }

    /**
     * Reads spInteractorProvider, searchQueryBuilderProvider and the three mapper fields at call
     * time. The calls in the constructor must stay after those fields are assigned, or null
     * providers would be passed. Only the description provider and the id differ between
     * countries.
     */
    private CountrySourceFactory countrySource(NetworkModule networkModule, Provider<ApiDescription> apiDescriptionProvider, int id) {
        return new CountrySourceFactory(networkModule, apiDescriptionProvider, this.spInteractorProvider, this.searchQueryBuilderProvider, ApiRealEstateTypeMapper_Factory.create(), this.apiAgentMapperProvider, this.apiAdMapperProvider, this.apiZipGeocodeMapperProvider, ApiSectionMapper_Factory.create(), id);
    }

    /**
     * Builds a new formatter on every call. All of them share the single scoped preferences store.
     */
    public final PriceRangeFormatter priceRangeFormatter() {
        // The first call forces the scoped preferences store, and with it the preferences and the
        // analytics tracker.
        return new PriceRangeFormatter(this.spInteractorProvider.get());
    }

    public final SearchOptionsFormatter getSearchOptionsFormatter() {
        // Creates its own SearchQueryBuilder with new instead of using searchQueryBuilderProvider,
        // and a new formatter on each call.
        return new SearchOptionsFormatter(new SearchQueryBuilder());
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        /**
         * Rejects null at once with NullPointerException, so the error surfaces at the call site
         * rather than in build(). A second call keeps the last module.
         */
        public Builder appModule(AppModule appModule) {
            if (appModule == null) {
                throw new NullPointerException();
            }
            this.appModule = appModule;
            return this;
        }

        /**
         * Throws IllegalStateException naming AppModule when appModule() was never called. The
         * other three modules are always created new, so each build() yields a separate graph with
         * its own singletons, sharing only the AppModule.
         */
        public DaggerAppComponent build() {
            if (this.appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this.appModule, new NetworkModule(), new DaoModule(), new ServiceModule());
        }
    }
}
