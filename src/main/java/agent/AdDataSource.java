/*
 * Declares reactive access to stored FavoriteAd entries: bulk save and remove as Completable,
 * streamed lists of all ads or one country's ads, and a single lookup by AdCompositeId.
 */
package agent;

import app.state.FavoriteAd;

import cz.alrenex.bazos.model.domain.AdCompositeId;
import cz.alrenex.bazos.model.domain.Country;


import java.util.List;

import app.common2.Optional;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

public interface AdDataSource {
    Completable removeAds(List<FavoriteAd> data);
    Completable saveAds(List<FavoriteAd> data);

    Flowable<List<FavoriteAd>> getAds();

    Flowable<List<FavoriteAd>> fetchAds(Country country);

    Single<Optional<FavoriteAd>> getAd(AdCompositeId id);
}
