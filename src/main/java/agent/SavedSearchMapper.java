/*
 * Singleton one-argument function that rebuilds a SearchedQuery from a stored DbSearchedQuery.
 * SavedSearchRepository.fetchByCountry passes it to fetchMapped to convert each row.
 */
package agent;

import cz.alrenex.bazos.model.domain.searchoptions.SearchOptions;

import app.state.SearchedQuery;

import db.model.CountryMapperKt;
import db.model.DbSearchedQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SavedSearchMapper extends Lambda<SearchedQuery> implements Function1<DbSearchedQuery, SearchedQuery> {
    public static final SavedSearchMapper INSTANCE = new SavedSearchMapper();

    public SavedSearchMapper() {
        super(1);
    }

    @Override
    public SearchedQuery invoke(DbSearchedQuery $this$fetchSearchedItems) {
        Intrinsics.checkNotNullParameter($this$fetchSearchedItems, "$this$fetchSearchedItems");
        DbSearchedQuery dbItem = $this$fetchSearchedItems;
        // The three text-search fields are regrouped into one SearchOptions, and the stored
        // country is converted back to its domain form. The id and creationDate pass through
        // unchanged.
        return new SearchedQuery(dbItem.id, CountryMapperKt.toDomainCountry(dbItem.dbCountry), dbItem.creationDate, new SearchOptions(dbItem.query, dbItem.isExactQuery, dbItem.excludedWords));
    }
}
