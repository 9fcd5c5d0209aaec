/*
 * Singleton two-argument function that maps a SearchedQuery and an isCountryVisited flag to a
 * DbSearchedQuery through toSearchEntity, the same conversion as SavedSearchDeleter.
 * SavedSearchRepository.insert hands it to ResultTrueAction along with the query.
 */
package agent;

import app.helpers.ViewExtensionsKt;

import app.state.SearchedQuery;

import db.model.DbSearchedQuery;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SavedSearchInserter extends Lambda<DbSearchedQuery> implements Function2<SearchedQuery, Boolean, DbSearchedQuery> {
    public static final SavedSearchInserter INSTANCE = new SavedSearchInserter();

    public SavedSearchInserter() {
        super(2);
    }

    @Override
    public DbSearchedQuery invoke(SearchedQuery $this$insert, Boolean isCountryVisited) {
        Intrinsics.checkNotNullParameter($this$insert, "$this$insert");
return ViewExtensionsKt.toSearchEntity($this$insert, isCountryVisited);
    }
}
