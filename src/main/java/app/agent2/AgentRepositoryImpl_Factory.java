/*
 * javax.inject provider that builds an AgentRepositoryImpl from six other providers. get asks each
 * provider for its dependency in constructor order and passes the results on. Because each call
 * constructs a new repository, every result has its own activation and state caches.
 */
package app.agent2;

import app.common2.AnalyticsTracker;
import app.common2.NowProvider;
import app.remote.ApiInteractor;
import app.remote.PreferencesStore;
import app.sync.AgentSynchronizationComputer;

import javax.inject.Provider;

public final class AgentRepositoryImpl_Factory implements Provider {
    /**
     * Providers are stored instead of instances, so every dependency is fetched again on each get
     * call.
     */
    public final Provider<agent.AgentRepository> agentLocalDataSourceProvider;
    public final Provider<ApiInteractor.ApiInteractors> apiInteractorProvider;
    public final Provider<PreferencesStore> spInteractorProvider;
    public final Provider<AgentSynchronizationComputer> agentSynchronizationComputerProvider;
    public final Provider<AnalyticsTracker> faTrackerProvider;
    public final Provider<NowProvider> dateProvider;

    public AgentRepositoryImpl_Factory(
            Provider<agent.AgentRepository> agentLocalDataSourceProvider,
            Provider<ApiInteractor.ApiInteractors> apiInteractorProvider, Provider<PreferencesStore> spInteractorProvider,
            Provider<AgentSynchronizationComputer> agentSynchronizationComputerProvider, Provider<AnalyticsTracker> faTrackerProvider,
            Provider<NowProvider> dateProvider) {
        this.agentLocalDataSourceProvider = agentLocalDataSourceProvider;
        this.apiInteractorProvider = apiInteractorProvider;
        this.spInteractorProvider = spInteractorProvider;
        this.agentSynchronizationComputerProvider = agentSynchronizationComputerProvider;
        this.faTrackerProvider = faTrackerProvider;
        this.dateProvider = dateProvider;
    }

    @Override
    public Object get() {
        // The order of these calls matches the constructor's parameters; a provider that fails
        // here fails the whole get.
        agent.AgentRepository localDataSource = agentLocalDataSourceProvider.get();
        ApiInteractor.ApiInteractors apiInteractorProvider = this.apiInteractorProvider.get();
        PreferencesStore spInteractor = spInteractorProvider.get();
        AgentSynchronizationComputer syncComputer = agentSynchronizationComputerProvider.get();
        AnalyticsTracker faTracker = faTrackerProvider.get();
        NowProvider dateProvider = this.dateProvider.get();
        // Separate calls return separate repositories, which do not share syncCache or stateCache,
        // so callers that need shared state must keep a single instance.
        return new AgentRepositoryImpl(localDataSource, apiInteractorProvider, spInteractor, syncComputer, faTracker, dateProvider);
    }
}
