/*
 * Singleton two-argument function that turns a SearchedQuery plus an isCountryVisited flag into a
 * DbSearchedQuery via toSearchEntity. SavedSearchRepository.delete passes it, together with the
 * query, to ResultFalseAction. It only converts and writes nothing.
 */
package agent;

import app.helpers.ViewExtensionsKt;

import app.state.SearchedQuery;

import db.model.DbSearchedQuery;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SavedSearchDeleter extends Lambda<DbSearchedQuery> implements Function2<SearchedQuery, Boolean, DbSearchedQuery> {
    public static final SavedSearchDeleter INSTANCE = new SavedSearchDeleter();

    public SavedSearchDeleter() {
        super(2);
    }

    @Override
    public DbSearchedQuery invoke(SearchedQuery $this$delete, Boolean isCountryVisited) {
        Intrinsics.checkNotNullParameter($this$delete, "$this$delete");
       return  ViewExtensionsKt.toSearchEntity($this$delete, isCountryVisited);
    }
}
