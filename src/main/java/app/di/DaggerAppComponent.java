package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.fragment.app.ModuleDependencyProvider;

import agent.AgentRepository;
import agent.ContactedAdRepository;
import agent.FavoriteAdRepository;
import agent.SearchRepository;
import agent.SectionRepository;
import api.ads.AdSectionsSource;
import api.ads.AgentDao;
import api.ads.AgentEventDao;
import api.ads.ContactedAdDao;
import api.ads.SearchedLocationDao;
import api.ads.SearchedQueryDao;
import app.actions.AdRepository;
import app.actions.AdRepositoryMediatorFactory;
import app.actions.SettingsAdapter;
import app.binding.FilterSourceFactory;
import app.common2.AnalyticsTracker;
import app.common2.IoSchedulerProviderFactory;
import app.common2.SystemNowProviderFactory;
import app.events.EventBus;
import app.filters.FilterSource;
import app.filters.StorageSource;
import app.interactors.AdsInteractor;
import app.interactors.AppInfoInteractor;
import app.interactors.FavoritesInteractor;
import app.interactors.RatingInteractor;
import app.interactors.RemoteConfigInteractor;
import app.interactors.SearchInteractor;
import app.interactors.SettingsInteractor;
import app.interactors.SettingsInteractorFactory;
import app.interactors.WorkerInteractor;
import app.interactors.WorkerRepository;
import app.mappers.FilterMapperFactory;
import app.modules.RatingInteractorProvider;
import app.search.SuggestionInteractor;
import app.search.SuggestionMapperFactory;
import app.search.SuggestionRepository;
import app.search.SuggestionRepositoryFactory;
import app.state.SearchedLocation;
import app.state.SearchedQuery;
import app.storage.LocalStorage;
import app.wiring.SingleDependencyProvider;
import search.PeriodToMonthMapper_Factory;
import search.SearchQueryBuilder;
import location.filter.views.PriceRangeFormatter;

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
 * get().
 */
public final class DaggerAppComponent implements SingletonScope {

    public final AppModule appModule;

    public Provider<SharedPreferences> sharedPreferencesProvider;

    public Provider<AnalyticsTracker> settingsProvider;

    public Provider<SettingsAdapter> providesSettingsAdapterProvider;

    public Provider<ApiDescription> providesApiProvider;

    public Provider<ApiAgentMapper> apiAgentMapperProvider;

    public Provider<ApiAdMapper> apiAdMapperProvider;

    public Provider<ApiZipGeocodeMapper> apiZipGeocodeMapperProvider;

    public Provider<AdRepository> providesAdRepositoryProvider;

    public Provider<ApiDescription> providesSectionApiProvider;

    public Provider<AdRepository> providesSectionRepositoryProvider;

    public Provider<ApiDescription> providesCategoryApiProvider;

    public Provider<AdRepository> providesCategoryRepositoryProvider;

    public Provider<ApiDescription> providesZipGeocodeApiProvider;

    public Provider<AdRepository> providesZipGeocodeRepositoryProvider;

    public Provider<AdRepository.Mediator> providesRepositoryMediatorProvider;

    public Provider<Application> contextProvider;

    public Provider<BazosDatabase> providesDatabaseProvider;

    public Provider<AdSectionsSource> getDaoProvider3;

    public Provider<SectionRepository> sectionRepositoryProvider;

    public Provider<WorkerRepository> workerRepositoryProvider;

    public Provider<WorkerInteractor> workerInteractorProvider;

    public Provider<AdsInteractor> adsInteractorProvider;

    public Provider<EventBus> providesEventBusProvider;

    public Provider<AgentDao> agentDaoProvider;

    public Provider<AgentRepository> agentRepositoryProvider;

    public Provider<FilterSource> filterSourceProvider;

    public Provider<SuggestionRepository> suggestionRepositoryProvider;

    public Provider<SuggestionInteractor> suggestionInteractorProvider;

    public Provider<SearchInteractor> searchInteractorProvider;

    public Provider<AppInfoInteractor> appInfoInteractorProvider;

    public Provider<AgentEventDao> favoriteAdDaoProvider;

    public Provider<FavoriteAdRepository> providesFavoriteAdRepositoryProvider;

    public Provider<LocalStorage> localStorageProvider;

