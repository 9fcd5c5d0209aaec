/*
 * Agent repository that combines the remote API, the local database and two in-memory caches.
 * syncCache holds the agent list and the last sync time, and stateCache, built on top of it,
 * publishes load states. sync decides between re-emitting the cached list and calling
 * refreshAgents, which downloads agents, merges them into the database through mergeAgents and
 * stores the result in syncCache. Activation changes update syncCache before the server answers,
 * and ActivationConsumer then corrects or rolls them back. Creating or updating an agent goes
 * through ActivationMapper, which writes locally and starts another refresh.
 */
package app.agent2;

import app.agent.AgentActivation;
import app.agent.AgentActivationStateRequest;
import app.agent.AgentBasicData;
import app.agent.AgentCompleteData;
import app.agent.AgentMinimalData;
import app.agent.CreateAgentRequest;
import app.common2.AnalyticsTracker;
import app.common2.NowProvider;
import app.common2.Optional;
import app.remote.ApiInteractor;
import app.remote.PreferencesStore;
import app.state.LoadState;
import app.sync.AgentSyncResult;
import app.sync.AgentSynchronizationComputer;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Stores, retrieves, and synchronizes agents.
 */
public final class AgentRepositoryImpl implements AgentRepository {
    /**
     * Writes made straight to this store, such as updateLastSeen and setActive, leave the list in
     * syncCache unchanged.
     */
    public final agent.AgentRepository localDataSource;
    public final ApiInteractor.ApiInteractors apiInteractorProvider;
    public final PreferencesStore spInteractor;
    public final AgentSynchronizationComputer syncComputer;
    public final AnalyticsTracker faTracker;

    public final AgentActivationCache syncCache;
    public final AgentStateCache stateCache;

    @Inject
    public AgentRepositoryImpl(
            agent.AgentRepository agentLocalDataSource, ApiInteractor.ApiInteractors apiInteractorProvider,
            PreferencesStore spInteractor, AgentSynchronizationComputer syncComputer, AnalyticsTracker faTracker, NowProvider dateProvider) {
        Intrinsics.checkNotNullParameter(agentLocalDataSource, "agentLocalDataSource");
        Intrinsics.checkNotNullParameter(apiInteractorProvider, "apiInteractorProvider");
        Intrinsics.checkNotNullParameter(spInteractor, "spInteractor");
        Intrinsics.checkNotNullParameter(syncComputer, "agentSynchronizationComputer");
        Intrinsics.checkNotNullParameter(faTracker, "faTracker");
        Intrinsics.checkNotNullParameter(dateProvider, "dateProvider");
        localDataSource = agentLocalDataSource;
        this.apiInteractorProvider = apiInteractorProvider;
        this.spInteractor = spInteractor;
        this.syncComputer = syncComputer;
        this.faTracker = faTracker;
        // The state cache receives this activation cache, so the activation cache has to be built
        // first.
        syncCache = new AgentActivationCache(dateProvider);
        stateCache = new AgentStateCache(agentLocalDataSource, syncCache);
    }

    /**
     * Deletes the agent remotely, then locally.
     */
    @Override
    public Completable deleteAgent(AgentCompositeId compositeId) {
        // The remote delete is issued first and the local delete is chained after it. The agent
        // then leaves the cached list as well.
        Completable remoteThenLocal = this.apiInteractorProvider.forCountryOrDefault(compositeId.country)
                .followAgent(compositeId)
                .andThen(localDataSource.deleteAgent(compositeId));
        // Runs only after both deletions complete; if either one fails, this step is skipped and
        // the agent stays in the cached list.
        return remoteThenLocal.andThen(Completable.fromAction(() -> {
            List<AgentBasicData> remaining = new ArrayList<>();
            for (AgentBasicData agent : syncCache.items) {
                if (!Objects.equals(agent.compositeId, compositeId)) {
                    remaining.add(agent);
                }
            }
            // setItems publishes the shortened list to itemsSubject subscribers.
            syncCache.setItems(remaining);
        }));
    }

