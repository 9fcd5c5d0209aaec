/*
 * Loads the ad list for a Filters value and pages it in steps of 20. The filters arrive in the
 * arguments and are written back under the same "filters" key on save, and clearing the search
 * replaces them. Each page load asks searchAdsWithFilters for one page. A position is added only
 * when the sort order is NEAREST and fine location is granted. Results pass through the base
 * presenter's binding, error handling and state mapping before being delivered to the view.
 * onCreate must have filled the dependencies before loadAdsPage runs, since the location provider
 * and context come from there.
 */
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

import app.rx.RxExtensions;

import app.remote.ApiInteractor;



import java.util.List;

import ads.search.DeliverySubscriber;
import app.library.AppExtensions;
import cz.alrenex.bazos.model.SortOrder;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import ads.search.LoadAdsAction;
import ads.search.AdsDelivery;

import androidx.core.os.BundleKt;

import app.di.DaggerAppComponent;

import app.filters2.AdsRepository;



import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import app.delivery.Delivery;

public final class AdsPresenter extends BaseAdsPresenter<AdsDelivery> {
    public static final int DEFAULT_ID = 0;
    @Inject
    public Application application;
    @Inject
    public AdsRepository adsRepository;
    public Filters filters;
    public boolean trackNextDelivery;

    /**
     * The "filters" key here is the one initWithBundle reads and onSave writes.
     */
    public static final Bundle createArguments(Filters filters) {
        return BundleKt.bundleOf(new Pair<>("filters", filters));
    }

    @Override
    public void loadInitialAds() {
        // LoadAdsAction is registered as restartable number 1.
        restartable(1, new LoadAdsAction(this));
    }

    /**
     * The skip is offset * 20 with a page size of 20: at offset 2 the request starts at item 40
     * and asks for 20 items. With a null latLng, or a null latitude or longitude inside it, that
     * coordinate goes to the server as null. The result is chained through bindAdsResult,
     * withErrorHandling and toAdsState, then the schedulers, and is cached for the view by
     * deliverLatestCache.
     */
    public final Observable<Delivery<AdsDelivery, LoadState<List<Ad>>>> loadAdsNear(LatLng latLng) {
        ApiInteractor apiInteractor = getApiInteractor();
        Filters filters2 = this.filters;
        // Throws when filters is null, for example when the arguments had no "filters" entry.
        Intrinsics.checkNotNull(filters2);
        Latitude latitude;
        Longitude longitude;
        return deliverLatestCache(RxExtensions.applySchedulers(toAdsState(withErrorHandling(bindAdsResult(apiInteractor.searchAdsWithFilters(filters2, this.offset * 20, 20, (latLng == null || (latitude = latLng.latitude) == null) ? null : latitude.value, (latLng == null || (longitude = latLng.longitude) == null) ? null : longitude.value))))));
    }

    @Override
    public void initWithBundle(Bundle arguments) {
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.filters = (Filters) arguments.getParcelable("filters");
        super.initWithBundle(arguments);
    }

    @Override
    public void onCreate(Bundle state) {
        // application and ctx both come from the same application provider, and a new
        // AdsRepository is built on every onCreate.
        DaggerAppComponent component = (DaggerAppComponent) App.getAppComponent();
        spInteractor = component.spInteractorProvider.get();
        apiInteractorProvider = component.apiInteractorProviderProvider.get();
        ctx = component.applicationProvider.get();
        bus = component.eventBusProvider.get();
        locationProvider = component.myLocationRepositoryProvider.get();
        favoriteAdRepository = component.favoriteAdRepositoryProvider.get();
        shortcutUpdater = component.shortcutUpdaterProvider.get();
        faTracker = component.analyticsTrackerProvider.get();
        this.application = component.applicationProvider.get();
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
    public void onTakeView(AdsDelivery obj) {
        AdsDelivery adsDelivery = (AdsDelivery) obj;
        Intrinsics.checkNotNullParameter(adsDelivery, "view");
        super.onTakeView(adsDelivery);
        // Each click of the clear-search button clears the search; the subscription is tied to the
        // view through bindToView.
        adsDelivery.clearSearchClicks().compose(bindToView()).subscribe(unit -> clearSearch(adsDelivery));
    }

    /**
     * Sorting by distance sends the device's position along (when the location permission is
     * granted), so the server can order the ads by it; otherwise no position is sent.
     */
    @Override
    public Disposable loadAdsPage() {
        // Null filters count as not NEAREST here, but loadAdsNear(null) still needs filters and
        // would then throw at its checkNotNull.
        boolean nearest = filters != null && filters.sort == SortOrder.NEAREST
                && AppExtensions.hasFineLocationPermission(ctx);
        Observable<Delivery<AdsDelivery, LoadState<List<Ad>>>> delivery = nearest
                ? locationProvider.getLocation().toObservable().flatMap(this::loadAdsNear)
                : loadAdsNear(null);
        // DeliverySubscriber handles the delivered results, and null is passed where an error
        // handler could go.
        return subscribeDelivery(delivery, new DeliverySubscriber(this), null);
    }

    /**
     * The clear button of the search box: the same filters without the search text.
     */
    public final void clearSearch(AdsDelivery view) {
        // 0x3FFF & ~1 is 0x3FFE: all fourteen low bits are set except bit 0, and bit 0 pairs with
        // the first of the fourteen null arguments.
        filters = Filters.copy(filters, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                0x3FFF & ~1);
        // The list is reset after the filters change, because loadAdsNear reads this.filters and
        // the next page must use the new filters.
        onResetList();
        view.clearSearch(null);
    }

    /**
     * Pull to refresh: the list starts again from the first page.
     */
    public final void refresh() {
        onResetList();
    }
}
