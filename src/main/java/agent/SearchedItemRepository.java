/*
 * SearchRepository for SearchedLocation entries, backed by a SearchedLocationDao, with the same
 * structure as SavedSearchRepository but using the location converters. Each write wraps this
 * repository and a converter singleton in an action object for the inherited completable helper.
 * Reads go through fetchMapped with SearchedItemMapper.
 */
package agent;

import api.ads.SearchedLocationDao;

import app.state.SearchedLocation;

import cz.alrenex.bazos.model.domain.Country;

import db.model.DbSearchedLocation;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public final class SearchedItemRepository extends DomainRepository<SearchedLocation, DbSearchedLocation> implements SearchRepository<SearchedLocation> {

  public SearchedItemRepository(SearchedLocationDao dataSource) {
    super(dataSource);

  }

  @Override
  public Completable deleteByCountry(Country country){
    Intrinsics.checkNotNullParameter(country, "country");
    // CountryAction receives this repository and the country; SavedSearchRepository uses the same
    // action type.
    return completable(new CountryAction(this,country));
  }
  @Override
  public Completable insert(SearchedLocation searchedItem) {
    Intrinsics.checkNotNullParameter(searchedItem, "searchedItem");
    return completable(new ResultTrueAction(this, SearchedItemInserter.INSTANCE,searchedItem));
  }
  @Override
  public Completable delete(SearchedLocation searchedItem) {

    return completable(new ResultFalseAction(this, SearchedItemDeleter.INSTANCE,searchedItem));
  }

  @Override
  public Flowable<List<SearchedLocation>> fetchByCountry(Country country) {
    Intrinsics.checkNotNullParameter(country, "country");
    // Rows keep the order the DAO emits them in after mapping.
    return this.fetchMapped(country,SearchedItemMapper.INSTANCE);
  }
}
