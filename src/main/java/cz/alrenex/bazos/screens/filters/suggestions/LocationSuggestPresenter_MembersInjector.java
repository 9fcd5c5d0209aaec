/*
 * Dagger members injector for LocationSuggestPresenter that sets the four fields shared by
 * suggestion presenters, plus the location provider and the searched-location repository. Base
 * fields go first, with the context and string resolver routed through
 * BaseSuggestPresenter_MembersInjector's static helpers. The two location fields follow through
 * this class's own static setters.
 */
package cz.alrenex.bazos.screens.filters.suggestions;

import android.app.Application;

import agent.SearchRepository;

import app.actions.LocationProvider;

import app.bridge.StringResolver;

import app.remote.ApiInteractor;
import app.remote.PreferencesStore;

import app.state.SearchedLocation;

import javax.inject.Provider;


import dagger.MembersInjector;

public final class LocationSuggestPresenter_MembersInjector implements MembersInjector<LocationSuggestPresenter> {
  private final Provider<PreferencesStore> spInteractorProvider;

  private final Provider<ApiInteractor.ApiInteractors> apiInteractorProvider;

  private final Provider<Application> contextProvider;

  private final Provider<StringResolver> resourceRetrieverProvider;

  /**
   * The last two providers are the location-specific ones; the first four line up with the base
   * injector's, in the same order in the constructor and create.
   */
  private final Provider<LocationProvider> myLocationRepositoryProvider;

  private final Provider<SearchRepository<SearchedLocation>> searchedLocationLocalDataSourceProvider;

  public LocationSuggestPresenter_MembersInjector(Provider<PreferencesStore> spInteractorProvider,
      Provider<ApiInteractor.ApiInteractors> apiInteractorProvider, Provider<Application> contextProvider,
      Provider<StringResolver> resourceRetrieverProvider, Provider<LocationProvider> myLocationRepositoryProvider,
      Provider<SearchRepository<SearchedLocation>> searchedLocationLocalDataSourceProvider) {
    this.spInteractorProvider = spInteractorProvider;
    this.apiInteractorProvider = apiInteractorProvider;
    this.contextProvider = contextProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.myLocationRepositoryProvider = myLocationRepositoryProvider;
    this.searchedLocationLocalDataSourceProvider = searchedLocationLocalDataSourceProvider;
  }

  /**
   * Each call asks every provider again, so with unscoped bindings a second injection replaces the
   * fields with new instances.
   */
  public void injectMembers(LocationSuggestPresenter instance) {
    instance.spInteractor = spInteractorProvider.get();
    instance.apiInteractorProvider = apiInteractorProvider.get();
    BaseSuggestPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BaseSuggestPresenter_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
    // If a provider's get throws, injection stops here and the later fields keep their previous
    // values.
    injectMyLocationRepository(instance, myLocationRepositoryProvider.get());
    injectSearchedLocationLocalDataSource(instance, searchedLocationLocalDataSourceProvider.get());
  }

  /**
   * Factory equivalent to the constructor; the providers are only stored.
   */
  public static MembersInjector<LocationSuggestPresenter> create(Provider<PreferencesStore> spInteractorProvider,
      Provider<ApiInteractor.ApiInteractors> apiInteractorProvider, Provider<Application> contextProvider,
      Provider<StringResolver> resourceRetrieverProvider,
      Provider<LocationProvider> myLocationRepositoryProvider,
      Provider<SearchRepository<SearchedLocation>> searchedLocationLocalDataSourceProvider) {
    return new LocationSuggestPresenter_MembersInjector(spInteractorProvider, apiInteractorProvider,
        contextProvider, resourceRetrieverProvider, myLocationRepositoryProvider,
        searchedLocationLocalDataSourceProvider);
  }

  /**
   * Public and static, so one location field can be replaced on an existing presenter without
   * going through the providers.
   */
  public static void injectMyLocationRepository(LocationSuggestPresenter instance,
      LocationProvider myLocationRepository) {
    instance.myLocationRepository = myLocationRepository;
  }

  public static void injectSearchedLocationLocalDataSource(LocationSuggestPresenter instance,
      SearchRepository<SearchedLocation> searchedLocationLocalDataSource) {
    instance.searchedLocationLocalDataSource = searchedLocationLocalDataSource;
  }
}
