/*
 * Creates the `contacted_ad` table, maps each `contacted_ads` row through an inline function to a
 * `ContactedAdRow`, copies the rows with `copyTable`, and then drops the old table. Each row keeps
 * its integer id, takes its endpoint type from `readApi`, and takes the current time when
 * `create_date` is NULL.
 */
package app.database.migrations;

import android.content.ContentValues;
import android.database.Cursor;

import app.helpers.ViewExtensionsKt;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Moves contacted ads from the old `contacted_ads` table into the `contacted_ad` table.
 */
public final class ContactedAdMigration extends BaseMigration {

    /**
     * The source and target names differ only by the trailing "s"; source is the old table.
     */
    private static final String CONTACTED_ADS = "contacted_ads";
    private static final String CONTACTED_AD = "contacted_ad";

    public ContactedAdMigration() {
        super();
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // IF NOT EXISTS keeps any `contacted_ad` table that is already there, along with its
        // schema.
        database.execSQL("CREATE TABLE IF NOT EXISTS `" + CONTACTED_AD + "` (" + '\n' +
                "    `id` INTEGER NOT NULL, " + '\n' +
                "    `apiEndpointType` TEXT NOT NULL, " + '\n' +
                "    `creationDate` INTEGER NOT NULL, " + '\n' +
                "    PRIMARY KEY(`id`)" + '\n' +
                ")");

        copyTable(
                database,
                CONTACTED_ADS,
                CONTACTED_AD,
                new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        Cursor c = (Cursor) o;
                        Intrinsics.checkNotNullParameter(c, "it");
                        Long creationDate;
                        // A NULL `create_date` becomes `currentTimeMillis()` at mapping time, so
                        // rows without a date get slightly different timestamps and still meet the
                        // NOT NULL column.
                        return new ContactedAdRow(
                                ViewExtensionsKt.getIntColumn(c, "id"),
                                readApi(c),
                                (creationDate = ViewExtensionsKt.getNullableLong(c, "create_date")) == null ? currentTimeMillis() : creationDate
                        );
                    }
                }
        );

        // Dropped only after every row has been copied.
        database.execSQL("DROP TABLE " + CONTACTED_ADS);
    }

    /** DATA REPRESENTATION CLASSES **/

    public static final class ContactedAdRow implements ValuesSupplier {

        public final int id;
        public final String apiEndpointType;
        public final long creationDate;

        public ContactedAdRow(int id, String apiEndpointType, long creationDate) {
            this.id = id;
            this.apiEndpointType = apiEndpointType;
            this.creationDate = creationDate;
        }

        @Override
        public ContentValues toContentValues() {
            ContentValues values = new ContentValues();
            values.put("id", id);
            values.put("apiEndpointType", apiEndpointType);
            values.put("creationDate", creationDate);
            return values;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ContactedAdRow)) return false;
            ContactedAdRow that = (ContactedAdRow) o;
            if (id != that.id) return false;
            if (!Intrinsics.areEqual(apiEndpointType, that.apiEndpointType)) return false;
            return creationDate == that.creationDate;
        }

        @Override
        public int hashCode() {
            // Seeds with the int id; `apiEndpointType` must be non-null or this throws.
            int result = id;
            result = 31 * result + apiEndpointType.hashCode();
            result = 31 * result + (int) (creationDate ^ (creationDate >>> 32));
            return result;
        }

        @Override
        public String toString() {
            return "ContactedAd(" +
                    "id=" + id + ", " +
                    "apiEndpointType=" + apiEndpointType + ", " +
                    "creationDate=" + creationDate +
                    ')';
        }

    }
}
