/*
 * Provider that builds a country-specific API through ApiClientFactory, with the country chosen by
 * the id given at construction: 0 AT, 1 CZ, 2 PL, any other value SK. Each get() asks the injected
 * provider for a PreferencesStore and builds a new client and API, since this class caches
 * nothing.
 */
package app.di;

import cz.alrenex.bazos.model.api.ApiDescription;
import cz.alrenex.bazos.model.domain.Country;

import app.remote.PreferencesStore;

import javax.inject.Provider;

public final class ApiDescriptionFactory implements Provider {

    /**
     * Selects the country, and any value outside 0 to 2, such as 3 or a negative number, yields
     * SK.
     */
    public final int id;

    public final ApiClientFactory module;

    public final Provider<PreferencesStore> interactorProvider;

    /**
     * Every branch stores the same two fields, so the id has no effect on construction and only
     * matters in createApiDescription.
     */
    public ApiDescriptionFactory(ApiClientFactory module, Provider provider, int i) {
        this.id = i;
        switch (i) {
            case 1:
                this.module = module;
                this.interactorProvider = provider;
                return;
            case 2:
                this.module = module;
                this.interactorProvider = provider;
                return;
            case 3:
                this.module = module;
                this.interactorProvider = provider;
                return;
            default:
                this.module = module;
                this.interactorProvider = provider;
                return;
        }
    }

    // Each id builds the API for one country
    public ApiDescription createApiDescription() {
        switch (this.id) {
            case 0: {
                ApiClientFactory module = this.module;
                PreferencesStore spInteractor = this.interactorProvider.get();
                return module.createApi(Country.AT, spInteractor);
            }
            case 1: {
                ApiClientFactory module = this.module;
                PreferencesStore spInteractor = this.interactorProvider.get();
                return module.createApi(Country.CZ, spInteractor);
            }
            case 2: {
                ApiClientFactory module = this.module;
                PreferencesStore spInteractor = this.interactorProvider.get();
                return module.createApi(Country.PL, spInteractor);
            }
            default: {
                ApiClientFactory module = this.module;
                PreferencesStore spInteractor = this.interactorProvider.get();
                return module.createApi(Country.SK, spInteractor);
            }
        }
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0:
                return createApiDescription();
            case 1:
                return createApiDescription();
            case 2:
                return createApiDescription();
            default:
                return createApiDescription();
        }
    }
}
