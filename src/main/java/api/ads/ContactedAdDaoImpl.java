/*
 * Implements contacted-ad data access on a Room database, storing each DbContactedAd as an id, a
 * country code and a creation timestamp in the contacted_ad table. Inserts and deletes run through
 * Room adapters inside one transaction per call. Lookups either read once through a Single that
 * fails when nothing matches, or stream through a Flowable that re-queries whenever contacted_ad
 * changes. Dates pass through the DateConverter in both directions.
 */
package api.ads;


import androidx.room.RxRoom;
import app.helpers.DateConverter;


import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import db.model.DbContactedAd;
import db.model.DbCountry;




import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Flowable;
import io.reactivex.Single;

public final class ContactedAdDaoImpl implements ContactedAdDao {
    public final RoomDatabase database;
    /**
     * Upserts a whole DbContactedAd, binding id, country code and creation timestamp in column
     * order.
     */
    public final EntityInsertionAdapter<DbContactedAd> insertionAdapter;
    /**
     * Deletes by id only; the country and date of the passed object are not consulted.
     */
    public final EntityDeletionOrUpdateAdapter<DbContactedAd> deletionAdapter;
    public final DateConverter timestampConverter = new DateConverter();

    public ContactedAdDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement sqliteQuery, Object dbContactedAd) {
                DbContactedAd dbContactedAd2 = (DbContactedAd) dbContactedAd;
                // The int id is widened to long for binding, and reads use getInt, so ids stay
                // within int range.
                sqliteQuery.bindLong(1, (long) dbContactedAd2.id);

                // A null code is stored as SQL NULL, which no later country query can match.
                String code = DbCountry.toCode(dbContactedAd2.dbCountry);
                if (code == null) {
                    sqliteQuery.bindNull(2);
                } else {
                    sqliteQuery.bindString(2, code);
                }

                Long date = timestampConverter.toTimestamp(dbContactedAd2.creationDate);
                if (date == null) {
                    sqliteQuery.bindNull(3);
                } else {
                    sqliteQuery.bindLong(3, date);
                }
            }

            @Override
            public String createQuery() {
                // An insert that clashes on a key replaces the existing row instead of failing, so
                // insert doubles as an update.
                return "INSERT OR REPLACE INTO `contacted_ad` (`id`,`apiEndpointType`,`creationDate`) VALUES (?,?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement sqliteQuery, Object dbContactedAd) {
                // Binds only the id, matching the single placeholder in the DELETE.
                sqliteQuery.bindLong(1, (long) ((DbContactedAd) dbContactedAd).id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `contacted_ad` WHERE `id` = ?";
            }
        };
    }

    @Override
    public Single<DbContactedAd> getContactedAd(final int id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM contacted_ad WHERE id = ?", 1);
        statement.bindLong(1, (long) id);

        Callable<DbContactedAd> callable = new Callable<DbContactedAd>() {
            public DbContactedAd call() throws Exception {
                Cursor query = DBUtil.query(database, statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "apiEndpointType");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "creationDate");
                    DbContactedAd dbContactedAd = null;
                    // Only the first row is read; if more than one row matched, the rest are
                    // ignored.
                    if (query.moveToFirst()) {
                        int i = query.getInt(columnIndexOrThrow);
                        DbCountry apiEndpoint = DbCountry.fromCode(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                        // A NULL creationDate reaches fromTimestamp as null.
                        Long date = null;
                        if (!query.isNull(columnIndexOrThrow3)) {
                            date = Long.valueOf(query.getLong(columnIndexOrThrow3));
                        }
                        dbContactedAd = new DbContactedAd(i, apiEndpoint, timestampConverter.fromTimestamp(date));
                    }
                    if (dbContactedAd != null) {
                        return dbContactedAd;
                    }
                    // An empty result raises an error instead of returning null, so the
                    // Single fails.
                    throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        };
        // createSingle runs the callable on each subscription and emits one item or an error;
        // unlike the Flowable queries, it does not watch the table. Example: a missing id makes
        // subscribers receive EmptyResultSetException.
        return RxRoom.createSingle(callable);
    }

    @Override
    public void insert(DbContactedAd... contactedAds) {
        // Room throws when this runs on the main thread, unless main-thread queries are allowed.
        database.assertNotMainThread();
        RoomDatabase database2 = database;
        database2.assertNotSuspendingTransaction();
        database2.beginTransaction();
        try {
            // All given rows go in within one transaction; an empty array inserts nothing and
            // still commits.
            insertionAdapter.insert(contactedAds);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(DbContactedAd... contactedAds) {
        database.assertNotMainThread();
        RoomDatabase database2 = database;
        database2.assertNotSuspendingTransaction();
        database2.beginTransaction();
        try {
            // One statement serves every row, and each bind overwrites the previous arguments. A
            // delete that throws skips setTransactionSuccessful, so every delete in the call rolls
            // back.
            deletionAdapter.handleMultiple(contactedAds);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<List<DbContactedAd>> getAdsByApiEndpoint(DbCountry apiEndpoint) {
        // Rows come newest first by stored creationDate. SQLite sorts NULL lowest, so rows without
        // a date come last in DESC order.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM contacted_ad WHERE apiEndpointType = ? ORDER BY creationDate DESC", 1);
        String code = DbCountry.toCode(apiEndpoint);
        // A null code binds NULL, and apiEndpointType = NULL is never true, so such a stream emits
        // only empty lists.
        if (code == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, code);
        }

        // Re-runs on any committed change to contacted_ad, emitting a fresh ordered list each
        // time.
        return RxRoom.createFlowable(database, false, new String[]{"contacted_ad"}, new Callable<List<DbContactedAd>>() {
            public List<DbContactedAd> call() throws Exception {
                Cursor query = DBUtil.query(database, statement, false, null);
                try {
                    // Columns are found by name, so a missing one throws instead of reading the
                    // wrong index.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "apiEndpointType");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "creationDate");
                    // An empty result emits an empty list, unlike getContactedAd, which errors.
                    ArrayList<DbContactedAd> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int i = query.getInt(columnIndexOrThrow);
                        DbCountry apiEndpoint = DbCountry.fromCode(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                        Long date = null;
                        if (!query.isNull(columnIndexOrThrow3)) {
                            date = Long.valueOf(query.getLong(columnIndexOrThrow3));
                        }
                        arrayList.add(new DbContactedAd(i, apiEndpoint, timestampConverter.fromTimestamp(date)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query to Room once the callable is collected.
                statement.release();
            }
        });
    }
}
