package agent;

import app.state.FavoriteAd;

import cz.alrenex.bazos.model.domain.AdCompositeId;
import cz.alrenex.bazos.model.domain.Country;

import gc.b_2;
import gc.h_2;
import gc.y_2;

import java.util.List;

import app.common2.k_2;

/**
 * Contract for favorite ads: batch insert and delete, listing all or per country, and lookup by
 * composite id.
 */
public interface AdDataSource {
    b_2 insertAds(List<FavoriteAd> data);
    b_2 deleteAds(List<FavoriteAd> data);

    h_2<List<FavoriteAd>> getAds();

    h_2<List<FavoriteAd>> fetchAds(Country country);

    y_2<k_2<FavoriteAd>> getAd(AdCompositeId id);
}
