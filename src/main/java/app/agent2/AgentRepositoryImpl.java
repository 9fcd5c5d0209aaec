package app.agent2;

import agent.AgentLocalDataSource;
import agent.ReplyMapper;
import agent.ResultMapper;
import app.agent.AgentActivation;
import app.agent.AgentActivationStateRequest;
import app.agent.AgentBasicData;
import app.agent.AgentCompleteData;
import app.agent.AgentMinimalData;
import app.agent.CreateAgentRequest;
import app.analytics.VariantHolder;
import app.billing.ApplyDispatcher;
import app.billing.BillingRunnable;
import app.common2.AnalyticsTracker;
import app.common2.NowProvider;
import app.common2.Optional;
import app.holder.SubjectHolder;
import app.remote.ApiInteractor;
import app.remote.PreferencesStore;
import app.state.LoadState;
import app.sync.AgentSynchronizationComputer;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Stores, retrieves, and synchronizes agents.
 */
public final class AgentRepositoryImpl implements AgentRepository {
    public final AgentLocalDataSource localDataSource;
    public final ApiInteractor.ApiInteractors apiInteractorProvider;
    public final PreferencesStore spInteractor;
    public final AgentSynchronizationComputer syncComputer;
    public final AnalyticsTracker faTracker;

    public final AgentActivationCache syncCache;
    public final VariantHolder stateCache;

    @Inject
    public AgentRepositoryImpl(
            AgentLocalDataSource agentLocalDataSource, ApiInteractor.ApiInteractors apiInteractorProvider,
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
        // syncCache must exist before stateCache, because stateCache takes it as a constructor
        // argument.
        syncCache = new AgentActivationCache(dateProvider);
        stateCache = new VariantHolder(agentLocalDataSource, syncCache);
    }

    /**
     * Deletes the agent remotely, then locally.
     */
    @Override
    public Completable deleteAgent(AgentCompositeId compositeId) {
        // The remote delete is issued first and the local delete is chained after it.
        // BillingRunnable then follows with the same id.
        Completable remoteThenLocal = this.apiInteractorProvider.forCountryOrDefault(compositeId.country)
                .deleteAgent(compositeId)
                .d(localDataSource.deleteAgent(compositeId));
        BillingRunnable afterDelete = new BillingRunnable(this, compositeId);
        return remoteThenLocal.d(new pc.d_2(afterDelete));
    }

    /**
     * Updates the cached activation optimistically, then sends the request; the cache is reverted on error.
     */
    @Override
    public Single<AgentActivation> setActivation(AgentActivationStateRequest activationStateRequest) {
        // The cache changes before the request is built. ActivationConsumer later applies the
        // server value or reverts the change.
        syncCache.updateActivation(new AgentActivation(activationStateRequest.compositeId,
                activationStateRequest.active));
        // Unlike the other calls, this one uses forCountry with the agent's own country rather
        // than forCountryOrDefault.
        Single api_call = ec.a_2.t(ec.a_2.R(this.apiInteractorProvider.forCountry(activationStateRequest.compositeId.country)
                .saveAgent(activationStateRequest)));
        ActivationConsumer consumer = new ActivationConsumer(this, activationStateRequest);
        uc.h_2 consumer_handler = new uc.h_2<>(api_call, consumer);
        // The argument order picks the error variant of ActivationConsumer.
        ActivationConsumer error_consumer = new ActivationConsumer(activationStateRequest, this);
        return new uc.e_2<>(consumer_handler, error_consumer);
    }

    /**
     * Get the details of the given agent.
     */
    @Override
    public Single<AgentBasicData> getAgent(AgentCompositeId compositeId) {
        Intrinsics.checkNotNullParameter(compositeId, "compositeId");
        Single details = this.apiInteractorProvider.forCountryOrDefault(compositeId.country)
                .getAgentDetails(compositeId);
        ApplyDispatcher dispatcher = new ApplyDispatcher(this, compositeId);
        return details.l(dispatcher);
    }

    @Override
    public Completable updateLastSeen(AgentCompositeId compositeId, Date lastSeen) {
        return localDataSource.setLastActivity(compositeId, lastSeen);
    }

    @Override
    public Single<Optional<AgentActivation>> activateAgent(CreateAgentRequest request) {
        // A request without a compositeId passes a null country to forCountryOrDefault.
        Single obs = this.apiInteractorProvider.forCountryOrDefault(request.compositeId == null ?
                null : request.compositeId.country).createAgent(request);
        ActivationMapper mapper = new ActivationMapper(this, request, 0);
        Objects.requireNonNull(obs);
        return new uc.i_2<>(obs, mapper);
    }

    @Override
    public Completable setActive(AgentCompositeId compositeId, boolean isActive) {
        return localDataSource.setActive(compositeId, isActive);
    }

    @Override
    public Single<Optional<AgentActivation>> deactivateAgent(CreateAgentRequest request) {
        Single obs = this.apiInteractorProvider.forCountryOrDefault(request.compositeId == null ?
                null : request.compositeId.country).updateAgent(request);
        ActivationMapper mapper = new ActivationMapper(this, request, 1);
        Objects.requireNonNull(obs);
        return new uc.i_2<>(obs, mapper);
    }

    @Override
    public Flowable<Optional<AgentMinimalData>> observeAgent(AgentCompositeId compositeId) {
        Intrinsics.checkNotNullParameter(compositeId, "compositeId");
        return this.localDataSource.findAgent(compositeId);
    }

