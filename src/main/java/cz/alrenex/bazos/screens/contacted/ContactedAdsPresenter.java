/*
 * Drives the contacted-ads screen on top of the shared ads presenter base. onCreate fills the
 * injected fields by hand from the app's Dagger component and only then runs the base setup.
 * Loading starts through a restartable action and ends in loadContactedAds, which builds one
 * Single from the local contacted-ad source for the selected country. That Single passes through
 * the consumer and mapper steps that keep the presenter's state current, and its result reaches
 * the view once, with separate success and error handlers.
 */
package cz.alrenex.bazos.screens.contacted;

import app.state.ContactedAd;

import android.os.Bundle;

import agent.SearchedItemSource;

import ads.search.LoadAdsAction;

import cz.alrenex.bazos.App;
import cz.alrenex.bazos.screens.base.ads.BaseAdsPresenter;

import app.contacted.ContactedAdsView;

import app.di.DaggerAppComponent;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import app.common2.AnalyticsTracker;
import app.contacted.ContactedAdsDeliveryHandler;
import app.contacted.ContactedAdsErrorHandler;
import app.contacted.ContactedAdsListConsumer;
import app.contacted.ContactedAdsMapper;
import app.contacted.ContactedAdsRepository;
import app.rx.RxExtensions;
import cz.alrenex.bazos.model.domain.Ad;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ContactedAdsPresenter extends BaseAdsPresenter<ContactedAdsView> {
    public static final int RESTART_ID = 0;
    public List<ContactedAd> adItems;

    @Inject
    public SearchedItemSource contactedAdLocalDataSource;
    public boolean loadingMore2;

    public final SearchedItemSource getContactedAdLocalDataSource() {
        SearchedItemSource searchedItemSource = this.contactedAdLocalDataSource;
        if (searchedItemSource != null) {
            return searchedItemSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contactedAdLocalDataSource");
        // Never reached, since the call above always throws; it only ends the method for the
        // compiler.
        throw null;
    }

    @Override
    public void loadInitialAds() {
        restartable(1, new LoadAdsAction(this));
    }

    @Override
    public void onCreate(Bundle savedState) {
        // Every dependency is assigned before super.onCreate runs, so the base setup finds them
        // already set.
        DaggerAppComponent component = (DaggerAppComponent) App.getAppComponent();
        this.spInteractor = component.spInteractorProvider.get();
        this.apiInteractorProvider = component.apiInteractorProviderProvider.get();
        this.ctx = component.applicationProvider.get();
        this.bus = component.eventBusProvider.get();
        this.shortcutUpdater = component.shortcutUpdaterProvider.get();
        this.locationProvider = component.myLocationRepositoryProvider.get();
        this.favoriteAdRepository = component.favoriteAdRepositoryProvider.get();
        this.faTracker = component.analyticsTrackerProvider.get();
        this.contactedAdLocalDataSource = component.searchedQuerySourceProvider.get();
        super.onCreate(savedState);
    }

    // The state of the contacted list: the stored entries, the loaded ads and the loading flags.
    public List<ContactedAd> contactedAds;
    public List<Ad> ads = new ArrayList<>();
    public boolean isLoading;
    public boolean allAdsLoaded;
    public boolean shouldTrackScreen = true;
    public boolean isResumed;

    public final AnalyticsTracker getAnalytics() {
        return faTracker;
    }

    public final Context getContext() {
        return ctx;
    }

    public final ContactedAdsRepository getContactedAdsRepository() {
        // A new repository is created on each call, wrapping the same data source.
        return new ContactedAdsRepository(getContactedAdLocalDataSource());
    }

    /**
     * The contacted ads come in one page, which replaces the list.
     */
    public final void onAdsLoaded(List<Ad> loaded) {
        // Copies the page, so later changes to the caller's list don't alter the presenter's list.
        ads = new ArrayList<>(loaded);
        setAds(ads);
    }

    /**
     * Loads the contacted ads of the selected country: the stored entries, then the ads by their
     * ids (entries whose ad is gone are deleted), newest contact first, delivered to the view.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Disposable loadAdsPage() {
        return loadContactedAds();
    }

    public final Disposable loadContactedAds() {
        // The loading flag is raised as soon as the request is built, before the chain is
        // subscribed below.
        isLoading = true;
        Single<List<Ad>> contacted = getContactedAdLocalDataSource().fetchItems(getSelectedCountry())
                .firstOrError()
                .doOnSuccess(new ContactedAdsListConsumer(this, 0))
                .flatMap(new ContactedAdsMapper(this, 0))
                .doOnSuccess(new ContactedAdsListConsumer(this, 2))
                .flatMap(new ContactedAdsMapper(this, 1))
                .doOnSuccess(new ContactedAdsListConsumer(this, 1));
        return subscribeDelivery(deliverFirst(RxExtensions.applySchedulers(contacted)),
                new ContactedAdsDeliveryHandler(this), new ContactedAdsErrorHandler(this));
    }
}