    public Provider<StorageSource> storageSourceProvider;

    public Provider<FavoritesInteractor> favoritesInteractorProvider;

    public Provider<SearchedQueryDao> getDaoProvider2;

    public Provider<SearchRepository<SearchedQuery>> providesSearchedQueryRepositoryProvider;

    public Provider<SearchedLocationDao> getDaoProvider4;

    public Provider<SearchRepository<SearchedLocation>> providesSavedSectionRepositoryProvider;

    public Provider<ContactedAdDao> getDaoProvider;

    public Provider<ContactedAdRepository> providesContactedAdRepositoryProvider;

    public Provider<SettingsInteractor> settingsInteractorProvider;

    public Provider<FirebaseRemoteConfig> remoteConfigProvider;

    public Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

    public Provider<RatingInteractor> ratingInteractorProvider;

    /**
     * Providers are wired in dependency order. Each field is read when a later provider is
     * constructed, so reordering these steps could hand a later provider a field that is still
     * null. DoubleCheck is lazy, so nothing here is built yet; the database, for example, is not
     * opened until its first get().
     */
    public DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam, ApiModule apiModuleParam, DaoModule daoModuleParam, RepositoryModule repositoryModuleParam, Builder builderParam) {
        this.appModule = appModuleParam;
        // Must come before the settings adapter below, which takes this provider as an input.
        this.sharedPreferencesProvider = DoubleCheck.provider(new AppModuleProvider(appModuleParam, 4));

        // The same scoped provider goes to the settings adapter and to the suggestion repository,
        // so both receive one shared tracker.
        Provider<AnalyticsTracker> provider1 = DoubleCheck.provider(new AppModuleProvider(appModuleParam, 1));

        this.settingsProvider = provider1;

        // The scoped settings adapter feeds almost every binding below, so it has to be assigned
        // right after its two inputs.
        this.providesSettingsAdapterProvider = DoubleCheck.provider(new ModuleDependencyProvider(networkModuleParam, this.sharedPreferencesProvider, provider1));

        this.providesApiProvider = DoubleCheck.provider(new ApiDescriptionProvider(apiModuleParam, this.providesSettingsAdapterProvider, 1));

        // One shared stateless factory, used by the agent mapper and by all four ad repositories.
        PeriodToMonthMapper_Factory periodToMonthMapperFactory = PeriodToMonthMapper_Factory.InstanceHolder.INSTANCE;

        // The mappers are not scoped. Each repository that asks for one gets a fresh instance.
        this.apiAgentMapperProvider = ApiAgentMapper_Factory.create(this.providesSettingsAdapterProvider, periodToMonthMapperFactory, ApiRealEstateTypeMapper_Factory.create(), ApiLatLngMapper_Factory.create());

        this.apiAdMapperProvider = ApiAdMapper_Factory.create(ApiCategoryMapper_Factory.create(), ApiLatLngMapper_Factory.create(), ApiSectionMapper_Factory.create(), ApiRealEstateTypeMapper_Factory.create());

        this.apiZipGeocodeMapperProvider = ApiZipGeocodeMapper_Factory.create(ApiLatLngMapper_Factory.create());

        // The API/repository pairs use matching ids (1, 3, 0, 2). A repository must be given the
        // API provider built with the same id, or it would talk to a different API description.
        this.providesAdRepositoryProvider = DoubleCheck.provider(new AdRepositoryProvider(networkModuleParam, this.providesApiProvider, this.providesSettingsAdapterProvider, periodToMonthMapperFactory, ApiRealEstateTypeMapper_Factory.create(), this.apiAgentMapperProvider, this.apiAdMapperProvider, this.apiZipGeocodeMapperProvider, ApiSectionMapper_Factory.create(), 1));

        this.providesSectionApiProvider = DoubleCheck.provider(new ApiDescriptionProvider(apiModuleParam, this.providesSettingsAdapterProvider, 3));

        this.providesSectionRepositoryProvider = DoubleCheck.provider(new AdRepositoryProvider(networkModuleParam, this.providesSectionApiProvider, this.providesSettingsAdapterProvider, periodToMonthMapperFactory, ApiRealEstateTypeMapper_Factory.create(), this.apiAgentMapperProvider, this.apiAdMapperProvider, this.apiZipGeocodeMapperProvider, ApiSectionMapper_Factory.create(), 3));

        this.providesCategoryApiProvider = DoubleCheck.provider(new ApiDescriptionProvider(apiModuleParam, this.providesSettingsAdapterProvider, 0));

        this.providesCategoryRepositoryProvider = DoubleCheck.provider(new AdRepositoryProvider(networkModuleParam, this.providesCategoryApiProvider, this.providesSettingsAdapterProvider, periodToMonthMapperFactory, ApiRealEstateTypeMapper_Factory.create(), this.apiAgentMapperProvider, this.apiAdMapperProvider, this.apiZipGeocodeMapperProvider, ApiSectionMapper_Factory.create(), 0));

        this.providesZipGeocodeApiProvider = DoubleCheck.provider(new ApiDescriptionProvider(apiModuleParam, this.providesSettingsAdapterProvider, 2));

        this.providesZipGeocodeRepositoryProvider = DoubleCheck.provider(new AdRepositoryProvider(networkModuleParam, this.providesZipGeocodeApiProvider, this.providesSettingsAdapterProvider, periodToMonthMapperFactory, ApiRealEstateTypeMapper_Factory.create(), this.apiAgentMapperProvider, this.apiAdMapperProvider, this.apiZipGeocodeMapperProvider, ApiSectionMapper_Factory.create(), 2));

        // Combines the four scoped repositories above, so it can only be built after all four
        // fields are set.
        this.providesRepositoryMediatorProvider = DoubleCheck.provider(new AdRepositoryMediatorFactory(this.providesAdRepositoryProvider, this.providesSectionRepositoryProvider, this.providesCategoryRepositoryProvider, this.providesZipGeocodeRepositoryProvider, this.providesSettingsAdapterProvider));

        this.contextProvider = DoubleCheck.provider(new AppModuleProvider(appModuleParam, 0));

        // Scoped, so every DAO provider below reads from this one database instance.
        this.providesDatabaseProvider = DoubleCheck.provider(new ApplicationBoundProvider(appModuleParam, this.contextProvider, 0));

        // The DAO id and the repository id must match. DaoRepositoryProvider casts the DAO to the
        // type implied by its own id, and a mismatch throws ClassCastException on get(). Id 5
        // falls to the default branch in both classes: sectionDao with SectionRepositoryImpl.
        this.getDaoProvider3 = DoubleCheck.provider(new DatabaseDaoProvider(daoModuleParam, this.providesDatabaseProvider, 5));

        this.sectionRepositoryProvider = DoubleCheck.provider(new DaoRepositoryProvider(networkModuleParam, this.getDaoProvider3, 5));

        // One shared scheduler factory, also passed to the suggestion repository.
        IoSchedulerProviderFactory ioSchedulerProviderFactory = IoSchedulerProviderFactory.InstanceHolder.INSTANCE;

        this.workerRepositoryProvider = DoubleCheck.provider(new SingleDependencyProvider(ioSchedulerProviderFactory, 1));

        this.workerInteractorProvider = DoubleCheck.provider(new RepositoryModuleProvider(repositoryModuleParam, this.workerRepositoryProvider, 3));

        this.adsInteractorProvider = DoubleCheck.provider(new AdsInteractorProvider(repositoryModuleParam, SystemNowProviderFactory.InstanceHolder.INSTANCE, this.providesRepositoryMediatorProvider, this.providesSettingsAdapterProvider, this.sectionRepositoryProvider, this.workerInteractorProvider));

        this.providesEventBusProvider = DoubleCheck.provider(new AppModuleProvider(appModuleParam, 3));

        this.agentDaoProvider = DoubleCheck.provider(new DatabaseDaoProvider(daoModuleParam, this.providesDatabaseProvider, 0));

        this.agentRepositoryProvider = DoubleCheck.provider(new DaoRepositoryProvider(networkModuleParam, this.agentDaoProvider, 0));

        // Not scoped: a new instance is built on every get().
        FilterSourceFactory filterSourceFactory = new FilterSourceFactory(FilterMapperFactory.InstanceHolder.INSTANCE, SuggestionMapperFactory.InstanceHolder.INSTANCE, this.providesSettingsAdapterProvider, 2);
        this.filterSourceProvider = filterSourceFactory;

        // Not scoped. The suggestion interactor below is scoped, so it keeps whatever repository
        // it obtained from its first get().
        SuggestionRepositoryFactory suggestionRepositoryFactory = new SuggestionRepositoryFactory(this.agentRepositoryProvider, this.providesRepositoryMediatorProvider, this.providesSettingsAdapterProvider, filterSourceFactory, this.settingsProvider, ioSchedulerProviderFactory);
        this.suggestionRepositoryProvider = suggestionRepositoryFactory;

        this.suggestionInteractorProvider = DoubleCheck.provider(new RepositoryModuleProvider(repositoryModuleParam, suggestionRepositoryFactory, 1));

        this.searchInteractorProvider = DoubleCheck.provider(new ModuleDependencyProvider(repositoryModuleParam, this.contextProvider, this.suggestionInteractorProvider));

        this.appInfoInteractorProvider = DoubleCheck.provider(new RepositoryModuleProvider(repositoryModuleParam, this.contextProvider, 2));

        this.favoriteAdDaoProvider = DoubleCheck.provider(new DatabaseDaoProvider(daoModuleParam, this.providesDatabaseProvider, 2));

        this.providesFavoriteAdRepositoryProvider = DoubleCheck.provider(new DaoRepositoryProvider(networkModuleParam, this.favoriteAdDaoProvider, 2));

        this.localStorageProvider = DoubleCheck.provider(new ApplicationBoundProvider(appModuleParam, this.contextProvider, 1));

        // Not scoped, but every instance wraps the one scoped LocalStorage.
        SingleDependencyProvider storageSourceFactory = new SingleDependencyProvider(this.localStorageProvider, 2);
        this.storageSourceProvider = storageSourceFactory;

        this.favoritesInteractorProvider = DoubleCheck.provider(new FavoritesInteractorProvider(repositoryModuleParam, this.providesRepositoryMediatorProvider, this.providesFavoriteAdRepositoryProvider, storageSourceFactory));

        // Id 4 pairs the searched-query DAO with SavedSearchRepository. Id 3 below pairs the
        // searched-location DAO with SearchedItemRepository.
        this.getDaoProvider2 = DoubleCheck.provider(new DatabaseDaoProvider(daoModuleParam, this.providesDatabaseProvider, 4));

        this.providesSearchedQueryRepositoryProvider = DoubleCheck.provider(new DaoRepositoryProvider(networkModuleParam, this.getDaoProvider2, 4));

        this.getDaoProvider4 = DoubleCheck.provider(new DatabaseDaoProvider(daoModuleParam, this.providesDatabaseProvider, 3));

        this.providesSavedSectionRepositoryProvider = DoubleCheck.provider(new DaoRepositoryProvider(networkModuleParam, this.getDaoProvider4, 3));

        this.getDaoProvider = DoubleCheck.provider(new DatabaseDaoProvider(daoModuleParam, this.providesDatabaseProvider, 1));

        this.providesContactedAdRepositoryProvider = DoubleCheck.provider(new DaoRepositoryProvider(networkModuleParam, this.getDaoProvider, 1));

        this.settingsInteractorProvider = DoubleCheck.provider(new SettingsInteractorFactory(this.providesSettingsAdapterProvider, this.providesRepositoryMediatorProvider));

        this.remoteConfigProvider = DoubleCheck.provider(new AppModuleProvider(appModuleParam, 2));

        this.remoteConfigInteractorProvider = DoubleCheck.provider(new RepositoryModuleProvider(repositoryModuleParam, this.remoteConfigProvider, 0));

        this.ratingInteractorProvider = DoubleCheck.provider(new RatingInteractorProvider(repositoryModuleParam));
    }

    /**
     * Builds a new formatter on every call. All of them share the single scoped settings adapter.
     */
    @Override
    public final PriceRangeFormatter getAdRepository() {
        return new PriceRangeFormatter(this.providesSettingsAdapterProvider.get());
    }

    @Override
    public final SearchOptionsFormatter getSearchOptionsFormatter() {
        // New formatter on every call, each with its own SearchQueryBuilder.
        return new SearchOptionsFormatter(new SearchQueryBuilder());
    }
}
