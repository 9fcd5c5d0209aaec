/*
 * Combines a local ad store, per-country API clients and a sync planner into one ad repository.
 * Favorite changes are first written locally as pending FavoriteAd states by setFavorites, which
 * then asks the planner to refresh. syncFavorites later reads those pending states once, pushes
 * them to the server grouped by country, and clears each batch only after its call succeeds. A
 * first-page search runs that sync before it searches.
 */
package app.actions;

import agent.AdDataSource;

import app.common2.Optional;
import app.remote.ApiInteractor;
import app.state.FavoriteAd;
import app.state.ProfileUpdate;

import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.AdCompositeId;
import cz.alrenex.bazos.model.api.request.FavoriteAdsRequest;
import cz.alrenex.bazos.model.domain.Country;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import sync.FavoriteAdSyncPlanner;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdRepositoryImpl implements AdRepository {
    /**
     * Gives the API client for a country; the search and both favorite calls go through it.
     */
    public final ApiInteractor.ApiInteractors apiProvider;
    /**
     * Local store: the source of observed favorites and pending states, and the target of saveAds
     * and removeAds.
     */
    public final AdDataSource repository;
    /**
     * Only its refresh is called, after each successful local favorite write.
     */
    public final FavoriteAdSyncPlanner favoritesStore;

    public AdRepositoryImpl(ApiInteractor.ApiInteractors apiInteractors, AdDataSource adDataSource, FavoriteAdSyncPlanner favoritesStore) {
        this.apiProvider = apiInteractors;
        this.repository = adDataSource;
        this.favoritesStore = favoritesStore;
    }

    @Override
    public Flowable<List<FavoriteAd>> observeAds(Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        return this.repository.fetchAds(country);
    }

    @Override
    public Single<List<Ad>> getAds(Country country, ProfileUpdate profileUpdate) {
        Intrinsics.checkNotNullParameter(country, "country");
        // the first page syncs favorites before searching
        Completable completableL = profileUpdate.option.value == 0 ? syncFavorites() : Completable.complete();
        // A null profileUpdate has already thrown NullPointerException on the line above. The
        // search Single is subscribed only after the sync completes, so a failed sync fails the
        // result and the search is never subscribed; on later pages the search runs alone.
        Single<List<Ad>> singleSearchAds = this.apiProvider.forCountry(country).searchAds(profileUpdate);
        return completableL.andThen(singleSearchAds);
    }

    @Override
    public Completable syncFavorites() {
        Flowable<List<FavoriteAd>> ads = this.repository.getAds();
        // Throws NullPointerException at once if the store returns no Flowable.
        Objects.requireNonNull(ads);
        // first takes only the list present at subscription, not later updates; if the Flowable
        // completes without emitting, the empty default merges no requests and completes at once.
        return ads.first(Collections.<FavoriteAd>emptyList()).flatMapCompletable(this::synchronizeAdsOnApi);
    }

    /**
     * Groups pending favorite states by country, then builds per country one add call for
     * favorited ads and one remove call for the rest. A group with no states makes no call, and
     * each call marks exactly the states it carried as synchronized.
     */
    private Completable synchronizeAdsOnApi(List<FavoriteAd> adsToSync) {
        // LinkedHashMap keeps countries in first-seen order.
        LinkedHashMap<Country, List<FavoriteAd>> adsByCountry = new LinkedHashMap<>();
        // Example: states A (country X, favorite), B (country Y, not favorite) and C (country X,
        // not favorite) give X: [A, C] and Y: [B], so X makes an add call for A then a remove call
        // for C, and Y makes only a remove call for B.
        for (FavoriteAd ad : adsToSync) {
            List<FavoriteAd> group = adsByCountry.get(ad.compositeId.country);
            if (group == null) {
                group = new ArrayList<>();
                adsByCountry.put(ad.compositeId.country, group);
            }
            group.add(ad);
        }
        List<Completable> requests = new ArrayList<>();
        for (Map.Entry<Country, List<FavoriteAd>> entry : adsByCountry.entrySet()) {
            ApiInteractor api = this.apiProvider.forCountry(entry.getKey());
            List<FavoriteAd> favoriteAds = new ArrayList<>();
            List<FavoriteAd> unFavoriteAds = new ArrayList<>();
            for (FavoriteAd ad : entry.getValue()) {
                (ad.isFavorite ? favoriteAds : unFavoriteAds).add(ad);
            }
            // removeAds clears the pending rows of the states a call carried.
            Completable favoriteRequest = favoriteAds.isEmpty() ? Completable.complete()
                    : api.addFavoriteAds(toRequest(favoriteAds)).andThen(this.repository.removeAds(favoriteAds)).subscribeOn(Schedulers.io());
            // An empty side becomes an already completed Completable, so no call is made for it;
            // each non-empty side subscribes on the io scheduler.
            Completable unFavoriteRequest = unFavoriteAds.isEmpty() ? Completable.complete()
                    : api.removeFavoriteAds(toRequest(unFavoriteAds)).andThen(this.repository.removeAds(unFavoriteAds)).subscribeOn(Schedulers.io());
            // concat runs the add before the remove for one country; if the add call or its
            // cleanup fails, the remove never starts.
            requests.add(Completable.concat(Arrays.asList(favoriteRequest, unFavoriteRequest)));
        }
        // merge subscribes to every country's chain at once, so countries sync in parallel; the
        // first error fails the result and disposes the rest.
        return Completable.merge(requests);
    }

    // FavoriteAdsRequest takes string ids.
    private static FavoriteAdsRequest toRequest(List<FavoriteAd> ads) {
        // Presized to the list size; the 10 applies only to iterables of unknown size.
        ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ads, 10));
        for (FavoriteAd ad : ads) {
            ids.add(String.valueOf(ad.compositeId.serverId));
        }
        return new FavoriteAdsRequest(ids);
    }

    @Override
    public Single<Optional<FavoriteAd>> getAdDetail(AdCompositeId adCompositeId) {
        return this.repository.getAd(adCompositeId);
    }

    @Override
    public Completable addFavorites(List<AdCompositeId> list) {
        return setFavorites(list, true);
    }

    @Override
    public Completable addFavorite(AdCompositeId adCompositeId) {
        return setFavorites(Collections.singletonList(adCompositeId), true);
    }

    @Override
    public Completable removeFavorite(AdCompositeId adCompositeId) {
        return setFavorites(Collections.singletonList(adCompositeId), false);
    }

    /**
     * favorite is true for add and false for remove. Both paths write through saveAds, one pending
     * FavoriteAd per id, and then plan a sync. An empty list still issues a write, with no
     * changes.
     */
    public final Completable setFavorites(List<AdCompositeId> list, boolean favorite) {
        // Each id gets its own FavoriteAd with the same flag, so duplicate ids stay duplicated.
        ArrayList<FavoriteAd> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (AdCompositeId adCompositeId : list) {
            arrayList.add(new FavoriteAd(adCompositeId, favorite));
        }
        Completable completableSaveAds = this.repository.saveAds(arrayList);
        // refresh runs only after the save completes; a failed save skips it and passes the error
        // on.
        return completableSaveAds.doOnComplete(this.favoritesStore::refresh);
    }
}
