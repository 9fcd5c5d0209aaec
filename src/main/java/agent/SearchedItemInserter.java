/*
 * Singleton two-argument function that turns a SearchedLocation and an isCountryVisited flag into
 * a DbSearchedLocation via toSearchFilter, exactly as SearchedItemDeleter does.
 * SearchedItemRepository.insert passes it to ResultTrueAction along with the location.
 */
package agent;

import app.helpers.ViewExtensionsKt;
import app.state.SearchedLocation;

import db.model.DbSearchedLocation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchedItemInserter extends Lambda<DbSearchedLocation> implements Function2<SearchedLocation, Boolean, DbSearchedLocation> {
    public static final SearchedItemInserter INSTANCE = new SearchedItemInserter();

    public SearchedItemInserter() {
        super(2);
    }

    @Override
    public DbSearchedLocation invoke(SearchedLocation $this$insert, Boolean isCountryVisited) {
        Intrinsics.checkNotNullParameter($this$insert, "$this$insert");
       return ViewExtensionsKt.toSearchFilter($this$insert, isCountryVisited);
    }
}
