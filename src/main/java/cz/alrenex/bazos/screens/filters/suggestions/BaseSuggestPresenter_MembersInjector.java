/*
 * Dagger members injector that fills the four shared dependency fields of a BaseSuggestPresenter
 * after it has been constructed. injectMembers pulls one value from each provider and writes it
 * into the presenter. The static injectContext and injectResourceRetriever helpers are also called
 * by the keyword and location presenter injectors, so subclasses receive these base fields the
 * same way.
 */
package cz.alrenex.bazos.screens.filters.suggestions;

import android.app.Application;

import app.bridge.StringResolver;

import app.remote.ApiInteractor;
import app.remote.PreferencesStore;

import cz.alrenex.bazos.screens.filters.suggestions.epoxy.SuggestionsController;

import javax.inject.Provider;


import dagger.MembersInjector;

public final class BaseSuggestPresenter_MembersInjector<I extends ISuggestView, C extends SuggestionsController<?, ?>>
        implements MembersInjector<BaseSuggestPresenter<I, C>> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again; whether
   * that yields a shared or a fresh instance depends on the binding's scope.
   */
  private final Provider<PreferencesStore> spInteractorProvider;

  private final Provider<ApiInteractor.ApiInteractors> apiInteractorProvider;

  private final Provider<Application> contextProvider;

  private final Provider<StringResolver> resourceRetrieverProvider;

  public BaseSuggestPresenter_MembersInjector(Provider<PreferencesStore> spInteractorProvider,
      Provider<ApiInteractor.ApiInteractors> apiInteractorProvider, Provider<Application> contextProvider,
      Provider<StringResolver> resourceRetrieverProvider) {
    this.spInteractorProvider = spInteractorProvider;
    this.apiInteractorProvider = apiInteractorProvider;
    this.contextProvider = contextProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  public void injectMembers(BaseSuggestPresenter<I, C> instance) {
    // Fields are assigned directly, so these presenter fields must stay non-private and non-final
    // for this code to compile.
    instance.spInteractor = spInteractorProvider.get();
    instance.apiInteractorProvider = apiInteractorProvider.get();
    injectContext(instance, contextProvider.get());
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
  }

  /**
   * Static factory used by generated components; it only stores the providers and resolves nothing
   * until injectMembers runs.
   */
  public static <I extends ISuggestView, C extends SuggestionsController<?, ?>> MembersInjector<BaseSuggestPresenter<I, C>> create(
      Provider<PreferencesStore> spInteractorProvider,
      Provider<ApiInteractor.ApiInteractors> apiInteractorProvider,
      Provider<Application> contextProvider,
      Provider<StringResolver> resourceRetrieverProvider) {
    return new BaseSuggestPresenter_MembersInjector<>(spInteractorProvider, apiInteractorProvider, contextProvider,
        resourceRetrieverProvider);
  }

  public static <I extends ISuggestView, C extends SuggestionsController<?, ?>> void injectContext(
      BaseSuggestPresenter<I, C> instance, Application context) {
    instance.context = context;
  }

  public static <I extends ISuggestView, C extends SuggestionsController<?, ?>> void injectResourceRetriever(
      BaseSuggestPresenter<I, C> instance, StringResolver resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }
}
