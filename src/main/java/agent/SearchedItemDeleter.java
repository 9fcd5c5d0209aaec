/*
 * Singleton two-argument function that converts a SearchedLocation and an isCountryVisited flag
 * into a DbSearchedLocation with toSearchFilter. SearchedItemRepository.delete wraps it in
 * ResultFalseAction together with the location. It does no database work itself.
 */
package agent;

import app.helpers.ViewExtensionsKt;
import app.state.SearchedLocation;

import db.model.DbSearchedLocation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchedItemDeleter extends Lambda<DbSearchedLocation> implements Function2<SearchedLocation, Boolean, DbSearchedLocation> {
    public static final SearchedItemDeleter INSTANCE = new SearchedItemDeleter();

    public SearchedItemDeleter() {
        super(2);
    }

    @Override
    public DbSearchedLocation invoke(SearchedLocation $this$delete, Boolean isCountryVisited) {
        Intrinsics.checkNotNullParameter($this$delete, "$this$delete");
        return ViewExtensionsKt.toSearchFilter($this$delete, isCountryVisited);
    }
}
