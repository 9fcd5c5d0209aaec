/*
 * Rebuilds `searched_query` into a new layout. It creates `new_searched_query` with an
 * autoincrement id and a unique index on query, endpoint type, exact-match flag and excluded text.
 * It then copies every old row through `SearchedQueryRow` and `copyTable`. Last, it drops the old
 * table and renames the new one to `searched_query`. Old ids are dropped, and NULL values in the
 * old columns are replaced with defaults so the NOT NULL columns hold.
 */
package app.database.migrations;

import kotlin.text.StringsKt;
import android.content.ContentValues;
import android.database.Cursor;


import app.helpers.ViewExtensionsKt;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration logic for searched queries from database.
 */
public final class SearchedQueryMigration extends BaseMigration {

    public SearchedQueryMigration() {
        super();
    }

    /** DATABASE COPYING METHODS **/

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Create new table
        database.execSQL(StringsKt.trimIndent(
                "\n            CREATE TABLE IF NOT EXISTS `new_searched_query` (\n" +
                        "                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                        "                `query` TEXT NOT NULL, \n" +
                        "                `apiEndpointType` TEXT NOT NULL, \n" +
                        "                `creationDate` INTEGER NOT NULL, \n" +
                        "                `isExactQuery` INTEGER NOT NULL, \n" +
                        "                `excludedQuery` TEXT NOT NULL\n" +
                        "            )\n            "
        ));

        // Add proper unique indices
        database.execSQL(StringsKt.trimIndent(
                "\n            CREATE UNIQUE INDEX `index_searched_query_query_apiEndpointType_" +
                        "isExactQuery_excludedQuery` \n" +
                        "            ON `new_searched_query` (`query`, `apiEndpointType`, " +
                        "`isExactQuery`, `excludedQuery`)\n            "
        ));

        // Copy values
        copyTable(
                database,
                "searched_query",
                "new_searched_query",
                new Function1() {
                    // Receives one cursor positioned on a `searched_query` row and returns the row
                    // object that `copyTable` inserts.
                    @Override
                    public Object invoke(Object o) {
                        Cursor c = (Cursor) o;
                        Intrinsics.checkNotNullParameter(c, "it");
                        Long creationDate;
                        Integer isExactQuery;
                        String excludedQuery;
                        // NULL `is_exact_query` becomes 0 and NULL `excluded_query` becomes "".
                        // Both columns are NOT NULL and part of the unique index. Since SQLite
                        // treats NULLs as distinct in a unique index, "" lets two otherwise equal
                        // queries with no exclusion count as duplicates.
                        return new SearchedQueryRow(
                                ViewExtensionsKt.getStringColumn(c, "search_query"),
                                readApi(c),
                                (creationDate = ViewExtensionsKt.getNullableLong(c, "create_date")) == null ? currentTimeMillis() : creationDate,
                                (isExactQuery = ViewExtensionsKt.getNullableInt(c, "is_exact_query")) == null ? 0 : isExactQuery,
                                (excludedQuery = ViewExtensionsKt.getNullableString(c, "excluded_query")) == null ? "" : excludedQuery
                        );
                    }
                }
        );

        // Drop old table, and rename the new table to its name
        database.execSQL("DROP TABLE searched_query");
        // Allowed only after the old table is gone; the index and autoincrement counter move with
        // the rename.
        database.execSQL("ALTER TABLE new_searched_query RENAME TO searched_query");
    }

    /** DATA REPRESENTATION CLASSES **/

    public static final class SearchedQueryRow implements ValuesSupplier {

        /**
         * Comes from the old `search_query` column, read with `getStringColumn` since the target
         * is NOT NULL.
         */
        public final String query;
        public final String apiEndpointType;
        public final long creationDate;
        public final int isExactQuery;
        /**
         * Never null after mapping: "" stands for no exclusion, which `hashCode` relies on.
         */
        public final String excludedQuery;

        /**
         * No id parameter; new ids come from AUTOINCREMENT on insert.
         */
        public SearchedQueryRow(String query, String apiEndpointType, long creationDate, int isExactQuery, String excludedQuery) {
            this.query = query;
            this.apiEndpointType = apiEndpointType;
            this.creationDate = creationDate;
            this.isExactQuery = isExactQuery;
            this.excludedQuery = excludedQuery;
        }

        @Override
        public ContentValues toContentValues() {
            // Leaves out `id`, so the insert uses the table's autoincrement.
            ContentValues values = new ContentValues();
            values.put("query", query);
            values.put("apiEndpointType", apiEndpointType);
            values.put("creationDate", creationDate);
            values.put("isExactQuery", isExactQuery);
            values.put("excludedQuery", excludedQuery);
            return values;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SearchedQueryRow)) return false;
            SearchedQueryRow that = (SearchedQueryRow) o;
            if (!Intrinsics.areEqual(query, that.query)) return false;
            if (!Intrinsics.areEqual(apiEndpointType, that.apiEndpointType)) return false;
            if (creationDate != that.creationDate) return false;
            if (isExactQuery != that.isExactQuery) return false;
            return Intrinsics.areEqual(excludedQuery, that.excludedQuery);
        }

        @Override
        public int hashCode() {
            // All three strings are dereferenced directly; the mapper's defaults keep them
            // non-null.
            int result = query.hashCode();
            result = 31 * result + apiEndpointType.hashCode();
            result = 31 * result + (int) (creationDate ^ (creationDate >>> 32));
            result = 31 * result + isExactQuery;
            result = 31 * result + excludedQuery.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "SearchedQuery(" +
                    "query=" + query + ", " +
                    "apiEndpointType=" + apiEndpointType + ", " +
                    "creationDate=" + creationDate + ", " +
                    "isExactQuery=" + isExactQuery + ", " +
                    "excludedQuery=" + excludedQuery +
                    ')';
        }

    }

}
