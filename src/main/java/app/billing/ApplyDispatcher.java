/*
 * One RxJava Function stands in for seven different lambdas, and the kind field set by each
 * constructor picks which one runs: 0 for billing inventory, 1 for ad mapping, 2 for a location
 * lookup, 3 for an agent cache fallback, 4 for agent sync, 5 for merging local ad state and 6 for
 * starting a top-ad purchase. Each constructor stores one captured object in receiver and a second
 * captured value in argument. apply casts both back to the types its branch expects and treats the
 * stream item ts as that branch's input. The fields are final, so an instance always runs the same
 * branch, and kind 6 reaches the default branch.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.location.LocationRequest;

import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import cz.alrenex.bazos.screens.detail.AdDetailPresenter;
import cz.alrenex.bazos.screens.top.iap.TopAdIapPresenter;

import app.actions.LocationProvider;
import app.agent.AgentBasicData;
import app.agent.AgentMinimalData;
import app.agent2.AgentActivationCache;
import app.agent2.AgentRepositoryImpl;
import app.agent2.UpdateAgentNameRequest;
import app.common2.Optional;
import app.location.LocationMapper;
import app.location.LocationResultMapper;
import app.remote.BazosAdRepository;
import app.state.AdState;
import app.sync.AgentSyncComputer;
import app.sync.AgentSyncResult;
import topad.iap.view.TopAdIapView;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import pl.charmas.android.reactivelocation2.observables.ObservableFactory;

public final class ApplyDispatcher implements Function {
    /**
     * Selects the branch in apply. Only the constructors set it, each to a fixed value from 0 to
     * 6.
     */
    public final int kind;
    /**
     * The object the chosen branch works on, such as a manager, repository, provider or presenter.
     * Each branch checks it for null before using it.
     */
    public final Object receiver;
    /**
     * Second captured value for the branch: a client, formatter, request, id, list, ad or view,
     * depending on kind.
     */
    public final Object argument;

    @Override
    public final Object apply(Object ts) {
        int kind = this.kind;
        // Only case 3 assigns this, to hold the first cached agent that matches. It stays null
        // when there is no match.
        Object object = null;
        switch (kind) {
            // Kind 0: ts is a fetched Inventory. One ConsumeOrAcknowledgeTask is built for each of
            // its purchases, using the BillingClient captured at construction.
            case 0: {
                BillingManager manager = (BillingManager) this.receiver;
                BillingClient client = (BillingClient) this.argument;
                Inventory inventory = (Inventory) ts;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(client, "$client");
                Intrinsics.checkNotNullParameter(inventory, "inventory");
                Iterable purchases = inventory.purchases;
                // Sized to the purchase count, or to 10 when purchases is not a Collection. An
                // empty purchase list gives an empty list of tasks.
                ArrayList acknowledgements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(purchases, 10));
                for (Purchase purchase : (Iterable<Purchase>) purchases) {
                    // Every task shares the same client. Duplicate purchases each get their own
                    // task.
                    ConsumeOrAcknowledgeTask task = new ConsumeOrAcknowledgeTask(purchase, client, 0);
                    acknowledgements.add(new pc.b_2(task));
                }
                // The per-purchase list starts the returned chain, and the original inventory is
                // captured in a DeferredValueCallable for the step chained after it.
                return new pc.e_2(acknowledgements).k(new DeferredValueCallable(inventory));
            }
            // Kind 1: ts is a raw ad list. It is mapped to domain ads by the repository's mapper,
            // using the formatter captured at construction.
            case 1: {
                BazosAdRepository repository = (BazosAdRepository) this.receiver;
                DateTimeFormatter dateFormatter = (DateTimeFormatter) this.argument;
                List ads = (List) ts;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(dateFormatter, "$dateFormatter");
                Intrinsics.checkNotNullParameter(ads, "it");

                // selectedCountry is read when apply runs, not when this function was built. A
                // country change made in between therefore affects the mapping.
                return repository.adMapper.mapToAds(ads, repository.selectedCountry,
                        dateFormatter);
            }
            // Kind 2: the incoming Unit is only a trigger. Each trigger builds a fresh location
            // lookup from the provider's rxLocation and the captured request.
            case 2: {
                LocationProvider provider = (LocationProvider) this.receiver;
                LocationRequest locationRequest = (LocationRequest) this.argument;
                Unit it = (Unit) ts;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(locationRequest, "$locationRequest");
                Intrinsics.checkNotNullParameter(it, "it");

                sf.a_2 rxLocation = provider.rxLocation;
                q4.i_2 lastKnownClient = rxLocation.a;
                ObservableFactory lastKnownFactory = rxLocation.b;
                uf.a_2 lastKnownSource = new uf.a_2(lastKnownClient);
                // Last-known location source, wrapped in RetryOnConnectionFailure with a value
                // read from that source's factory.
                Observable lastKnown = Observable.create(lastKnownSource)
                        .compose(new ObservableFactory.RetryOnConnectionFailure<>(lastKnownFactory.a.q));

                sf.a_2 updatesLocation = provider.rxLocation;
                q4.i_2 updatesClient = updatesLocation.a;
                ObservableFactory updatesFactory = updatesLocation.b;
                // Live update source, built from the same client and the captured request.
                uf.b_2 updatesSource = new uf.b_2(updatesClient, locationRequest);
                Observable updates = Observable.create(updatesSource)
                        .compose(new ObservableFactory.RetryOnConnectionFailure<>(updatesFactory.a.q));

                // A value from 1 to Integer.MAX_VALUE - 1 caps updates with take. A value of 0, a
                // negative value or Integer.MAX_VALUE leaves the updates unbounded. For example, 3
                // allows at most 3 updates after the last-known emissions.
                int numUpdates = locationRequest.t;
                // concat subscribes to updates only after lastKnown completes, so any last-known
                // fix is emitted first.
                Observable locations = Observable.concat(lastKnown,
                        numUpdates > 0 && numUpdates < Integer.MAX_VALUE ? updates.take(numUpdates) : updates);
                Intrinsics.checkNotNullExpressionValue(locations, "concat(rxLocation.lastKn\u2026ocation(locationRequest))");
                // Subscription happens on Schedulers.e, the scheduler that the check message below
                // names as newThread.
                Observable onNewThread = locations.subscribeOn(Schedulers.e);
                Intrinsics.checkNotNullExpressionValue(onNewThread, "this.subscribeOn(Schedulers.newThread())");
                // firstOrError keeps only the first location from either source. It errors if the
                // stream completes empty, which is why the updates tail matters when there is no
                // last-known fix.
                Single firstLocation = onNewThread.firstOrError();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Scheduler scheduler = Schedulers.b;
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // The first location is wrapped with 5000 ms on scheduler Schedulers.b, then mapped by
                // LocationMapper and LocationResultMapper in that order.
                uc.q_2 timedLocation = new uc.q_2<>(firstLocation, 5000L, unit, scheduler, null);
                uc.o_2 mappedLocation = new uc.o_2<>(timedLocation, LocationMapper.INSTANCE);

                return new uc.l_2<>(mappedLocation, LocationResultMapper.INSTANCE);
            }
            case 3: {
                AgentRepositoryImpl repository = (AgentRepositoryImpl) this.receiver;
                AgentCompositeId compositeId = (AgentCompositeId) this.argument;
                // On error, this falls back to the cached agent whose compositeId matches; the
                // first match wins. With no match, the original error is passed on.
                Throwable error = (Throwable) ts;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(compositeId, "$compositeId");
                Intrinsics.checkNotNullParameter(error, "it");
                AgentActivationCache syncCache = repository.syncCache;
                // The cache's items are read at the moment the error arrives, so an empty cache
                // always passes the error on.
                Iterable cachedAgents = (List) syncCache.cache.items;

                for (Object element : cachedAgents) {
                    AgentBasicData agent = (AgentBasicData) element;
                    // Ids are compared by equals, so a cached agent matches by value and need not
                    // be the same instance.
                    if (Intrinsics.areEqual(agent.compositeId, compositeId)) {
                        object = element;
                        break;
                    }
                }

                return object != null ? Single.just((AgentBasicData) object) : Single.error(error);
            }
            // Kind 4: argument holds the agents returned by the API and ts holds the agents read
            // from the database. The difference between them is written in a single upsert, and
            // apiAgents is passed to the step chained after it.
            case 4: {
                AgentRepositoryImpl repository = (AgentRepositoryImpl) this.receiver;
                List apiAgents = (List) this.argument;
                List dbAgents = (List) ts;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(apiAgents, "$apiAgents");
                Intrinsics.checkNotNullParameter(dbAgents, "dbAgents");
                AgentSyncComputer syncComputer = repository.syncComputer;

                // API agents missing from the database
                ArrayList agentsToInsert = new ArrayList<>();
                // The insert loop and the update loop below use the same containsAgent test, once
                // negated, so an API agent goes to insert or to update but never both. For
                // example, if the API has A and B and the database has B and C, A is inserted, B
                // is updated and C becomes a candidate for deletion.
                for (AgentMinimalData agent : syncComputer.toMinimalData(apiAgents)) {
                    if (!syncComputer.containsAgent(dbAgents, agent)) {
                        agentsToInsert.add(agent);
                    }
                }

                // API agents already stored in the database
                ArrayList<AgentMinimalData> agentsToUpdate = new ArrayList<>();
                for (AgentMinimalData agent : syncComputer.toMinimalData(apiAgents)) {
                    if (syncComputer.containsAgent(dbAgents, agent)) {
                        agentsToUpdate.add(agent);
                    }
                }
                ArrayList<UpdateAgentNameRequest> updateRequests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(agentsToUpdate, 10));
                for (AgentMinimalData agent : agentsToUpdate) {
                    // Each update request carries only the agent's id and name.
                    updateRequests.add(new UpdateAgentNameRequest(agent.compositeId, agent.name));
                }

                // Stored agents the API no longer returns
                ArrayList<AgentMinimalData> removedAgents = new ArrayList<>();
                // Removed agents are found by comparing compositeIds directly, not with
                // containsAgent. Each database entry is checked against every API entry, with
                // database entries cast to AgentMinimalData and API entries to AgentBasicData.
                for (Object element : dbAgents) {
                    AgentMinimalData agent = (AgentMinimalData) element;
                    boolean inApi = false;
                    for (Object apiAgent : apiAgents) {
                        if (Intrinsics.areEqual(((AgentBasicData) apiAgent).compositeId, agent.compositeId)) {
                            inApi = true;
                            break;
                        }
                    }
                    if (!inApi) {
                        removedAgents.add(agent);
                    }
                }
                ArrayList<AgentCompositeId> removedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(removedAgents, 10));
                for (AgentMinimalData agent : removedAgents) {
                    removedIds.add(agent.compositeId);
                }
                // Only ids whose country equals the currently set country are deleted. A missing
                // agent from another country is kept, even though this API response lacks it.
                Country currentCountry = syncComputer.settings.getCountry();
                ArrayList<AgentCompositeId> idsToDelete = new ArrayList<>();
                for (AgentCompositeId id : removedIds) {
                    if (id.country == currentCountry) {
                        idsToDelete.add(id);
                    }
                }

                // The arguments are passed in this order: inserts, name updates, then deletions.
                AgentSyncResult syncResult = new AgentSyncResult(agentsToInsert, updateRequests, idsToDelete);
                return repository.localDataSource.upsert(syncResult).e(new uc.k_2<>(apiAgents));
            }
            // Kind 5: ts is an Optional that holds either an AdState or nothing, and adFromApi is
            // the ad just loaded from the API.
            case 5: {
                AdDetailPresenter presenter = (AdDetailPresenter) this.receiver;
                Ad adFromApi = (Ad) this.argument;
                Optional optional = (Optional) ts;
                int flags = AdDetailPresenter.FLAGS;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(adFromApi, "$adFromApi");
                Intrinsics.checkNotNullParameter(optional, "it");

                // An empty Optional yields null here, and the API ad is then returned unchanged.
                AdState state = (AdState) optional.value;

                // When a state exists, a copy of adFromApi is returned with featured taken from
                // the local state. The other arguments are fixed values that Ad.copy reads
                // together with its last int argument.
                return state != null ? Ad.copy(adFromApi,
                        0,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null, null, null,
                        Boolean.valueOf(state.featured),
                        false,
                        null,
                        false,
                        3932159) : adFromApi;
            }
            // Kind 6: ts is the ad to promote. A purchase flow starts for the presenter's selected
            // product, in the view's host activity.
            default: {
                TopAdIapPresenter presenter = (TopAdIapPresenter) this.receiver;
                TopAdIapView view = (TopAdIapView) this.argument;
                Ad ad = (Ad) ts;
                int flags = TopAdIapPresenter.FLAGS;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(ad, "it");
                BillingManager billingService = presenter.getBillingService();
                d.f_2 hostActivity = view.getHostActivity();
                SkuDetails selectedProduct = presenter.selectedProduct;
                // selectedProduct is a late-initialized property. Reaching this point before a
                // product is chosen throws UninitializedPropertyAccessException.
                if (selectedProduct == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedProduct");
                    throw null;
                }

                Intrinsics.checkNotNullParameter(hostActivity, "activity");
                // The ad itself is not passed on. Only the billing service, the product and the
                // activity go into the subscriber.
                PurchaseFlowSubscriber purchaseFlow = new PurchaseFlowSubscriber(billingService, selectedProduct,
                        hostActivity);

                return new uc.a_2<>(purchaseFlow);
            }
        }
    }

    /**
     * Kind 5 captures the presenter and the ad fetched from the API.
     */
    public ApplyDispatcher(AdDetailPresenter presenter, Ad adFromApi) {
        this.kind = 5;
        this.receiver = presenter;
        this.argument = adFromApi;
    }

    /**
     * Kind 6 captures the presenter and the view that supplies the host activity.
     */
    public ApplyDispatcher(TopAdIapPresenter presenter, TopAdIapView view) {
        this.kind = 6;
        this.receiver = presenter;
        this.argument = view;
    }

    /**
     * Kind 1 captures the repository and the formatter used for ad dates.
     */
    public ApplyDispatcher(BazosAdRepository repository, DateTimeFormatter dateFormatter) {
        this.kind = 1;
        this.receiver = repository;
        this.argument = dateFormatter;
    }

    /**
     * Kind 2 captures the location provider and the request that is reused on every trigger.
     */
    public ApplyDispatcher(LocationProvider provider, LocationRequest locationRequest) {
        this.kind = 2;
        this.receiver = provider;
        this.argument = locationRequest;
    }

    /**
     * Kind 3 captures the repository and the id to look up in the cache.
     */
    public ApplyDispatcher(AgentRepositoryImpl repository, AgentCompositeId compositeId) {
        this.kind = 3;
        this.receiver = repository;
        this.argument = compositeId;
    }

    /**
     * Kind 4 captures the repository and the agent list returned by the API.
     */
    public ApplyDispatcher(AgentRepositoryImpl repository, List apiAgents) {
        this.kind = 4;
        this.receiver = repository;
        this.argument = apiAgents;
    }

    /**
     * Kind 0 captures the manager and the client that the purchase tasks use.
     */
    public ApplyDispatcher(BillingManager manager, BillingClient billingClient) {
        this.kind = 0;
        this.receiver = manager;
        this.argument = billingClient;
    }
}
