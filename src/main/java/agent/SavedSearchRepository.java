/*
 * SearchRepository for saved SearchedQuery entries, backed by a SearchedQueryDao. Each write wraps
 * this repository and a converter singleton in an action object and hands it to the inherited
 * completable helper. fetchByCountry reuses fetchMapped with SavedSearchMapper.
 */
package agent;

import api.ads.SearchedQueryDao;

import app.state.SearchedQuery;

import cz.alrenex.bazos.model.domain.Country;

import db.model.DbSearchedQuery;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public final class SavedSearchRepository extends DomainRepository<SearchedQuery, DbSearchedQuery> implements SearchRepository<SearchedQuery>{

    public SavedSearchRepository(SearchedQueryDao dataSource) {
        // The SearchedQueryDao becomes the dataSource that fetchMapped reads from.
        super(dataSource);

    }

    @Override
    public Completable deleteByCountry(Country country){
        Intrinsics.checkNotNullParameter(country, "country");
        return completable(new CountryAction(this,country));
    }
    @Override
    public Completable insert(SearchedQuery searchedItem) {
        Intrinsics.checkNotNullParameter(searchedItem, "searchedItem");
        // The inserter and the deleter convert identically, so the action type that wraps them is
        // the only difference between insert and delete.
        return completable(new ResultTrueAction(this, SavedSearchInserter.INSTANCE,searchedItem));
    }

    @Override
    public Completable delete(SearchedQuery searchedItem) {
        return completable(new ResultFalseAction(this, SavedSearchDeleter.INSTANCE,searchedItem));
    }

    @Override
    public Flowable<List<SearchedQuery>> fetchByCountry(Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        return this.fetchMapped(country,SavedSearchMapper.INSTANCE);
    }
}
