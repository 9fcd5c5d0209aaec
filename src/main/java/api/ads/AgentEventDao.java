/*
 * Declares storage for DbFavoriteAd records: batch delete and upsert, live streams of all records
 * or one country's records, and a one-shot lookup by id and country.
 */
package api.ads;


import db.model.DbCountry;
import db.model.DbFavoriteAd;

import java.util.List;
import io.reactivex.Flowable;
import io.reactivex.Single;

public interface AgentEventDao {
    void deleteEvents(List<DbFavoriteAd> favoriteAds);

    void upsertEvents(List<DbFavoriteAd> favoriteAds);

    Flowable<List<DbFavoriteAd>> getAllEvents();

    Single<DbFavoriteAd> getEvent(long id, DbCountry dbCountry);

    Flowable<List<DbFavoriteAd>> getEventsByCountry(DbCountry dbCountry);
}