    @Override
    public Completable sync(boolean force, boolean notifyStateChanges) {
        String token = spInteractor.getDefaultToken();
        // Without a usable token, the empty list is stored and stamped as fresh. Non-forced syncs
        // within the next ten minutes then replay the empty list instead of calling the API.
        if (token == null || ae.k_2.T(token)) {
            // not logged in: there are no agents to sync
            if (notifyStateChanges) {
                stateCache.pushLatestValue();
            }
            AgentActivationCache cache = syncCache;
            CollectionsKt emptyList = CollectionsKt.emptyList();
            Objects.requireNonNull(cache);
            Intrinsics.checkNotNullParameter(emptyList, "data");
            cache.syncTime = cache.dateProvider.now();
            cache.cache.setItems(emptyList);
            return pc.c_2.o;
        }
        boolean isFresh = false;
        if (!force) {
            AgentActivationCache cache = syncCache;
            org.threeten.bp.c_2 lastSyncTime = cache.syncTime;
            if (lastSyncTime != null) {
                // the cache stays valid for ten minutes after the last sync
                org.threeten.bp.b_2 duration = org.threeten.bp.b_2.e(pf.d_2.m(10L, 60), 0);
                // Fresh only while lastSyncTime plus ten minutes is strictly after now. A sync 9
                // minutes old is replayed. At exactly 10 minutes a refresh runs.
                if (((org.threeten.bp.c_2) duration.j(1L).d(lastSyncTime)).compareTo(cache.dateProvider.now()) > 0) {
                    isFresh = true;
                }
            }
        }
        if (isFresh) {
            VariantHolder holder = syncCache.cache;
            // The cached list is re-emitted to cache.second subscribers instead of calling the
            // API.
            BehaviorSubject bySelection_weight = (BehaviorSubject) holder.second;
            bySelection_weight.onNext((List) holder.first);
            return pc.c_2.o;
        }
        // Mask 2 resets ignoreState to false, so the state is always updated. notifyStateChanges
        // is passed as given.
        return refreshAgents(this, notifyStateChanges, false, 2);
    }

    /**
     * Loads agents from the API and merges them with the local ones; the mask bits select the
     * default values of the two flags.
     */
    public static Completable refreshAgents(AgentRepositoryImpl repository, boolean notifyStateChanges, boolean ignoreState, int n) {
        // Each set bit replaces its argument with false: bit 1 for notifyStateChanges, bit 2 for
        // ignoreState. For example, n = 3 clears both, so Idle is emitted.
        if ((n & 1) != 0) {
            notifyStateChanges = false;
        }
        if ((n & 2) != 0) {
            ignoreState = false;
        }
        // With notifyStateChanges set, pushLatestValue is used. Otherwise Idle is emitted directly
        // on the state subject.
        if (!ignoreState) {
            if (notifyStateChanges) {
                repository.stateCache.pushLatestValue();
            } else {
                final SubjectHolder wrappedSubject = (SubjectHolder) repository.stateCache.first;
                final BehaviorSubject a2 = (BehaviorSubject) wrappedSubject.subject;
                LoadState state = LoadState.Idle.INSTANCE;
                a2.onNext(state);
            }
        }
        Single agentsSingle = repository.apiInteractorProvider.forDefaultCountry().getAgents();
        AgentListMapper agentListMapper = new AgentListMapper(repository, 0);
        Objects.requireNonNull(agentsSingle);
        // Fetches API agents and merges them with local agents. A success is stored by
        // SyncConsumer kind 0. A failure is handled by kind 1, which empties the cache and
        // publishes the error.
        Single o = ec.a_2.R(new uc.i_2<>(agentsSingle, agentListMapper));

        uc.h_2 s2 = new uc.h_2<>(o,
             new SyncConsumer(repository, 0));
        uc.e_2 e2 = new uc.e_2<>(s2,
                new SyncConsumer(repository, 1));
        ReplyMapper l = ReplyMapper.emptyListReply;
        return new uc.j_2<>(e2, l);
    }

    @Override
    public Observable<LoadState<List<AgentCompleteData>>> observeState() {
        final BehaviorSubject subject = (BehaviorSubject) ((SubjectHolder) stateCache.first).subject;
        Observable hide = subject.hide();
        Intrinsics.checkNotNullExpressionValue(hide, "stateSubject.hide()");
        // Repeated equal states reach subscribers once. For example, two Idle emissions in a row
        // produce a single event.
        Observable o_2 = hide.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(o_2, "stateObservableWrapper.g\u2026().distinctUntilChanged()");
        return o_2;
    }

    @Override
    public Flowable<List<AgentMinimalData>> observeAgents() {
        return localDataSource.getAgents().g(ResultMapper.mergeAgents);
    }

    /**
     * Runs the action with the activation's agent id, or emits an empty optional when there is none.
     */
    public final Single<Optional<AgentActivation>> withAgentId(
            final AgentActivation agentActivation, final Function1<? super AgentCompositeId, ? extends Single<Optional<AgentActivation>>> action) {

        final AgentCompositeId compositeId = agentActivation.compositeId;
        return compositeId == null ? new uc.k_2<>(new Optional<>(null)) : action.invoke(compositeId);
    }

    @Override
    public void clearCache() {
        AgentActivationCache activationCache = syncCache;
        activationCache.syncTime = null;
        VariantHolder cache = activationCache.cache;
        // Unlike the sync error path, this also emits the empty list on cache.second.
        CollectionsKt emptyList = (CollectionsKt) (cache.first = CollectionsKt.emptyList());
        ((BehaviorSubject) cache.second).onNext(emptyList);
    }
}
