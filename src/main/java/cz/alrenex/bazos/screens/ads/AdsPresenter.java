package cz.alrenex.bazos.screens.ads;

import app.state.LoadState;

import android.app.Application;
import android.os.Bundle;

import cz.alrenex.bazos.App;
import cz.alrenex.bazos.model.Filters;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.LatLng;
import cz.alrenex.bazos.model.domain.Latitude;
import cz.alrenex.bazos.model.domain.Longitude;
import cz.alrenex.bazos.screens.base.ads.BaseAdsPresenter;

import app.actions.ConsumerDispatch;
import app.actions.ActionConsumer;

import app.remote.ApiInteractor;



import java.util.List;

import javax.inject.Inject;

import ads.search.LoadAdsAction;
import ads.search.AdsDelivery;

import z.BundleKt;

import app.di.DaggerAppComponent;

import app.filters2.AdsRepository;

import le.Delivery;


import app.rx.ViewExtensions;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

/**
 * Lists ads for one Filters value, fetching 20 ads per page.
 */
public final class AdsPresenter extends BaseAdsPresenter {
    public static final int DEFAULT_ID = 0;
    @Inject
    public Application application;
    @Inject
    public AdsRepository adsRepository;
    public Filters filters;
    public boolean hasMoreAds;

    /**
     * Stores filters under "filters", the key that initWithBundle and onSave also use.
     */
    public static final Bundle createArguments(Filters filters) {
        return BundleKt.bundleOf(new Pair<>("filters", filters));
    }

    @Override
    public void loadInitialAds() {
        restartable(1, new LoadAdsAction(this));
    }

    public final Observable<Delivery<AdsDelivery, LoadState<List<Ad>>>> loadAdsNear(LatLng latLng) {
        ApiInteractor apiInteractor = getApiInteractor();
        Filters filters2 = this.filters;
        // filters is set only from the "filters" argument or saved state, so loading needs it to
        // have been supplied.
        Intrinsics.checkNotNull(filters2);
        Latitude latitude;
        Longitude longitude;
        // The offset is a page index times a page size of 20; offset 3 requests items 60 to 79. A
        // null latLng, or a null coordinate within it, sends null for that value.
        return deliverLatestCache(ViewExtensions.handleErrors(ViewExtensions.applySchedulers(toAdsState(withErrorHandling(bindAdsResult(apiInteractor.searchAdsWithFilters(filters2, this.offset * 20, 20, (latLng == null || (latitude = latLng.latitude) == null) ? null : latitude.value, (latLng == null || (longitude = latLng.longitude) == null) ? null : longitude.value)))).f(ConsumerDispatch.THREE_CONSUMER))));
    }

    @Override
    public void initWithBundle(Bundle arguments) {
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        // Filters are assigned before super.initWithBundle runs.
        this.filters = (Filters) arguments.getParcelable("filters");
        super.initWithBundle(arguments);
    }

    @Override
    public void onCreate(Bundle state) {
        DaggerAppComponent component = (DaggerAppComponent) App.getAppComponent();
        spInteractor = component.spInteractorProvider.get();
        apiInteractorProvider = component.apiInteractorProviderProvider.get();
        context = component.applicationProvider.get();
        bus = component.eventBusProvider.get();
        locationInteractor = component.myLocationRepositoryProvider.get();
        lastSeenInteractor = component.lastSeenInteractorProvider.get();
        arrangementInteractor = component.arrangementInteractorProvider.get();
        preferences = component.preferencesProvider.get();
        this.application = component.applicationProvider.get();
        // The repository is constructed here from the application and the component's ad
        // repository, not taken from a provider.
        this.adsRepository = new AdsRepository(component.applicationProvider.get(), component.priceRangeFormatter());
        super.onCreate(state);
    }

    @Override
    public void onSave(Bundle outState) {
        if (outState != null) {
            outState.putParcelable("filters", this.filters);
        }
        super.onSave(outState);
    }

    @Override
    public void onTakeView(Object obj) {
        AdsDelivery adsDelivery = (AdsDelivery) obj;
        Intrinsics.checkNotNullParameter(adsDelivery, "view");
        super.onTakeView(adsDelivery);
        // Each retry click goes to ActionConsumer; the subscription is tied to the view through
        // bindToView.
        adsDelivery.retryClicks().compose(bindToView()).subscribe(new ActionConsumer(this, adsDelivery));
    }
}
