/*
 * Presents the ad list of one saved agent, together with the filter items shown above it.
 * initWithBundle reads the agent id and filters, then calls setActive on the agent with false.
 * onCreate fills every injected dependency before delegating. loadInitialAds shares one cached
 * io-thread agent stream, refreshes the agent and registers it as restartable 1 through
 * BraneTecSource. onDestroy records the agent's last-seen time and, on API 25 and above, updates
 * launcher shortcuts. onSave writes the same two bundle keys that initWithBundle reads.
 */
package cz.alrenex.bazos.screens.agent.ads;

import android.os.Build;
import android.os.Bundle;

import cz.alrenex.bazos.App;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import cz.alrenex.bazos.screens.ads.FilterItem;
import cz.alrenex.bazos.screens.base.ads.BaseAdsPresenter;

import branetec.BraneTecSource;
import io.reactivex.disposables.Disposable;
import branetec.BraneTecView;

import app.actions.ShortcutUpdater;
import app.agent2.AgentRepository;
import app.rx.RxExtensions;

import app.di.DaggerAppComponent;



import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;


import org.threeten.bp.Instant;
import org.threeten.bp.ZoneOffset;

import app.filters2.AdsRepository;



import branetec.AgentFiltersConsumer;


import androidx.core.os.BundleKt;
import kotlin.Pair;
import app.agent.AgentMinimalData;
import app.common2.Optional;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class BraneTecPresenter extends BaseAdsPresenter<BraneTecView> {

    public static final int DEFAULT_INDEX = 0;

    @Inject
    public AgentRepository agentRepository;

    @Inject
    public AdsRepository adsRepository;

    /**
     * Null when the arguments lack AGENT_ID_EXTRA. Then init, refresh, initial load and destroy
     * all skip their repository work for the agent.
     */
    public AgentCompositeId agentId;

    public Date deactivationDate;

    /**
     * Starts as an empty list, so onTakeView and onSave never see null, even before initWithBundle
     * runs.
     */
    public List<FilterItem> filters = Collections.emptyList();


    public final AgentRepository getAgentRepository() {
        AgentRepository agentRepository = this.agentRepository;
        if (agentRepository != null) {
            return agentRepository;
        }
        // The field is assigned in onCreate, so calling this earlier throws instead of returning
        // null.
        Intrinsics.throwUninitializedPropertyAccessException("agentRepository");
        throw null;
    }

    @Override
    public void initWithBundle(Bundle arguments) {
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.agentId = arguments.getParcelable("AGENT_ID_EXTRA");

        // A missing list falls back to empty. This is always the case for bundles built by
        // createArguments, which store only the agent id.
        List<FilterItem> filters2 = arguments.getParcelableArrayList("FILTERS_KEY");
        if (filters2 == null) {
            filters2 = Collections.emptyList();
        }
        this.filters = filters2;
        AgentCompositeId agentId2 = this.agentId;
        if (agentId2 != null) {
            // The call runs on the io scheduler. Its subscription is added to the presenter's
            // disposables, so it is tied to the presenter's lifetime.
            addToDisposables(RxExtensions.subscribeOnIo(getAgentRepository().setActive(agentId2, false)).subscribe());
        }
        super.initWithBundle(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads each dependency straight from the app component's providers. All of them are
        // assigned before super.onCreate runs.
        DaggerAppComponent injector = (DaggerAppComponent) App.getAppComponent();
        this.spInteractor = injector.spInteractorProvider.get();
        this.apiInteractorProvider = injector.apiInteractorProviderProvider.get();
        this.ctx = injector.applicationProvider.get();
        this.bus = injector.eventBusProvider.get();
        this.shortcutUpdater = injector.shortcutUpdaterProvider.get();
        this.locationProvider = injector.myLocationRepositoryProvider.get();
        this.favoriteAdRepository = injector.favoriteAdRepositoryProvider.get();
        this.faTracker = injector.analyticsTrackerProvider.get();
        this.agentRepository = injector.agentRepositoryProvider.get();
        AdsRepository adsRepository;
        // AdsRepository is built here from the application and a price range formatter rather than
        // taken from a provider.
        adsRepository = new AdsRepository(injector.applicationProvider.get(), injector.priceRangeFormatter());
        this.adsRepository = adsRepository;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AgentCompositeId agentId2 = this.agentId;
        if (agentId2 != null) {
            Instant epoch = Instant.EPOCH;
            ZoneOffset utc = ZoneOffset.UTC;
            Instant now = Instant.ofEpochMilli(System.currentTimeMillis());
            Date date;
            try {
                // Converting the current Instant to milliseconds can throw ArithmeticException on
                // overflow; that is rethrown as IllegalArgumentException.
                date = new Date(now.toEpochMilli());
            } catch (ArithmeticException e) {
                throw new IllegalArgumentException(e);
            }
            // The subscription is not added to the disposables, and the write is started after
            // super.onDestroy has run.
            getAgentRepository().updateLastSeen(agentId2, date).subscribe();
            // Launcher shortcuts (ShortcutManager) exist only from API 25, so older devices skip
            // the update.
            if (Build.VERSION.SDK_INT >= 25) {
                ShortcutUpdater shortcutUpdater = this.shortcutUpdater;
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
        // A null bundle saves nothing here, but the base class is still called with it.
        if (bundle != null) {
            bundle.putParcelable("AGENT_ID_EXTRA", this.agentId);
        }
        if (bundle != null) {
            // The list is copied into an ArrayList because putParcelableArrayList requires one,
            // while filters may hold an immutable list such as Collections.emptyList().
            bundle.putParcelableArrayList("FILTERS_KEY", new ArrayList<>(this.filters));
        }
        super.onSave(bundle);
    }

    @Override
    public void onTakeView(BraneTecView view) {
        BraneTecView adsView = (BraneTecView) view;
        Intrinsics.checkNotNullParameter(adsView, "view");
        super.onTakeView(adsView);
        // Runs on every view attach, so a re-attached view gets the current filters again.
        adsView.setFilters(this.filters);
    }

    public final void refreshAgent() {
        AgentCompositeId agentId = this.agentId;
        if (agentId != null) {
            // Fetches the agent with the app's scheduler setup and passes the result to
            // AgentFiltersConsumer bound to this presenter. Errors are only printed.
            addToDisposables(RxExtensions.applySchedulers(getAgentRepository().getAgent(agentId))
                    .subscribe(new AgentFiltersConsumer(this), Throwable::printStackTrace));
        }
    }

    /**
     * A page of the agent's ads, paired with the agent's data (restartable 1 is the same source).
     */
    @Override
    public Disposable loadAdsPage() {
        // Unlike loadInitialAds, this builds its source on a fresh, uncached observeAgent stream
        // each time. agentId is passed even when it is null.
        return new BraneTecSource(this, this.agentId, RxExtensions.subscribeOnIo(getAgentRepository().observeAgent(this.agentId)).toObservable()).create();
    }

    @Override
    public void loadInitialAds() {
        AgentCompositeId agentId2 = this.agentId;
        if (agentId2 != null) {
            Flowable<Optional<AgentMinimalData>> adsResult = RxExtensions.subscribeOnIo(getAgentRepository().observeAgent(agentId2));
            // Caching lets every subscriber to the wrapped stream share one upstream subscription
            // and receive the values already emitted.
            Flowable<Optional<AgentMinimalData>> initialAdsProvider = adsResult.cacheWithInitialCapacity(16);
            Observable<Optional<AgentMinimalData>> wrapped = initialAdsProvider.toObservable();
            // The filter refresh is started before the ads source is registered as restartable 1.
            refreshAgent();
            restartable(1, new BraneTecSource(this, agentId2, wrapped));
        }
    }

    public static final Bundle createArguments(AgentCompositeId agentId) {
        // The returned bundle carries only the agent id under the key that initWithBundle and
        // onSave use.
        return BundleKt.bundleOf(new Pair<>("AGENT_ID_EXTRA", agentId));
    }
}
