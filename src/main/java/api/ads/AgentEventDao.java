package api.ads;

import reactive.ReactiveStream;
import reactive.SingleResult;

import db.model.DbCountry;
import db.model.DbFavoriteAd;

import java.util.List;

/**
 * getEvent yields a single result, while the list methods return streams.
 */
public interface AgentEventDao {
    void insertEvents(List<DbFavoriteAd> favoriteAds);

    void updateEvents(List<DbFavoriteAd> favoriteAds);

    ReactiveStream<List<DbFavoriteAd>> getAllEvents();

    SingleResult<DbFavoriteAd> getEvent(long id, DbCountry dbCountry);

    ReactiveStream<List<DbFavoriteAd>> getEventsByCountry(DbCountry dbCountry);
}
