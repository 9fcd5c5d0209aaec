/*
 * Rebuilds `searched_location` into a new layout. It first creates `new_searched_location` with an
 * autoincrement id and a unique index on zip code, post office and endpoint type. It then copies
 * old rows into it through `SearchedLocationRow` and `copyTable`. Last, it drops the old table and
 * renames the new one into its place. Old ids are not carried over, and a missing `create_date`
 * becomes the current time.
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
 * Migration logic for searched locations from database.
 */
public final class SearchedLocationMigration extends BaseMigration {

    public SearchedLocationMigration() {
        super();
    }

    /** DATABASE COPYING METHODS **/

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // First, create a temporary table with more updated format.
        database.execSQL(StringsKt.trimIndent(
                "\n            CREATE TABLE IF NOT EXISTS `new_searched_location` (\n" +
                        "                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                        "                `zipCode` TEXT NOT NULL, \n" +
                        "                `postOffice` TEXT NOT NULL, \n" +
                        "                `lat` REAL, \n" +
                        "                `lng` REAL, \n" +
                        "                `apiEndpointType` TEXT NOT NULL, \n" +
                        "                `creationDate` INTEGER NOT NULL\n" +
                        "            )\n            "
        ));
        // Add proper unique indices
        database.execSQL(StringsKt.trimIndent(
                "\n            CREATE UNIQUE INDEX `index_searched_location_zipCode" +
                        "_postOffice_apiEndpointType` \n" +
                        "            ON `new_searched_location` (`zipCode`, " +
                        "`postOffice`, `apiEndpointType`)\n            "
        ));

        // Rows go into a table that already has the unique index. Two old rows with the same
        // zipCode, postOffice and endpoint type therefore clash on insert, and `copyTable` decides
        // how that clash is handled.
        copyTable(
                database,
                "searched_location",
                "new_searched_location",
                new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        Cursor c = (Cursor) o;
                        Intrinsics.checkNotNullParameter(c, "it");
                        Long creationDate;
                        return new SearchedLocationRow(
                                ViewExtensionsKt.getStringColumn(c, "zip_code"),
                                ViewExtensionsKt.getStringColumn(c, "post_office"),
                                ViewExtensionsKt.getNullableDouble(c, "lat"),
                                ViewExtensionsKt.getNullableDouble(c, "lng"),
                                readApi(c),
                                (creationDate = ViewExtensionsKt.getNullableLong(c, "create_date")) == null ? currentTimeMillis() : creationDate
                        );
                    }
                }
        );

        // Drop old table, and rename the new table to its name
        database.execSQL("DROP TABLE searched_location");
        // Must follow the DROP, since the name is still taken until then. The unique index and
        // AUTOINCREMENT stay with the table through the rename, and the index name already refers
        // to `searched_location`.
        database.execSQL("ALTER TABLE new_searched_location RENAME TO searched_location");
    }

    /** DATA REPRESENTATION CLASSES **/

    public static final class SearchedLocationRow implements ValuesSupplier {

        /**
         * Read with `getStringColumn` because the column is NOT NULL; `hashCode` also dereferences
         * it and `postOffice` without a check.
         */
        public final String zipCode;
        public final String postOffice;
        public final Double lat;
        public final Double lng;
        public final String apiEndpointType;
        /**
         * Falls back to the time of mapping when the old `create_date` is NULL.
         */
        public final long creationDate;

        /**
         * There is no id parameter, so each copied row gets a fresh id from AUTOINCREMENT.
         */
        public SearchedLocationRow(
                String zipCode,
                String postOffice,
                Double lat,
                Double lng,
                String apiEndpointType,
                long creationDate
        ) {
            this.zipCode = zipCode;
            this.postOffice = postOffice;
            this.lat = lat;
            this.lng = lng;
            this.apiEndpointType = apiEndpointType;
            this.creationDate = creationDate;
        }

        @Override
        public ContentValues toContentValues() {
            // Omits `id` on purpose; SQLite then assigns the next autoincrement value on insert.
            ContentValues values = new ContentValues();
            values.put("zipCode", zipCode);
            values.put("postOffice", postOffice);
            values.put("lat", lat);
            values.put("lng", lng);
            values.put("apiEndpointType", apiEndpointType);
            values.put("creationDate", creationDate);
            return values;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SearchedLocationRow)) return false;
            SearchedLocationRow that = (SearchedLocationRow) o;
            if (!Intrinsics.areEqual(zipCode, that.zipCode)) return false;
            if (!Intrinsics.areEqual(postOffice, that.postOffice))
                return false;
            if (!Intrinsics.areEqual(lat, that.lat)) return false;
            if (!Intrinsics.areEqual(lng, that.lng)) return false;
            if (!Intrinsics.areEqual(apiEndpointType, that.apiEndpointType))
                return false;
            return creationDate == that.creationDate;
        }

        @Override
        public int hashCode() {
            // Null lat or lng hash as 0, while the three NOT NULL strings are dereferenced
            // directly.
            int result = zipCode.hashCode();
            result = 31 * result + postOffice.hashCode();
            result = 31 * result + (lat == null ? 0 : lat.hashCode());
            result = 31 * result + (lng == null ? 0 : lng.hashCode());
            result = 31 * result + apiEndpointType.hashCode();
            result = 31 * result + (int) (creationDate ^ (creationDate >>> 32));
            return result;
        }

        @Override
        public String toString() {
            return "SearchedLocation(" +
                    "zipCode=" + zipCode + ", " +
                    "postOffice=" + postOffice + ", " +
                    "lat=" + lat + ", " +
                    "lng=" + lng + ", " +
                    "apiEndpointType=" + apiEndpointType + ", " +
                    "creationDate=" + creationDate +
                    ')';
        }

    }
}
