/*
 * Stores and reads DbFavoriteAd rows in the favorite_ad_sync table through Room, where each row is
 * keyed by an ad id together with a country code. The constructor builds an insert-or-replace
 * adapter and a delete adapter. Both turn the DbCountry into its code with DbCountry.toCode, and
 * the read methods map it back with DbCountry.fromCode. Writes block, run off the main thread and
 * each run in its own transaction. Reads return RxJava streams: two Flowables that re-query when
 * the table changes, and a Single that fails when no row matches. Each read takes a pooled
 * RoomSQLiteQuery and hands it back in its callable's finalize.
 */
package api.ads;


import androidx.room.RxRoom;
import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import db.model.DbCountry;
import db.model.DbFavoriteAd;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements AgentEventDao with hand-written Room statements; Room's assertNotMainThread makes the
 * write methods throw on the main thread unless the database allows main-thread queries.
 */
public final class FavoriteAdSyncDaoImpl implements AgentEventDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<DbFavoriteAd> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<DbFavoriteAd> deleteAdapter;

    public FavoriteAdSyncDaoImpl(RoomDatabase database) {
        this.database = database;

        insertAdapter = new EntityInsertionAdapter<DbFavoriteAd>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE turns this into an upsert: a row that conflicts with an
                // existing key or unique constraint is replaced, so the same ad can be written
                // repeatedly.
                return "INSERT OR REPLACE INTO `favorite_ad_sync` (`id`,`country`,`isFavorite`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbFavoriteAd value) {
                stmt.bindLong(1, value.id);
                // Placeholders are 1-based and follow the column list id, country, isFavorite; a
                // null country code is stored as SQL NULL.
                String code = DbCountry.toCode(value.dbCountry);
                if (code == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, code);
                }
                // The flag is stored as 1 or 0, and the read methods treat any non-zero value as
                // true.
                stmt.bindLong(3, value.isFavorite ? 1 : 0);
            }
        };

        deleteAdapter = new EntityDeletionOrUpdateAdapter<DbFavoriteAd>(database) {
            @Override
            public String createQuery() {
                // Both id and country must match, so one ad id under two countries is two separate
                // rows; a NULL code matches nothing, because NULL = NULL is not true in SQL.
                return "DELETE FROM `favorite_ad_sync` WHERE `id` = ? AND `country` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbFavoriteAd value) {
                stmt.bindLong(1, value.id);
                String code = DbCountry.toCode(value.dbCountry);
                if (code == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, code);
                }
            }
        };
    }

    @Override
    public void deleteEvents(List<DbFavoriteAd> events) {
        // Without setTransactionSuccessful before endTransaction the transaction rolls back, so if
        // any element fails, none of the batch is deleted.
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Runs the prepared DELETE once per element; an empty list runs nothing and commits an
            // empty transaction.
            deleteAdapter.handleMultiple(events);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void upsertEvents(List<DbFavoriteAd> events) {
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each element is bound and executed in turn inside the one transaction, so the batch
            // is applied all or nothing.
            insertAdapter.insert(events);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<List<DbFavoriteAd>> getAllEvents() {
        final String sql = "SELECT * FROM favorite_ad_sync";
        // Zero arguments; the query comes from Room's pool and is given back in finalize once the
        // callable is collected.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        // createFlowable watches favorite_ad_sync and reruns the callable each time Room
        // invalidates that table, so subscribers get a fresh full list after every write made
        // through this database.
        return RxRoom.createFlowable(database, false, new String[]{
                "favorite_ad_sync"
        }, new Callable<List<DbFavoriteAd>>() {
            @Override
            public List<DbFavoriteAd> call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    // Pre-sized with the row count; an empty table yields an empty list, not an
                    // error.
                    List<DbFavoriteAd> favoriteAds = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL country column reaches fromCode as null.
                        DbFavoriteAd dbFavoriteAd = new DbFavoriteAd(cursor.getLong(idIndex), DbCountry.fromCode(cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex)), cursor.getInt(isFavoriteIndex) != 0);
                        favoriteAds.add(dbFavoriteAd);
                    }
                    return favoriteAds;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Single<DbFavoriteAd> getEvent(long id, DbCountry country) {
        final String sql = "SELECT * FROM favorite_ad_sync WHERE id = ? AND country = ?";
        // Two arguments: 1 is the ad id, and 2 is the country code, or NULL when toCode returns
        // null.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        query.bindLong(1, id);
        String code = DbCountry.toCode(country);
        if (code == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, code);
        }

        Callable<DbFavoriteAd> callable = new Callable<DbFavoriteAd>() {
            @Override
            public DbFavoriteAd call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    DbFavoriteAd dbFavoriteAd = null;
                    // Only the first row is mapped; any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        long adId = cursor.getLong(idIndex);
                        DbCountry adCountry = DbCountry.fromCode(cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex));
                        boolean isFavorite = false;
                        if (cursor.getInt(isFavoriteIndex) != 0) {
                            isFavorite = true;
                        }
                        dbFavoriteAd = new DbFavoriteAd(adId, adCountry, isFavorite);
                    }
                    if (dbFavoriteAd != null) {
                        return dbFavoriteAd;
                    }
                    // With no matching row the Single emits EmptyResultSetException instead of a
                    // value, so subscribers must handle that error for a missing entry.
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        };
        // createSingle runs the callable once on subscription; unlike the Flowables it does not
        // watch the table.
        return RxRoom.createSingle(callable);
    }

    @Override
    public Flowable<List<DbFavoriteAd>> getEventsByCountry(DbCountry dbCountry) {
        // Same mapping as getAllEvents, filtered by country code.
        final String sql = "SELECT * FROM favorite_ad_sync WHERE country = ?";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        String code = DbCountry.toCode(dbCountry);
        if (code == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, code);
        }
        // The whole filtered list is re-emitted when any row of the table changes, including rows
        // of other countries.
        return RxRoom.createFlowable(database, false, new String[]{
                "favorite_ad_sync"
        }, new Callable<List<DbFavoriteAd>>() {
            @Override
            public List<DbFavoriteAd> call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    List<DbFavoriteAd> favoriteAds = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        DbFavoriteAd dbFavoriteAd = new DbFavoriteAd(cursor.getLong(idIndex), DbCountry.fromCode(cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex)), cursor.getInt(isFavoriteIndex) != 0);
                        favoriteAds.add(dbFavoriteAd);
                    }
                    return favoriteAds;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }
}
