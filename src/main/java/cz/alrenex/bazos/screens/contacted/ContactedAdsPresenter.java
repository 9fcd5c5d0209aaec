package cz.alrenex.bazos.screens.contacted;

import data.ContactedAd;

import android.os.Bundle;

import agent.SearchedItemSource;

import ads.search.LoadAdsAction;

import cz.alrenex.bazos.App;
import cz.alrenex.bazos.screens.base.ads.BaseAdsPresenter;

import app.contacted.ContactedAdsView;

import app.di.DaggerAppComponent;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ContactedAdsPresenter extends BaseAdsPresenter<ContactedAdsView> {
    public static final int RESTART_ID = 0;
    public List<ContactedAd> adItems;

    @Inject
    public SearchedItemSource contactedAdLocalDataSource;
    public boolean loadingMore2;

    /**
     * Never returns null. It throws if called before onCreate has assigned the source.
     */
    public final SearchedItemSource getContactedAdLocalDataSource() {
        SearchedItemSource searchedItemSource = this.contactedAdLocalDataSource;
        if (searchedItemSource != null) {
            return searchedItemSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contactedAdLocalDataSource");
        throw null;
    }

    @Override
    public void loadInitialAds() {
        // The load is registered under restartable id 1.
        restartable(1, new LoadAdsAction(this));
    }

    @Override
    public void onCreate(Bundle savedState) {
        // Dependencies are taken from the app component by hand. They are assigned before
        // super.onCreate, so the base presenter finds them set when its own setup runs.
        DaggerAppComponent component = (DaggerAppComponent) App.getAppComponent();
        this.spInteractor = component.spInteractorProvider.get();
        this.apiInteractorProvider = component.apiInteractorProviderProvider.get();
        this.context = component.applicationProvider.get();
        this.bus = component.eventBusProvider.get();
        this.adRepository = component.shortcutUpdaterProvider.get();
        this.adStore = component.myLocationRepositoryProvider.get();
        this.favoriteAdRepository = component.favoriteAdRepositoryProvider.get();
        this.faTracker = component.analyticsTrackerProvider.get();
        this.contactedAdLocalDataSource = component.searchedQuerySourceProvider.get();
        super.onCreate(savedState);
    }
}
