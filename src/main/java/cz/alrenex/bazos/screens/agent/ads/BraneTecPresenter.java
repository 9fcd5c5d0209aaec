package cz.alrenex.bazos.screens.agent.ads;

import android.os.Build;
import android.os.Bundle;

import cz.alrenex.bazos.App;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import cz.alrenex.bazos.screens.ads.FilterItem;
import cz.alrenex.bazos.screens.base.ads.BaseAdsPresenter;

import branetec.BraneTecSource;
import branetec.BraneTecView;

import app.actions.ShortcutUpdater;
import app.agent2.AgentRepository;
import app.collections.EmptyLists;
import app.billing.DispatchingConsumer;

import app.di.DaggerAppComponent;

import streams.Stream;


import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import helpers.Callbacks;
import helpers.Checks;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneOffset;

import adlist.AdsRepository;

import rx.cache.CacheFlowable;


import adapters.StreamObservable;

import extensions.ViewExtensions;

import bundles.BundleUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the ads found by one saved agent. The agent id and filter list come from the arguments
 * bundle, and onSave writes them back under the same keys.
 */
public final class BraneTecPresenter extends BaseAdsPresenter {

    public static final int DEFAULT_INDEX = 0;

    @Inject
    public AgentRepository agentRepository;

    @Inject
    public AdsRepository adsRepository;

    public AgentCompositeId agentId;

    public Date deactivationDate;

    /**
     * Never null: starts empty, and initWithBundle substitutes an empty list when the key is
     * missing.
     */
    public List<FilterItem> filters = EmptyLists.EMPTY;


    public final AgentRepository getAgentRepository() {
        AgentRepository agentRepository = this.agentRepository;
        if (agentRepository != null) {
            return agentRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("agentRepository");
        throw null;
    }

    @Override
    public void initWithBundle(Bundle arguments) {
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        // Null when the bundle lacks the key; every later use checks for null first.
        this.agentId = arguments.getParcelable("AGENT_ID_EXTRA");

        List<FilterItem> filters2 = arguments.getParcelableArrayList("FILTERS_KEY");
        if (filters2 == null) {
            filters2 = EmptyLists.EMPTY;
        }
        this.filters = filters2;
        AgentCompositeId agentId2 = this.agentId;
        if (agentId2 != null) {
            // Opening the agent's ads clears its new-ads flag on the io scheduler before the base
            // class initialises.
            addToDisposables(ViewExtensions.ioCompletable(getAgentRepository().setHasNewAds(agentId2, false)).subscribe());
        }
        super.initWithBundle(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All injected fields are assigned here, so they are set before super.onCreate runs.
        DaggerAppComponent injector = (DaggerAppComponent) App.getAppComponent();
        this.spInteractor = injector.spInteractorProvider.get();
        this.apiInteractorProvider = injector.apiInteractorProviderProvider.get();
        this.context = injector.applicationProvider.get();
        this.bus = injector.eventBusProvider.get();
        this.adRepository = injector.shortcutUpdaterProvider.get();
        this.adStore = injector.myLocationRepositoryProvider.get();
        this.favoriteAdRepository = injector.favoriteAdRepositoryProvider.get();
        this.faTracker = injector.analyticsTrackerProvider.get();
        this.agentRepository = injector.agentRepositoryProvider.get();
        AdsRepository adsRepository;
        adsRepository = new AdsRepository(injector.applicationProvider.get(), injector.priceRangeFormatter());
        this.adsRepository = adsRepository;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // When an agent is shown, closing the screen stores the current time as its last visit.
        super.onDestroy();
        AgentCompositeId agentId2 = this.agentId;
        if (agentId2 != null) {
            Instant epoch = Instant.EPOCH;
            ZoneOffset utc = ZoneOffset.UTC;
            Instant now = Instant.ofEpochMilli(System.currentTimeMillis());
            Date date;
            try {
                date = new Date(now.toEpochMilli());
            } catch (ArithmeticException e) {
                throw new IllegalArgumentException(e);
            }
            // This subscription is not added to the disposables.
            getAgentRepository().setLastVisit(agentId2, date).subscribe();
            // App shortcuts exist only from API level 25, so older devices skip the update.
            if (Build.VERSION.SDK_INT >= 25) {
                ShortcutUpdater shortcutUpdater = this.adRepository;
                if (shortcutUpdater != null) {
                    shortcutUpdater.updateShortcuts();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shortcutsRepository");
                    throw null;
                }
            }
        }
    }

    @Override
    public void onSave(Bundle bundle) {
        if (bundle != null) {
            bundle.putParcelable("AGENT_ID_EXTRA", this.agentId);
        }
        if (bundle != null) {
            // putParcelableArrayList needs an ArrayList, and filters may be the shared empty list,
            // so it is copied.
            bundle.putParcelableArrayList("FILTERS_KEY", new ArrayList<>(this.filters));
        }
        super.onSave(bundle);
    }

    @Override
    public void onTakeView(Object view) {
        BraneTecView adsView = (BraneTecView) view;
        Intrinsics.checkNotNullParameter(adsView, "view");
        super.onTakeView(adsView);
        // Filters are pushed only after the base view setup has run.
        adsView.setFilters(this.filters);
    }

    public final void refreshAgent() {
        AgentCompositeId agentId = this.agentId;
        if (agentId != null) {
            addToDisposables(ViewExtensions.onMain(ViewExtensions.ioSingle(getAgentRepository().refresh(agentId)))
                    .subscribe(new DispatchingConsumer(this), Callbacks.ON_ERROR));
        }
    }

    @Override
    public void loadInitialAds() {
        AgentCompositeId agentId2 = this.agentId;
        if (agentId2 != null) {
            Stream adsResult = ViewExtensions.ioStream(getAgentRepository().getAds(agentId2));
            // 16 is positive, so this check always passes; it guards the capacity passed on the
            // next line.
            Checks.requirePositive(16, "initialCapacity");
            CacheFlowable initialAdsProvider = new CacheFlowable<>(adsResult, 16);
            StreamObservable wrapped = new StreamObservable<>(initialAdsProvider);
            // The agent refresh is started before the ads source is registered under restartable
            // id 1.
            refreshAgent();
            restartable(1, new BraneTecSource(this, agentId2, wrapped));
        }
    }

    /**
     * Only the agent id goes in; without FILTERS_KEY the presenter falls back to an empty filter
     * list.
     */
    public static final Bundle createArguments(AgentCompositeId agentId) {
        return BundleUtils.bundleOf(new Pair<>("AGENT_ID_EXTRA", agentId));
    }
}
