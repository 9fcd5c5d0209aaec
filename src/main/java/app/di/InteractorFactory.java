/*
 * Builds an app.actions SectionRepository on each get() call. Its inputs are a scheduler provider,
 * the API interactors, the preferences store, an agent.SectionRepository serving as its local data
 * source, and a RatingStateStore. Two types share the simple name SectionRepository here, so the
 * local data source type is always written fully qualified as agent.SectionRepository.
 */
package app.di;

import app.actions.RatingStateStore;
import app.common2.SchedulerProvider;
import app.remote.ApiInteractor;
import app.remote.PreferencesStore;
import app.actions.SectionRepository;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class InteractorFactory implements Provider {
    public final ServiceModule module;
    public final Provider<SchedulerProvider> rxSchedulersProvider;
    public final Provider<ApiInteractor.ApiInteractors> apiInteractorProvider;
    public final Provider<PreferencesStore> spInteractorProvider;
    public final Provider<agent.SectionRepository> localDataSourceProvider;
    public final Provider<RatingStateStore> sectionsCacheValidatorProvider;

    /**
     * All five providers are queried before any check runs. A null module throws
     * NullPointerException, and a null value throws with its quoted name; for example, a null
     * RatingStateStore is reported as sectionsCacheValidator.
     */
    @Override
    public Object get() {
        ServiceModule serviceModule = this.module;
        SchedulerProvider schedulerProvider = this.rxSchedulersProvider.get();
        ApiInteractor.ApiInteractors apiInteractors = this.apiInteractorProvider.get();
        PreferencesStore preferencesStore = this.spInteractorProvider.get();
        agent.SectionRepository sectionRepository = this.localDataSourceProvider.get();
        RatingStateStore feedbackStateStore = this.sectionsCacheValidatorProvider.get();
        Objects.requireNonNull(serviceModule);
        Intrinsics.checkNotNullParameter(schedulerProvider, "rxSchedulers");
        Intrinsics.checkNotNullParameter(apiInteractors, "apiInteractorProvider");
        Intrinsics.checkNotNullParameter(preferencesStore, "spInteractor");
        Intrinsics.checkNotNullParameter(sectionRepository, "localDataSource");
        Intrinsics.checkNotNullParameter(feedbackStateStore, "sectionsCacheValidator");
        // The constructor order differs from the order the values were resolved: the local data
        // source comes before the preferences store here.
        return new SectionRepository(schedulerProvider, apiInteractors, sectionRepository, preferencesStore, feedbackStateStore);
    }

    /**
     * Providers are stored in the order they are passed, with no type or null checks at
     * construction time.
     */
    public InteractorFactory(ServiceModule serviceModule, Provider<SchedulerProvider> provider, Provider<ApiInteractor.ApiInteractors> provider2, Provider<PreferencesStore> provider3, Provider<agent.SectionRepository> provider4, Provider<RatingStateStore> provider5) {
        this.module = serviceModule;
        this.rxSchedulersProvider = provider;
        this.apiInteractorProvider = provider2;
        this.spInteractorProvider = provider3;
        this.localDataSourceProvider = provider4;
        this.sectionsCacheValidatorProvider = provider5;
    }
}
