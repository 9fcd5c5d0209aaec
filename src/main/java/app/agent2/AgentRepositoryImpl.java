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
import gc.y_2;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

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
        sd.i_2.e(agentLocalDataSource, "agentLocalDataSource");
        sd.i_2.e(apiInteractorProvider, "apiInteractorProvider");
        sd.i_2.e(spInteractor, "spInteractor");
        sd.i_2.e(syncComputer, "agentSynchronizationComputer");
        sd.i_2.e(faTracker, "faTracker");
        sd.i_2.e(dateProvider, "dateProvider");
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
    public gc.b_2 deleteAgent(AgentCompositeId compositeId) {
        // The remote delete is issued first and the local delete is chained after it.
        // BillingRunnable then follows with the same id.
        gc.b_2 remoteThenLocal = this.apiInteractorProvider.forCountryOrDefault(compositeId.country)
                .deleteAgent(compositeId)
                .d(localDataSource.deleteAgent(compositeId));
        BillingRunnable afterDelete = new BillingRunnable(this, compositeId);
        return remoteThenLocal.d(new pc.d_2(afterDelete));
    }

    /**
     * Updates the cached activation optimistically, then sends the request; the cache is reverted on error.
     */
    @Override
    public y_2<AgentActivation> setActivation(AgentActivationStateRequest activationStateRequest) {
        // The cache changes before the request is built. ActivationConsumer later applies the
        // server value or reverts the change.
        syncCache.updateActivation(new AgentActivation(activationStateRequest.compositeId,
                activationStateRequest.active));
        // Unlike the other calls, this one uses forCountry with the agent's own country rather
        // than forCountryOrDefault.
        y_2 api_call = ec.a_2.t(ec.a_2.R(this.apiInteractorProvider.forCountry(activationStateRequest.compositeId.country)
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
    public y_2<AgentBasicData> getAgent(AgentCompositeId compositeId) {
        sd.i_2.e(compositeId, "compositeId");
        y_2 details = this.apiInteractorProvider.forCountryOrDefault(compositeId.country)
                .getAgentDetails(compositeId);
        ApplyDispatcher dispatcher = new ApplyDispatcher(this, compositeId);
        return details.l(dispatcher);
    }

    @Override
    public gc.b_2 updateLastSeen(AgentCompositeId compositeId, Date lastSeen) {
        return localDataSource.setLastActivity(compositeId, lastSeen);
    }

    @Override
    public y_2<Optional<AgentActivation>> activateAgent(CreateAgentRequest request) {
        // A request without a compositeId passes a null country to forCountryOrDefault.
        y_2 obs = this.apiInteractorProvider.forCountryOrDefault(request.compositeId == null ?
                null : request.compositeId.country).createAgent(request);
        ActivationMapper mapper = new ActivationMapper(this, request, 0);
        Objects.requireNonNull(obs);
        return new uc.i_2<>(obs, mapper);
    }

    @Override
    public gc.b_2 setActive(AgentCompositeId compositeId, boolean isActive) {
        return localDataSource.setActive(compositeId, isActive);
    }

    @Override
    public y_2<Optional<AgentActivation>> deactivateAgent(CreateAgentRequest request) {
        y_2 obs = this.apiInteractorProvider.forCountryOrDefault(request.compositeId == null ?
                null : request.compositeId.country).updateAgent(request);
        ActivationMapper mapper = new ActivationMapper(this, request, 1);
        Objects.requireNonNull(obs);
        return new uc.i_2<>(obs, mapper);
    }

    @Override
    public gc.h_2<Optional<AgentMinimalData>> observeAgent(AgentCompositeId compositeId) {
        sd.i_2.e(compositeId, "compositeId");
        return this.localDataSource.findAgent(compositeId);
    }

    @Override
    public gc.b_2 sync(boolean force, boolean notifyStateChanges) {
        String token = spInteractor.getDefaultToken();
        // Without a usable token, the empty list is stored and stamped as fresh. Non-forced syncs
        // within the next ten minutes then replay the empty list instead of calling the API.
        if (token == null || ae.k_2.T(token)) {
            // not logged in: there are no agents to sync
            if (notifyStateChanges) {
                stateCache.pushLatestValue();
            }
            AgentActivationCache cache = syncCache;
            jd.j_2 emptyList = jd.j_2.o;
            Objects.requireNonNull(cache);
            sd.i_2.e(emptyList, "data");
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
            gd.a_2 bySelection_weight = (gd.a_2) holder.second;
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
    public static gc.b_2 refreshAgents(AgentRepositoryImpl repository, boolean notifyStateChanges, boolean ignoreState, int n) {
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
                final gd.a_2 a2 = (gd.a_2) wrappedSubject.subject;
                LoadState state = LoadState.Idle.INSTANCE;
                a2.onNext(state);
            }
        }
        y_2 agentsSingle = repository.apiInteractorProvider.forDefaultCountry().getAgents();
        AgentListMapper agentListMapper = new AgentListMapper(repository, 0);
        Objects.requireNonNull(agentsSingle);
        // Fetches API agents and merges them with local agents. A success is stored by
        // SyncConsumer kind 0. A failure is handled by kind 1, which empties the cache and
        // publishes the error.
        y_2 o = ec.a_2.R(new uc.i_2<>(agentsSingle, agentListMapper));

        uc.h_2 s2 = new uc.h_2<>(o,
             new SyncConsumer(repository, 0));
        uc.e_2 e2 = new uc.e_2<>(s2,
                new SyncConsumer(repository, 1));
        ReplyMapper l = ReplyMapper.emptyListReply;
        return new uc.j_2<>(e2, l);
    }

    @Override
    public gc.p_2<LoadState<List<AgentCompleteData>>> observeState() {
        final gd.a_2 subject = (gd.a_2) ((SubjectHolder) stateCache.first).subject;
        gc.p_2 hide = subject.hide();
        sd.i_2.d(hide, "stateSubject.hide()");
        // Repeated equal states reach subscribers once. For example, two Idle emissions in a row
        // produce a single event.
        gc.p_2 o_2 = hide.distinctUntilChanged();
        sd.i_2.d(o_2, "stateObservableWrapper.g\u2026().distinctUntilChanged()");
        return o_2;
    }

    @Override
    public gc.h_2<List<AgentMinimalData>> observeAgents() {
        return localDataSource.getAgents().g(ResultMapper.mergeAgents);
    }

    /**
     * Runs the action with the activation's agent id, or emits an empty optional when there is none.
     */
    public final y_2<Optional<AgentActivation>> withAgentId(
            final AgentActivation agentActivation, final rd.l_2<? super AgentCompositeId, ? extends y_2<Optional<AgentActivation>>> action) {

        final AgentCompositeId compositeId = agentActivation.compositeId;
        return compositeId == null ? new uc.k_2<>(new Optional<>(null)) : action.invoke(compositeId);
    }

    @Override
    public void clearCache() {
        AgentActivationCache activationCache = syncCache;
        activationCache.syncTime = null;
        VariantHolder cache = activationCache.cache;
        // Unlike the sync error path, this also emits the empty list on cache.second.
        jd.j_2 emptyList = (jd.j_2) (cache.first = jd.j_2.o);
        ((gd.a_2) cache.second).onNext(emptyList);
    }
}
