package app.actions;

import agent.AdDataSource;
import agent.AgentMapper;

import app.collections.EmptyLists;
import app.collections.Lists;
import app.common2.Optional;
import app.remote.ApiInteractor;
import app.state.FavoriteChange;
import app.state.ProfileUpdate;

import caching.CachedObservable;

import completables.Sources;

import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.AdCompositeId;
import cz.alrenex.bazos.model.domain.Country;

import extensions.ViewExtensions;

import favorites.FavoritesStore;

import functions.Functions;

import reactive.Completable;
import reactive.Flowable;
import reactive.Single;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class AdRepositoryImpl implements AdRepository {
    public final ApiInteractor.ApiInteractors apiProvider;
    public final AdDataSource repository;
    public final FavoritesStore favoritesStore;

    public AdRepositoryImpl(ApiInteractor.ApiInteractors apiInteractors, AdDataSource adDataSource, FavoritesStore favoritesStore) {
        this.apiProvider = apiInteractors;
        this.repository = adDataSource;
        this.favoritesStore = favoritesStore;
    }

    @Override
    public Flowable<List<FavoriteChange>> observeAds(Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        return this.repository.fetchAds(country);
    }

    @Override
    public Single<List<Ad>> getAds(Country country, ProfileUpdate profileUpdate) {
        Intrinsics.checkNotNullParameter(country, "country");
        // the first page syncs favorites before searching
        Completable completableL = profileUpdate.paging.offset == 0 ? syncFavorites() : Sources.EMPTY;
        Single<List<Ad>> singleSearchAds = this.apiProvider.forCountry(country).searchAds(profileUpdate);
        // andThen starts the search only after the sync completes, so a failed sync fails the
        // whole call. A null profileUpdate throws before anything runs.
        return completableL.andThen(singleSearchAds);
    }

    @Override
    public Completable syncFavorites() {
        EmptyLists cachedObservableEmitter = EmptyLists.INSTANCE;
        Flowable<List<FavoriteChange>> ads = this.repository.getAds();
        // Fails fast with a NullPointerException here rather than later inside the stream.
        Objects.requireNonNull(ads);
        return ViewExtensions.wrapSingle(new CachedObservable(ads, 0L, cachedObservableEmitter)).flatMapCompletable(new AgentMapper(this));
    }

    @Override
    public Single<Optional<FavoriteChange>> getAdDetail(AdCompositeId adCompositeId) {
        return this.repository.getAd(adCompositeId);
    }

    @Override
    public Completable addFavorites(List<AdCompositeId> list) {
        return setFavorites(list, false);
    }

    @Override
    public Completable addFavorite(AdCompositeId adCompositeId) {
        return setFavorites(ViewExtensions.listOf(adCompositeId), false);
    }

    @Override
    public Completable removeFavorite(AdCompositeId adCompositeId) {
        return setFavorites(ViewExtensions.listOf(adCompositeId), true);
    }

    /**
     * z is false for add and true for remove. Both paths write through deleteAds, one
     * FavoriteChange per id. An empty list still issues a write, with no changes.
     */
    public final Completable setFavorites(List<AdCompositeId> list, boolean z) {
        // Capacity is sized from the input list.
        ArrayList<FavoriteChange> arrayList = new ArrayList<>(Lists.collectionSizeOrDefault(list, 10));
        for (AdCompositeId adCompositeId : list) {
            arrayList.add(new FavoriteChange(adCompositeId, z));
        }
        Completable completableDeleteAds = ViewExtensions.wrapCompletable(this.repository.deleteAds(arrayList));
        // PresenterAction is attached alongside empty hooks, so it is the only lifecycle callback
        // with any effect.
        return completableDeleteAds.doOnLifecycle(Functions.EMPTY_CONSUMER, Functions.EMPTY_CONSUMER, new PresenterAction(this), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
    }
}
