/*
 * Supplies a new AdRepositoryImpl on each get() call, assembled from the API interactors, a local
 * ad data source and a favorite-ad sync planner taken from their providers.
 */
package app.di;

import app.actions.AdRepositoryImpl;
import app.remote.ApiInteractor;
import agent.AdDataSource;
import sync.FavoriteAdSyncPlanner;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteInteractorFactory implements Provider {
    public final ServiceModule module;
    public final Provider<ApiInteractor.ApiInteractors> apiInteractorProvider;
    public final Provider<AdDataSource> localDataSourceProvider;
    public final Provider<FavoriteAdSyncPlanner> favoriteAdSyncPlannerProvider;

    /**
     * Resolves all three providers first, then throws if the module or any resolved value is null.
     * The checks name the values apiInteractorProvider, localDataSource and favoriteAdSyncPlanner,
     * so those names appear in the error.
     */
    @Override
    public Object get() {
        ServiceModule serviceModule = this.module;
        ApiInteractor.ApiInteractors apiInteractors = this.apiInteractorProvider.get();
        AdDataSource adDataSource = this.localDataSourceProvider.get();
        FavoriteAdSyncPlanner favoriteAdSyncPlanner = this.favoriteAdSyncPlannerProvider.get();
        Objects.requireNonNull(serviceModule);
        Intrinsics.checkNotNullParameter(apiInteractors, "apiInteractorProvider");
        Intrinsics.checkNotNullParameter(adDataSource, "localDataSource");
        Intrinsics.checkNotNullParameter(favoriteAdSyncPlanner, "favoriteAdSyncPlanner");
        // Arguments are passed as interactors, data source, then planner, the same order in which
        // the providers were resolved.
        return new AdRepositoryImpl(apiInteractors, adDataSource, favoriteAdSyncPlanner);
    }

    public FavoriteInteractorFactory(ServiceModule serviceModule, Provider<ApiInteractor.ApiInteractors> provider, Provider<AdDataSource> provider2, Provider<FavoriteAdSyncPlanner> provider3) {
        this.module = serviceModule;
        this.apiInteractorProvider = provider;
        this.localDataSourceProvider = provider2;
        this.favoriteAdSyncPlannerProvider = provider3;
    }
}
