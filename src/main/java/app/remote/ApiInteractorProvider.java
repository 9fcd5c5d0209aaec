/*
 * Builds a fresh ApiInteractor.ApiInteractors on each get, pulling every dependency from its own
 * provider at that moment rather than at construction.
 */
package app.remote;

import javax.inject.Provider;

public final class ApiInteractorProvider implements Provider {
    public final Provider<ApiInteractor> atApiProvider;
    public final Provider<ApiInteractor> czApiProvider;
    public final Provider<ApiInteractor> plApiProvider;
    public final Provider<ApiInteractor> skApiProvider;
    public final Provider<PreferencesStore> spInteractorProvider;

    /**
     * Stores the providers only; none of them is invoked until get runs.
     */
    public ApiInteractorProvider(Provider<ApiInteractor> czApiProvider,
                                 Provider<ApiInteractor> skApiProvider,
                                 Provider<ApiInteractor> atApiProvider,
                                 Provider<ApiInteractor> plApiProvider,
                                 Provider<PreferencesStore> spInteractorProvider) {
        this.czApiProvider = czApiProvider;
        this.skApiProvider = skApiProvider;
        this.atApiProvider = atApiProvider;
        this.plApiProvider = plApiProvider;
        this.spInteractorProvider = spInteractorProvider;
    }

    /**
     * Returns Object through the raw Provider type, so callers cast; the arguments follow the
     * holder's CZ, SK, AT, PL, preferences order.
     */
    @Override
    public Object get() {
        return new ApiInteractor.ApiInteractors(this.czApiProvider.get(), this.skApiProvider.get(), this.atApiProvider.get(), this.plApiProvider.get(), this.spInteractorProvider.get());
    }
}
