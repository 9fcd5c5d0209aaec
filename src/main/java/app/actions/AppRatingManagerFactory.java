/*
 * javax.inject Provider that builds a new AppRatingManager on every get, drawing both dependencies
 * from their own providers at that moment.
 */
package app.actions;

import app.remote.ApiInteractor;
import app.remote.PreferencesStore;

import javax.inject.Provider;

public final class AppRatingManagerFactory implements Provider {
    public final Provider<PreferencesStore> spInteractorProvider;
    public final Provider<ApiInteractor.ApiInteractors> apiProviderProvider;

    public AppRatingManagerFactory(Provider<PreferencesStore> provider, Provider<ApiInteractor.ApiInteractors> provider2) {
        this.spInteractorProvider = provider;
        this.apiProviderProvider = provider2;
    }

    @Override
    public Object get() {
        // Each call returns a separate instance; this factory keeps no cached one.
        return new AppRatingManager(spInteractorProvider.get(), apiProviderProvider.get());
    }
}
