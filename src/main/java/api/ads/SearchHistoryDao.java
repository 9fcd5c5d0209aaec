package api.ads;

import db.model.DbCountry;

import gc.h_2;

import java.util.List;

/**
 * History operations, each scoped by the country stored as apiEndpointType.
 */
public abstract class SearchHistoryDao<T> {
    public abstract void delete(T t);

    public abstract void deleteByApiEndpointType(DbCountry dbCountry);

    public abstract h_2<List<T>> getByApiEndpointType(DbCountry dbCountry);

    public abstract void insert(T t);
}
