/*
 * Declares storage for contacted-ad records: a one-shot lookup by id, varargs insert and delete,
 * and a live list filtered by country.
 */
package api.ads;


import db.model.DbContactedAd;
import db.model.DbCountry;

import java.util.List;
import io.reactivex.Flowable;
import io.reactivex.Single;

public interface ContactedAdDao {
    Single<DbContactedAd> getContactedAd(int id);

    void insert(DbContactedAd... contactedAds);

    void delete(DbContactedAd... contactedAds);

    Flowable<List<DbContactedAd>> getAdsByApiEndpoint(DbCountry dbCountry);
}
