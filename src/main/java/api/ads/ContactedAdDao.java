package api.ads;

import reactive.ReactiveStream;
import reactive.SingleResult;

import db.model.DbContactedAd;
import db.model.DbCountry;

import java.util.List;

/**
 * Contacted ads are looked up and deleted by int id alone.
 */
public interface ContactedAdDao {
    SingleResult<DbContactedAd> getContactedAd(int id);

    void insert(DbContactedAd adId);

    void delete(DbContactedAd... contactedAds);

    ReactiveStream<List<DbContactedAd>> getAdsByApiEndpoint(DbCountry dbCountry);
}
