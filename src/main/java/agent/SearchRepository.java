package agent;

import cz.alrenex.bazos.model.domain.Country;

import gc.b_2;
import gc.h_2;

import java.util.List;

/**
 * Per-country store of searched items of type T, with single-item writes and a bulk delete by
 * country.
 */
public interface SearchRepository<T> {
    h_2<List<T>> fetchByCountry(Country country);

    b_2 insert(T item);

    b_2 delete(T item);

    b_2 deleteByCountry(Country country);
}
