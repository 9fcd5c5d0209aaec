package app.actions;

import app.common2.Optional;
import app.state.FavoriteChange;
import app.state.ProfileUpdate;

import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.AdCompositeId;
import cz.alrenex.bazos.model.domain.Country;

import reactive.Completable;
import reactive.Flowable;
import reactive.Single;

import java.util.List;

public interface AdRepository {
    Flowable<List<FavoriteChange>> observeAds(Country country);

    /**
     * The paging offset in profileUpdate matters: an offset of zero also syncs favorites first.
     */
    Single<List<Ad>> getAds(Country country, ProfileUpdate profileUpdate);

    Completable syncFavorites();

    Single<Optional<FavoriteChange>> getAdDetail(AdCompositeId adCompositeId);

    Completable addFavorites(List<AdCompositeId> list);

    Completable addFavorite(AdCompositeId adCompositeId);

    /**
     * Add and remove both go through the same write path, differing only in the flag.
     */
    Completable removeFavorite(AdCompositeId adCompositeId);
}
