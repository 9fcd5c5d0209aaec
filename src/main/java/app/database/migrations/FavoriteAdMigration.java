/*
 * Creates the `favorite_ad` table, maps each `favourited_ads` row to a `FavoriteAdRow` through an
 * inline function given to `copyTable`, and drops the old table afterwards. Ids, the sync flag and
 * the favorite flag are copied as ints. The endpoint type comes from `readApi`, and the creation
 * date from `readDate`, with the current time as the fallback when that yields null. Each row's
 * `toContentValues` then writes camelCase keys that match the new table's columns.
 */
package app.database.migrations;

import android.content.ContentValues;
import android.database.Cursor;

import app.helpers.ViewExtensionsKt;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Moves favorite ads from the old `favourited_ads` table into the `favorite_ad` table.
 */
public final class FavoriteAdMigration extends BaseMigration {

    /**
     * The old spelling "favourited" is the real source table name and must stay as written.
     */
    private static final String FAVORITE_ADS = "favourited_ads";
    private static final String FAVORITE_AD = "favorite_ad";

    public FavoriteAdMigration() {
        super();
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // All five columns are NOT NULL, so the mapper has to supply a value for every field.
        database.execSQL("CREATE TABLE IF NOT EXISTS `" + FAVORITE_AD + "` (" + '\n' +
                "    `id` INTEGER NOT NULL, " + '\n' +
                "    `apiEndpointType` TEXT NOT NULL, " + '\n' +
                "    `creationDate` INTEGER NOT NULL, " + '\n' +
                "    `isSynced` INTEGER NOT NULL, " + '\n' +
                "    `isFavorite` INTEGER NOT NULL, " + '\n' +
                "    PRIMARY KEY(`id`)" + '\n' +
                ")");

        copyTable(
                database,
                FAVORITE_ADS,
                FAVORITE_AD,
                new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        final Cursor c = (Cursor) o;
                        Intrinsics.checkNotNullParameter(c, "it");
                        Long creationDate;
                        // Unlike the contacted-ad and search migrations, the date here goes
                        // through the inherited `readDate` rather than `getNullableLong`; a null
                        // result still falls back to the time of mapping.
                        return new FavoriteAdRow(
                                ViewExtensionsKt.getIntColumn(c, "id"),
                                readApi(c),
                                (creationDate = readDate(c, "create_date")) == null ? currentTimeMillis() : creationDate,
                                ViewExtensionsKt.getIntColumn(c, "is_synced"),
                                ViewExtensionsKt.getIntColumn(c, "is_favourite")
                        );
                    }
                }
        );

        // Runs only after `copyTable` has moved every row.
        database.execSQL("DROP TABLE " + FAVORITE_ADS);
    }

    /** DATA REPRESENTATION CLASSES **/

    public static final class FavoriteAdRow implements ValuesSupplier {

        public final int id;
        public final String apiEndpointType;
        public final long creationDate;
        /**
         * Copied as the int value of the old `is_synced` column.
         */
        public final int isSynced;
        /**
         * Read from the old column spelled `is_favourite`, stored under `isFavorite`.
         */
        public final int isFavorite;

        public FavoriteAdRow(
                int id,
                String apiEndpointType,
                long creationDate,
                int isSynced,
                int isFavorite
        ) {
            this.id = id;
            this.apiEndpointType = apiEndpointType;
            this.creationDate = creationDate;
            this.isSynced = isSynced;
            this.isFavorite = isFavorite;
        }

        @Override
        public ContentValues toContentValues() {
            ContentValues values = new ContentValues();
            values.put("id", id);
            values.put("apiEndpointType", apiEndpointType);
            values.put("creationDate", creationDate);
            values.put("isSynced", isSynced);
            values.put("isFavorite", isFavorite);
            return values;
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof FavoriteAdRow)) return false;
            FavoriteAdRow that = (FavoriteAdRow) o;
            if (id != that.id) return false;
            if (!Intrinsics.areEqual(apiEndpointType, that.apiEndpointType))
                return false;
            if (creationDate != that.creationDate) return false;
            if (isSynced != that.isSynced) return false;
            return isFavorite == that.isFavorite;
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier scheme as the other rows; a null `apiEndpointType` would throw
            // here.
            int result = id;
            result = 31 * result + apiEndpointType.hashCode();
            result = 31 * result + (int) (creationDate ^ (creationDate >>> 32));
            result = 31 * result + isSynced;
            result = 31 * result + isFavorite;
            return result;
        }

        @Override
        public String toString() {
            return "FavoriteAd(" +
                    "id=" + id + ", " +
                    "apiEndpointType=" + apiEndpointType + ", " +
                    "creationDate=" + creationDate + ", " +
                    "isSynced=" + isSynced + ", " +
                    "isFavorite=" + isFavorite +
                    ')';
        }

    }
}