    /**
     * Updates the cached activation optimistically, then sends the request; the cache is reverted on error.
     */
    @Override
    public Single<AgentActivation> setActivation(AgentActivationStateRequest activationStateRequest) {
        // This runs when setActivation is called, not on subscription, so the cache shows the
        // requested state even if the returned Single is never subscribed.
        syncCache.updateActivation(new AgentActivation(activationStateRequest.compositeId,
                activationStateRequest.shouldBeActive));
        // The request runs on the IO scheduler, and both callbacks edit the cache on the main
        // thread.
        Single<AgentActivation> api_call = this.apiInteractorProvider.forCountry(activationStateRequest.compositeId.country)
                .saveAgent(activationStateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ActivationConsumer consumer = new ActivationConsumer(this, activationStateRequest);
        Single<AgentActivation> consumer_handler = api_call.doOnSuccess(consumer);
        ActivationConsumer error_consumer = new ActivationConsumer(activationStateRequest, this);
        // doOnError only observes, so after the rollback the error still reaches the subscriber.
        return consumer_handler.doOnError(error_consumer);
    }

    /**
     * Get the details of the given agent.
     */
    @Override
    public Single<AgentBasicData> getAgent(AgentCompositeId compositeId) {
        Intrinsics.checkNotNullParameter(compositeId, "compositeId");
        Single<AgentBasicData> details = this.apiInteractorProvider.forCountryOrDefault(compositeId.country)
                .getAgentDetails(compositeId);
        // On failure the agent is taken from the cached list instead.
        return details.onErrorResumeNext(error -> {
            AgentBasicData cached = null;
            for (AgentBasicData agent : syncCache.items) {
                if (Intrinsics.areEqual(agent.compositeId, compositeId)) {
                    cached = agent;
                    break;
                }
            }
            // If the API fails and the id is not in syncCache, the original error is emitted; if
            // the id is found, the cached copy is returned instead.
            if (cached == null) {
                return Single.<AgentBasicData>error(error);
            }
            return Single.just(cached);
        });
    }

    @Override
    public Completable updateLastSeen(AgentCompositeId compositeId, Date lastSeen) {
        // Only the database is written; syncCache keeps the old value.
        return localDataSource.setLastActivity(compositeId, lastSeen);
    }

    @Override
    public Single<Optional<AgentActivation>> activateAgent(CreateAgentRequest request) {
        // Without a composite id, null is passed as the country, and the choice of country is left
        // to forCountryOrDefault.
        Single<AgentActivation> obs = this.apiInteractorProvider.forCountryOrDefault(request.compositeId == null ?
                null : request.compositeId.country).createAgent(request);
        ActivationMapper mapper = new ActivationMapper(this, request, 0);
        Objects.requireNonNull(obs);
        // The mapper writes the agent locally and starts a refresh before emitting.
        return obs.flatMap(mapper);
    }

    @Override
    public Completable setActive(AgentCompositeId compositeId, boolean isActive) {
        // Only the database is written; the cached list is not changed.
        return localDataSource.setActive(compositeId, isActive);
    }

    @Override
    public Single<Optional<AgentActivation>> deactivateAgent(CreateAgentRequest request) {
        Single<AgentActivation> obs = this.apiInteractorProvider.forCountryOrDefault(request.compositeId == null ?
                null : request.compositeId.country).updateAgent(request);
        ActivationMapper mapper = new ActivationMapper(this, request, 1);
        Objects.requireNonNull(obs);
        return obs.flatMap(mapper);
    }

    @Override
    public Flowable<Optional<AgentMinimalData>> observeAgent(AgentCompositeId compositeId) {
        Intrinsics.checkNotNullParameter(compositeId, "compositeId");
        return this.localDataSource.findAgent(compositeId);
    }

    @Override
    public Completable sync(boolean force, boolean notifyStateChanges) {
        String token = spInteractor.getDefaultToken();
        // A blank token, such as one made only of spaces, also counts as logged out.
        if (token == null || StringsKt.isBlank(token)) {
            // not logged in: there are no agents to sync
            if (notifyStateChanges) {
                stateCache.pushLatestValue();
            }
            AgentActivationCache cache = syncCache;
            List<AgentBasicData> emptyList = CollectionsKt.emptyList();
            Objects.requireNonNull(cache);
            Intrinsics.checkNotNullParameter(emptyList, "data");
            // Stamping syncTime marks the empty list as a fresh sync result.
            cache.syncTime = cache.dateProvider.now();
            cache.setItems(emptyList);
            return Completable.complete();
        }
        boolean isFresh = false;
        // With force set, isFresh stays false and the API is always called.
        if (!force) {
            AgentActivationCache cache = syncCache;
            org.threeten.bp.Instant lastSyncTime = cache.syncTime;
            if (lastSyncTime != null) {
                // the cache stays valid for ten minutes after the last sync
                org.threeten.bp.Duration duration = org.threeten.bp.Duration.ofMinutes(10L);
                // Example: last sync at minute 0 and now at minute 9 counts as fresh; at exactly
                // minute 10, compareTo returns 0 and the list is refreshed.
                if (lastSyncTime.plus(duration).compareTo(cache.dateProvider.now()) > 0) {
                    isFresh = true;
                }
            }
        }
        if (isFresh) {
            // The cached list is re-emitted to itemsSubject subscribers instead of calling the API.
            syncCache.itemsSubject.onNext(syncCache.items);
            return Completable.complete();
        }
        // Mask 2 forces ignoreState to false, so this refresh always updates the load state, using
        // notifyStateChanges as passed in.
        return refreshAgents(this, notifyStateChanges, false, 2);
    }

    /**
     * Loads agents from the API and merges them with the local ones; the mask bits select the
     * default values of the two flags.
     */
    public static Completable refreshAgents(AgentRepositoryImpl repository, boolean notifyStateChanges, boolean ignoreState, int n) {
        // n is a bit mask: bit 1 overrides notifyStateChanges with false and bit 2 overrides
        // ignoreState with false; other bits are ignored. Example: n = 3 clears both flags, while
        // n = 1 keeps ignoreState as passed.
        if ((n & 1) != 0) {
            notifyStateChanges = false;
        }
        if ((n & 2) != 0) {
            ignoreState = false;
        }
        // When ignoreState is true, neither state update happens; otherwise notifyStateChanges
        // chooses between republishing the latest value and resetting to Idle.
        if (!ignoreState) {
            if (notifyStateChanges) {
                repository.stateCache.pushLatestValue();
            } else {
                repository.stateCache.stateHolder.subject.onNext(LoadState.Idle.INSTANCE);
            }
        }
        Single<List<AgentBasicData>> agentsSingle = repository.apiInteractorProvider.forDefaultCountry().getAgents();
        AgentListMapper agentListMapper = new AgentListMapper(repository, 0);
        Objects.requireNonNull(agentsSingle);
        // subscribeOn moves the API call and the merge off the subscriber's thread.
        Single<List<AgentBasicData>> o = agentsSingle.flatMap(agentListMapper).subscribeOn(Schedulers.io());

        // On success, SyncConsumer kind 0 stores the merged API list and stamps syncTime; on
        // error, kind 1 resets the cache and publishes an error state.
        Single<List<AgentBasicData>> s2 = o.doOnSuccess(new SyncConsumer(repository, 0));
        Single<List<AgentBasicData>> e2 = s2.doOnError(new SyncConsumer(repository, 1));
        // Callers learn only about completion or failure; the list itself reaches them through
        // syncCache.
        return e2.ignoreElement();
    }

    @Override
    public Observable<LoadState<List<AgentCompleteData>>> observeState() {
        Observable<LoadState<List<AgentCompleteData>>> hide = stateCache.stateHolder.subject.hide();
        Intrinsics.checkNotNullExpressionValue(hide, "stateSubject.hide()");
        // Equal consecutive states are dropped, so a repeated Idle reset reaches observers only
        // once.
        Observable<LoadState<List<AgentCompleteData>>> o_2 = hide.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(o_2, "stateObservableWrapper.g\u2026().distinctUntilChanged()");
        return o_2;
    }

    @Override
    public Flowable<List<AgentMinimalData>> observeAgents() {
        // Most recently seen first.
        return localDataSource.getAgents().map(agents -> CollectionsKt.sortedWith(agents, new AgentComparator<>()));
    }

    /**
     * Runs the action with the activation's agent id, or emits an empty optional when there is none.
     */
    public final Single<Optional<AgentActivation>> withAgentId(
            final AgentActivation agentActivation, final Function1<? super AgentCompositeId, ? extends Single<Optional<AgentActivation>>> action) {

        // A null id short-circuits, so the action is not invoked and no local write happens.
        final AgentCompositeId compositeId = agentActivation.compositeId;
        return compositeId == null ? Single.just(new Optional<>(null)) : action.invoke(compositeId);
    }

    /**
     * Sync plan: insert API agents not in the database and update the names of those that are.
     * Delete stored agents the API no longer returns, but only ones in the current country.
     * Example: API {A, B} and DB {B, C in the current country, D elsewhere} give insert A, update
     * B, delete C; D is kept. After the upsert, downstream continues with the API list.
     */
    public final Single<List<AgentBasicData>> mergeAgents(List<AgentBasicData> apiAgents, List<AgentMinimalData> dbAgents) {
        List<AgentMinimalData> agentsToInsert = new ArrayList<>();
        List<UpdateAgentNameRequest> updateRequests = new ArrayList<>();
        // Whether an API agent counts as new depends on syncComputer.containsAgent.
        for (AgentMinimalData agent : syncComputer.toMinimalData(apiAgents)) {
            if (!syncComputer.containsAgent(dbAgents, agent)) {
                agentsToInsert.add(agent);
            } else {
                // Only the id and the name go into the update request for an agent that is already
                // stored.
                updateRequests.add(new UpdateAgentNameRequest(agent.compositeId, agent.name));
            }
        }
        Country currentCountry = syncComputer.settings.getDefaultCountry();
        List<AgentCompositeId> idsToDelete = new ArrayList<>();
        // Each stored agent is checked against every API agent, so the cost grows with the product
        // of the two list sizes.
        for (AgentMinimalData agent : dbAgents) {
            boolean inApi = false;
            for (AgentBasicData apiAgent : apiAgents) {
                if (Intrinsics.areEqual(apiAgent.compositeId, agent.compositeId)) {
                    inApi = true;
                    break;
                }
            }
            // refreshAgents fetches agents for the default country only, so stored agents of other
            // countries are never judged missing here.
            if (!inApi && agent.compositeId.country == currentCountry) {
                idsToDelete.add(agent.compositeId);
            }
        }
        AgentSyncResult syncResult = new AgentSyncResult(agentsToInsert, updateRequests, idsToDelete);
        // The three lists go to the store in one saveSections call, and the API list is emitted
        // only after that call completes.
        return localDataSource.saveSections(syncResult).andThen(Single.just(apiAgents));
    }

    @Override
    public void clearCache() {
        AgentActivationCache activationCache = syncCache;
        // With syncTime cleared, the next non-forced sync calls the API.
        activationCache.syncTime = null;
        // Unlike the sync error path, this also emits the empty list on itemsSubject.
        activationCache.setItems(CollectionsKt.emptyList());
    }
}
