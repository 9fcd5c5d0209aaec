/*
 * Declares ad access for the app: observing stored favorites per country, searching ads page by
 * page, reading one stored ad, and queuing favorite changes that syncFavorites later sends to the
 * server.
 */
package app.actions;

import app.common2.Optional;
import app.state.FavoriteAd;
import app.state.ProfileUpdate;

import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.AdCompositeId;
import cz.alrenex.bazos.model.domain.Country;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface AdRepository {
    Flowable<List<FavoriteAd>> observeAds(Country country);

    /**
     * The implementation reads profileUpdate without a null check, so it must be non-null.
     */
    Single<List<Ad>> getAds(Country country, ProfileUpdate profileUpdate);

    Completable syncFavorites();

    Single<Optional<FavoriteAd>> getAdDetail(AdCompositeId adCompositeId);

    Completable addFavorites(List<AdCompositeId> list);

    Completable addFavorite(AdCompositeId adCompositeId);

    Completable removeFavorite(AdCompositeId adCompositeId);
}
