/*
 * Generic per-country store contract: stream the items for a country, insert or delete one item,
 * or clear a whole country.
 */
package agent;

import cz.alrenex.bazos.model.domain.Country;


import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public interface SearchRepository<T> {
    Flowable<List<T>> fetchByCountry(Country country);

    Completable insert(T item);

    Completable delete(T item);

    Completable deleteByCountry(Country country);
}
