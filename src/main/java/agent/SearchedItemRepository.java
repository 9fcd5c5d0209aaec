package agent;

import api.ads.SearchedLocationDao;

import app.state.SearchedLocation;

import cz.alrenex.bazos.model.domain.Country;

import db.model.DbSearchedLocation;

import gc.b_2;
import gc.h_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Searched locations kept through SearchedLocationDao; reads map each row with SearchedItemMapper.
 */
public final class SearchedItemRepository extends DomainRepository<SearchedLocation, DbSearchedLocation> implements SearchRepository<SearchedLocation> {

  public SearchedItemRepository(SearchedLocationDao dataSource) {
    super(dataSource);

  }

  @Override
  public b_2 deleteByCountry(Country country){
    Intrinsics.checkNotNullParameter(country, "country");
    return completable(new CountryAction(this,country));
  }
  @Override
  public b_2 insert(SearchedLocation searchedItem) {
    Intrinsics.checkNotNullParameter(searchedItem, "searchedItem");
    // Insert and delete differ in the action type and converter, but both converters end in the
    // same toSearchFilter call.
    return completable(new ResultTrueAction(this, SearchedItemInserter.INSTANCE,searchedItem));
  }
  @Override
  public b_2 delete(SearchedLocation searchedItem) {

    return completable(new ResultFalseAction(this, SearchedItemDeleter.INSTANCE,searchedItem));
  }

  @Override
  public h_2<List<SearchedLocation>> fetchByCountry(Country country) {
    Intrinsics.checkNotNullParameter(country, "country");
    return this.fetchMapped(country,SearchedItemMapper.INSTANCE);
  }
}
