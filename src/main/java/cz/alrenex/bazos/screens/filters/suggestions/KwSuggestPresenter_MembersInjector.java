/*
 * Dagger members injector for KwSuggestPresenter that fills the four base suggestion-presenter
 * fields and three keyword-specific ones: the searched-query repository, the section repository
 * and the search options formatter. injectMembers resolves each provider once per call and writes
 * the values straight into the presenter. For the context and string resolver it reuses
 * BaseSuggestPresenter_MembersInjector's static helpers, so those base fields are set the same way
 * as for the other suggestion presenters.
 */
package cz.alrenex.bazos.screens.filters.suggestions;

import app.actions.SectionRepository;

import app.remote.ApiInteractor;
import app.remote.PreferencesStore;

import app.state.SearchedQuery;

import android.app.Application;

import agent.SearchRepository;

import app.bridge.StringResolver;

import javax.inject.Provider;


import dagger.MembersInjector;

public final class KwSuggestPresenter_MembersInjector implements MembersInjector<KwSuggestPresenter> {
  private final Provider<PreferencesStore> spInteractorProvider;

  private final Provider<ApiInteractor.ApiInteractors> apiInteractorProvider;

  private final Provider<Application> contextProvider;

  private final Provider<StringResolver> resourceRetrieverProvider;

  /**
   * The three providers from here on feed the keyword-only fields. The four above line up with
   * BaseSuggestPresenter_MembersInjector's and come first in both the constructor and create.
   */
  private final Provider<SearchRepository<SearchedQuery>> searchedQueryLocalDataSourceProvider;

  private final Provider<SectionRepository> sectionsRepositoryProvider;

  private final Provider<SearchOptionsFormatter> searchOptionsFormatterProvider;

  public KwSuggestPresenter_MembersInjector(Provider<PreferencesStore> spInteractorProvider,
      Provider<ApiInteractor.ApiInteractors> apiInteractorProvider, Provider<Application> contextProvider,
      Provider<StringResolver> resourceRetrieverProvider,
      Provider<SearchRepository<SearchedQuery>> searchedQueryLocalDataSourceProvider,
      Provider<SectionRepository> sectionsRepositoryProvider,
      Provider<SearchOptionsFormatter> searchOptionsFormatterProvider) {
    this.spInteractorProvider = spInteractorProvider;
    this.apiInteractorProvider = apiInteractorProvider;
    this.contextProvider = contextProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.searchedQueryLocalDataSourceProvider = searchedQueryLocalDataSourceProvider;
    this.sectionsRepositoryProvider = sectionsRepositoryProvider;
    this.searchOptionsFormatterProvider = searchOptionsFormatterProvider;
  }

  public void injectMembers(KwSuggestPresenter instance) {
    // spInteractor and apiInteractorProvider are assigned inline, while the other base fields go
    // through the base injector's helpers; either way the presenter fields must stay non-private
    // and non-final.
    instance.spInteractor = spInteractorProvider.get();
    instance.apiInteractorProvider = apiInteractorProvider.get();
    BaseSuggestPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BaseSuggestPresenter_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
    // Each get() runs at this point, so a provider that throws ends injectMembers early and leaves
    // the fields after it unset.
    injectSearchedQueryLocalDataSource(instance, searchedQueryLocalDataSourceProvider.get());
    injectSectionsRepository(instance, sectionsRepositoryProvider.get());
    injectSearchOptionsFormatter(instance, searchOptionsFormatterProvider.get());
  }

  /**
   * Static factory equivalent to the constructor; it resolves nothing until injectMembers runs.
   */
  public static MembersInjector<KwSuggestPresenter> create(Provider<PreferencesStore> spInteractorProvider,
      Provider<ApiInteractor.ApiInteractors> apiInteractorProvider, Provider<Application> contextProvider,
      Provider<StringResolver> resourceRetrieverProvider,
      Provider<SearchRepository<SearchedQuery>> searchedQueryLocalDataSourceProvider,
      Provider<SectionRepository> sectionsRepositoryProvider,
      Provider<SearchOptionsFormatter> searchOptionsFormatterProvider) {
    return new KwSuggestPresenter_MembersInjector(spInteractorProvider, apiInteractorProvider, contextProvider,
        resourceRetrieverProvider, searchedQueryLocalDataSourceProvider, sectionsRepositoryProvider,
        searchOptionsFormatterProvider);
  }

  /**
   * Public and static, so a single keyword field can be set on an existing presenter without
   * building the injector.
   */
  public static void injectSearchedQueryLocalDataSource(KwSuggestPresenter instance,
      SearchRepository<SearchedQuery> searchedQueryLocalDataSource) {
    instance.searchedQueryLocalDataSource = searchedQueryLocalDataSource;
  }

  public static void injectSectionsRepository(KwSuggestPresenter instance,
      SectionRepository sectionsRepository) {
    instance.sectionsRepository = sectionsRepository;
  }

  public static void injectSearchOptionsFormatter(KwSuggestPresenter instance,
      SearchOptionsFormatter searchOptionsFormatter) {
    instance.searchOptionsFormatter = searchOptionsFormatter;
  }
}
