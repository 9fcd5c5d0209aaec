/*
 * Persists search queries in the searched_query table through Room, implementing the history
 * operations for DbSearchedQuery. It follows the same shape as the location store: an
 * insert-or-replace adapter, a delete-by-id adapter and a shared delete-by-country statement.
 * These run in blocking, transactional write methods off the main thread, and a Flowable rereads
 * one country's rows newest first on every table change. Besides the country code and the
 * DateConverter timestamp, each row holds an exact-match flag. The excluded-word list is flattened
 * into one string on write and split back into a list on read.
 */
package api.ads;


import androidx.room.RxRoom;
import android.database.Cursor;

import app.helpers.DateConverter;

import db.model.DbCountry;
import db.model.DbSearchedQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.Flowable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SearchedQueryDaoImpl extends SearchedQueryDao {
    public final DateConverter dateConverter = new DateConverter();
    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter<DbSearchedQuery> deleteAdapter;
    public final SharedSQLiteStatement deleteByTypeQuery;
    public final EntityInsertionAdapter<DbSearchedQuery> insertAdapter;

    public SearchedQueryDaoImpl(RoomDatabase database) {
        this.database = database;

        insertAdapter = new EntityInsertionAdapter<DbSearchedQuery>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL instead of 0; other ids are written as
                // given, and a conflicting row is replaced.
                return "INSERT OR REPLACE INTO `searched_query` (" +
                        "`id`,`query`,`apiEndpointType`,`creationDate`,`isExactQuery`,`excludedQuery`) VALUES (" +
                        "nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbSearchedQuery value) {
                // Placeholders: 1 id, 2 query text, 3 country code, 4 timestamp, 5 exact flag, 6
                // excluded words.
                stmt.bindLong(1, (long) value.id);
                String query = value.query;
                if (query == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, query);
                }
                String code = DbCountry.toCode(value.dbCountry);
                if (code == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, code);
                }
                Long timestamp = dateConverter.toTimestamp(value.creationDate);
                if (timestamp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, timestamp.longValue());
                }
                // The exact flag is stored as 1 or 0; the next bind joins with limit -1, so the
                // whole list is written and the "..." truncation marker is never added.
                stmt.bindLong(5, value.isExactQuery ? 1 : 0);
                // Excluded words are stored as one ';'-separated string.
                stmt.bindString(6, CollectionsKt.joinToString(value.excludedWords, ";", "", "", -1, "...", null));
            }
        };

        deleteAdapter = new EntityDeletionOrUpdateAdapter<DbSearchedQuery>(database) {
            @Override
            public String createQuery() {
                // Matches on id alone, so the entity's other fields play no part in deletion.
                return "DELETE FROM `searched_query` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbSearchedQuery value) {
                stmt.bindLong(1, (long) value.id);
            }
        };

        // The delete is compiled once and handed to one caller at a time; every acquire must be
        // paired with a release.
        deleteByTypeQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM searched_query WHERE apiEndpointType = ?";
            }
        };
    }

    @Override
    public void delete(DbSearchedQuery dbSearchedQuery) {
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.deleteAdapter.handle(dbSearchedQuery);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByApiEndpointType(DbCountry country) {
        database.assertNotMainThread();
        // Acquired and bound before the transaction opens, and released only after endTransaction
        // on both paths.
        SupportSQLiteStatement stmt = this.deleteByTypeQuery.acquire();
        String code = DbCountry.toCode(country);
        if (code == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, code);
        }
        database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable throwable) {
            // Ending without setTransactionSuccessful rolls the delete back; the statement is then
            // released, and the error is rethrown unchanged.
            this.database.endTransaction();
            this.deleteByTypeQuery.release(stmt);
            throw throwable;
        }
        // Reached only after setTransactionSuccessful, so this endTransaction commits.
        this.database.endTransaction();
        // Unlocks the shared statement so it can be acquired again.
        this.deleteByTypeQuery.release(stmt);
    }

    @Override
    public Flowable<List<DbSearchedQuery>> getByApiEndpointType(DbCountry country) {
        // Newest first; rows with a NULL creationDate sort last under SQLite's DESC order.
        final String sql = "SELECT * FROM searched_query WHERE " +
                "apiEndpointType = ? ORDER BY creationDate DESC";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        String code = DbCountry.toCode(country);
        if (code == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, code);
        }
        // Reruns the callable whenever searched_query is invalidated and emits this country's full
        // list again.
        return RxRoom.createFlowable(this.database, false, new String[]{
                "searched_query"
        }, new Callable<List<DbSearchedQuery>>() {
            @Override
            public List<DbSearchedQuery> call() throws Exception {
                Cursor cursor = DBUtil.query(SearchedQueryDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int queryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "query");
                    int apiEndpointTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "apiEndpointType");
                    int creationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creationDate");
                    int isExactQueryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isExactQuery");
                    int excludedQueryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "excludedQuery");
                    List<DbSearchedQuery> queries = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String searchedText = cursor.isNull(queryIndex) ? null : cursor.getString(queryIndex);
                        DbCountry dbCountry = DbCountry.fromCode(cursor.isNull(apiEndpointTypeIndex) ? null : cursor.getString(apiEndpointTypeIndex));
                        Date date = dateConverter.fromTimestamp(cursor.isNull(creationDateIndex) ? null : Long.valueOf(cursor.getLong(creationDateIndex)));
                        // Any non-zero stored value reads as an exact query.
                        boolean isExactQuery = cursor.getInt(isExactQueryIndex) != 0;
                        // Round trip example: the words [a, b] are written as "a;b" and split back
                        // into [a, b], while a word that itself contains ';' comes back as two
                        // words.
                        String excludedQuery = cursor.isNull(excludedQueryIndex) ? null : cursor.getString(excludedQueryIndex);
                        // An empty string means no excluded words; otherwise they are split on ';'.
                        List excludedWords = Intrinsics.areEqual(excludedQuery, "") ? CollectionsKt.emptyList() : StringsKt.split(excludedQuery, new String[]{";"}, false, 0);
                        queries.add(new DbSearchedQuery(id, searchedText, dbCountry, date, isExactQuery, excludedWords));
                    }
                    return queries;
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
    public void insert(DbSearchedQuery dbSearchedQuery) {
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Inserts or replaces one query inside its own transaction, so a failure leaves the
            // table unchanged.
            insertAdapter.insert(dbSearchedQuery);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
