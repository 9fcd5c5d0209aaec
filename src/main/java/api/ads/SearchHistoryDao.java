/*
 * Declares history operations for an entity type T: insert, delete one, and observe or delete all
 * rows of one DbCountry.
 */
package api.ads;

import db.model.DbCountry;


import java.util.List;
import io.reactivex.Flowable;

public abstract class SearchHistoryDao<T> {
    public abstract void delete(T t);

    public abstract void deleteByApiEndpointType(DbCountry dbCountry);

    public abstract Flowable<List<T>> getByApiEndpointType(DbCountry dbCountry);

    public abstract void insert(T t);
}
