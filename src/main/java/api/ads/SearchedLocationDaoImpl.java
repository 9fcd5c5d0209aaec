/*
 * Persists searched locations in the searched_location table through Room, implementing the
 * history operations for DbSearchedLocation. The constructor prepares an insert-or-replace
 * adapter, a delete-by-id adapter and a shared delete-by-country statement. The blocking write
 * methods run these in their own transactions off the main thread. getByApiEndpointType returns a
 * Flowable that rereads one country's rows, newest first, whenever the table changes. The country
 * is kept as its DbCountry code in the apiEndpointType column. The creation date is kept as a
 * timestamp from the shared DateConverter and is converted back the same way on read.
 */
package api.ads;


import androidx.room.RxRoom;
import android.database.Cursor;

import app.helpers.DateConverter;

import db.model.DbCountry;
import db.model.DbSearchedLocation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Flowable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SearchedLocationDaoImpl extends SearchedLocationDao {
    /**
     * Turns creationDate into the stored Long and back; both the insert binding and the read
     * mapping use it, so the two sides agree on the format.
     */
    public final DateConverter dateConverter = new DateConverter();
    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter<DbSearchedLocation> deleteAdapter;
    public final SharedSQLiteStatement deleteByTypeQuery;
    public final EntityInsertionAdapter<DbSearchedLocation> insertAdapter;

    public SearchedLocationDaoImpl(RoomDatabase database) {
        this.database = database;

        insertAdapter = new EntityInsertionAdapter<DbSearchedLocation>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL instead of 0; any other id is written as
                // given, and a conflicting row is replaced.
                return "INSERT OR REPLACE INTO `searched_location` (" +
                        "`id`,`zipCode`,`postOffice`,`lat`,`lng`,`apiEndpointType`,`creationDate`) VALUES (" +
                        "nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbSearchedLocation value) {
                // Placeholders follow the column list: 1 id, 2 zipCode, 3 postOffice, 4 lat, 5
                // lng, 6 country code, 7 timestamp; for example, an id of 0 binds 0 here and
                // nullif then makes it NULL.
                stmt.bindLong(1, value.id);
                String zipCode = value.zipCode;
                if (zipCode == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, zipCode);
                }
                String postOffice = value.postOffice;
                if (postOffice == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, postOffice);
                }
                // lat and lng are boxed Doubles, so a missing coordinate is stored as NULL rather
                // than 0.0.
                if (value.lat == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindDouble(4, value.lat.doubleValue());
                }
                if (value.lng == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.lng.doubleValue());
                }
                String code = DbCountry.toCode(value.dbCountry);
                if (code == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, code);
                }
                // A null result from the converter is stored as NULL.
                Long timestamp = dateConverter.toTimestamp(value.creationDate);
                if (timestamp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, timestamp.longValue());
                }
            }
        };

        deleteAdapter = new EntityDeletionOrUpdateAdapter<DbSearchedLocation>(database) {
            @Override
            public String createQuery() {
                // Matches on id alone, so the entity's other fields play no part in deletion.
                return "DELETE FROM `searched_location` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbSearchedLocation value) {
                stmt.bindLong(1, (long) value.id);
            }
        };

        // The delete is compiled once and shared, and acquire hands it to one caller at a time;
        // every acquire must be paired with a release.
        deleteByTypeQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM searched_location WHERE apiEndpointType = ?";
            }
        };
    }

    @Override
    public void delete(DbSearchedLocation dbSearchedLocation) {
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Removes the row with this entity's id; if no such row exists, nothing is deleted and
            // the transaction still commits.
            this.deleteAdapter.handle(dbSearchedLocation);
            this.database.setTransactionSuccessful();

        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByApiEndpointType(DbCountry country) {
        this.database.assertNotMainThread();
        // The statement is acquired and bound before the transaction opens, and on both the error
        // and the success path it is released only after endTransaction.
        SupportSQLiteStatement stmt = this.deleteByTypeQuery.acquire();
        String code = DbCountry.toCode(country);
        if (code == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, code);
        }
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable throwable) {
            // Ending without setTransactionSuccessful rolls the delete back; the statement is then
            // released, and the original error is rethrown unchanged.
            this.database.endTransaction();
            this.deleteByTypeQuery.release(stmt);
            throw throwable;
        }
        // Reached only after setTransactionSuccessful, so this endTransaction commits the delete.
        this.database.endTransaction();
        // Unlocks the shared statement so it can be acquired again.
        this.deleteByTypeQuery.release(stmt);
    }

    @Override
    public Flowable<List<DbSearchedLocation>> getByApiEndpointType(DbCountry country) {
        // Newest first; rows with a NULL creationDate sort last, since SQLite orders NULL below
        // every value and DESC reverses that.
        final String sql = "SELECT * FROM searched_location WHERE " +
                "apiEndpointType = ? ORDER BY creationDate DESC";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        String code = DbCountry.toCode(country);
        if (code == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, code);
        }
        // Reruns the callable whenever searched_location is invalidated and emits this country's
        // full list again.
        return RxRoom.createFlowable(this.database, false, new String[]{
                "searched_location"
        }, new Callable<List<DbSearchedLocation>>() {
            @Override
            public List<DbSearchedLocation> call() throws Exception {
                Cursor cursor = DBUtil.query(SearchedLocationDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int zipCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zipCode");
                    int postOfficeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "postOffice");
                    int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    int lngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
                    int apiEndpointTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "apiEndpointType");
                    int creationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creationDate");
                    List<DbSearchedLocation> locations = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String zipCode = cursor.isNull(zipCodeIndex) ? null : cursor.getString(zipCodeIndex);
                        String postOffice = cursor.isNull(postOfficeIndex) ? null : cursor.getString(postOfficeIndex);
                        // The isNull checks keep missing coordinates as null instead of the 0.0
                        // that getDouble would give.
                        Double lat = cursor.isNull(latIndex) ? null : Double.valueOf(cursor.getDouble(latIndex));
                        Double lng = cursor.isNull(lngIndex) ? null : Double.valueOf(cursor.getDouble(lngIndex));
                        DbCountry dbCountry = DbCountry.fromCode(cursor.isNull(apiEndpointTypeIndex) ? null : cursor.getString(apiEndpointTypeIndex));
                        Date date = dateConverter.fromTimestamp(cursor.isNull(creationDateIndex) ? null : Long.valueOf(cursor.getLong(creationDateIndex)));
                        locations.add(new DbSearchedLocation(id, zipCode, postOffice, lat, lng, dbCountry, date));
                    }
                    return locations;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query to Room once the callable is collected.
                query.release();
            }
        });
    }

    @Override
    public void insert(DbSearchedLocation location) {
        this.database.assertNotMainThread();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Inserts or replaces a single location inside its own transaction, so a failure
            // leaves the table unchanged.
            this.insertAdapter.insert(location);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
