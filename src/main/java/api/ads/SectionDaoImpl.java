/*
 * Room data access for the `section` table: it writes DbSection rows with INSERT OR REPLACE,
 * deletes rows by language, and exposes three Flowable queries that run again whenever the table
 * changes. The constructor builds one insertion adapter and one shared delete statement, and both
 * are reused for the life of the object. Every write opens its own transaction on the same
 * RoomDatabase, and the nested begin/end pairs join any transaction that is already open. Between
 * the entity and the table, orderFromApi maps to the `order` column and countryCode maps to the
 * `language` column, in both directions. updateSections runs the superclass's version inside one
 * transaction.
 */
package api.ads;

import androidx.room.EntityInsertionAdapter;

import android.database.Cursor;

import androidx.room.RxRoom;



import db.model.DbSection;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Flowable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class SectionDaoImpl extends AdSectionsSource {
    /**
     * Every query, transaction and statement in this class runs against this one database.
     */
    public final RoomDatabase database;

    /**
     * This adapter is built once in the constructor and serves saveSections. Its createQuery lists
     * seven columns, and bind fills placeholders 1 to 7 in that same order.
     */
    public final EntityInsertionAdapter<DbSection> sectionInsertionAdapter;

    /**
     * This statement is compiled once and lent out through acquire/release pairs. A caller must
     * release it before it can be acquired again cheaply.
     */
    public final SharedSQLiteStatement deleteByLanguageStatement;

    public SectionDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.sectionInsertionAdapter = new EntityInsertionAdapter<DbSection>(database) {
            @Override
            public String createQuery() {
                // Every column name is backticked, and `order` needs it because ORDER is an SQL
                // keyword. A row that clashes with an existing row on a unique or primary key
                // replaces that row instead of failing.
                return "INSERT OR REPLACE INTO `section` (`id`,`title`,`urlPath`,`imageUrl`,`order`,`alphabetOrder`,`language`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbSection value) {
                // Each nullable field is tested before binding, so a null field is stored as SQL
                // NULL, and a string or number is stored as its value.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.title);
                }
                if (value.urlPath == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.urlPath);
                }
                if (value.imageUrl == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.imageUrl);
                }
                // The entity field orderFromApi goes into the `order` column, which is placeholder
                // 5. A DbSection with orderFromApi 3 stores `order` = 3, and getCountries later
                // sorts on that value.
                if (value.orderFromApi == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.orderFromApi);
                }
                if (value.alphabetOrder == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.alphabetOrder);
                }
                // countryCode fills the `language` column. prepareCountry, getSectionsForCountry
                // and getSection all filter on that column.
                if (value.countryCode == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.countryCode);
                }
            }
        };
        this.deleteByLanguageStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The single placeholder is bound in prepareCountry each time the statement is
                // acquired.
                return "DELETE FROM section WHERE language = ?";
            }
        };
    }

    /**
     * Binds the language and runs the delete with the same assert/begin … successful … end order
     * as saveSections.
     */
    @Override
    public void prepareCountry(String lang) {
        database.assertNotMainThread();
        SupportSQLiteStatement _stmt = deleteByLanguageStatement.acquire();
        // A null lang binds NULL, and `language = NULL` is never true in SQL, so that call deletes
        // no rows.
        if (lang == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, lang);
        }
        // The statement is taken and bound before the transaction begins; release in the finally
        // hands it back whether or not the delete throws.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The count of deleted rows that this call returns is discarded.
            _stmt.executeUpdateDelete();
            // setTransactionSuccessful is reached only when the delete returns normally;
            // endTransaction runs on both paths.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByLanguageStatement.release(_stmt);
        }
    }

    /**
     * Emits the sections stored under one language, ordered by alphabetOrder, and emits again
     * whenever the table changes.
     */
    @Override
    public Flowable<List<DbSection>> getSectionsForCountry(String language) {
        // In SQLite's ascending order, rows whose alphabetOrder is NULL come before every numbered
        // row.
        final String _sql = "SELECT * FROM section WHERE language = ? ORDER BY alphabetOrder";
        // The query is taken from Room's pool with one argument and bound once here, so every
        // later run of call() reuses the same language. A null language therefore yields an empty
        // list on each emission.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (language == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, language);
        }
        // createFlowable re-runs call() and emits again whenever the `section` table changes; false
        // means call() is not wrapped in a transaction.
        return RxRoom.createFlowable(database, false, new String[]{"section"}, new Callable<List<DbSection>>() {
            @Override
            public List<DbSection> call() throws Exception {
                // Each run opens a fresh cursor, and the finally block closes it even when reading
                // a column throws.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run. A missing column throws
                    // before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfUrlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPath");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfOrderFromApi = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final int _cursorIndexOfAlphabetOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "alphabetOrder");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    // The list is presized to the row count. When no row matches, the result is an
                    // empty list, never null.
                    final List<DbSection> _result = new ArrayList<DbSection>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DbSection _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpUrlPath;
                        if (_cursor.isNull(_cursorIndexOfUrlPath)) {
                            _tmpUrlPath = null;
                        } else {
                            _tmpUrlPath = _cursor.getString(_cursorIndexOfUrlPath);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        // isNull is checked before getInt, so a NULL column becomes a null Integer
                        // instead of a number.
                        final Integer _tmpOrderFromApi;
                        if (_cursor.isNull(_cursorIndexOfOrderFromApi)) {
                            _tmpOrderFromApi = null;
                        } else {
                            _tmpOrderFromApi = _cursor.getInt(_cursorIndexOfOrderFromApi);
                        }
                        final Integer _tmpAlphabetOrder;
                        if (_cursor.isNull(_cursorIndexOfAlphabetOrder)) {
                            _tmpAlphabetOrder = null;
                        } else {
                            _tmpAlphabetOrder = _cursor.getInt(_cursorIndexOfAlphabetOrder);
                        }
                        final String _tmpCountryCode;
                        if (_cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpCountryCode = null;
                        } else {
                            // The `language` column comes back as the entity's countryCode.
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfLanguage);
                        }
                        _item = new DbSection(_tmpId, _tmpTitle, _tmpUrlPath, _tmpImageUrl, _tmpOrderFromApi, _tmpAlphabetOrder, _tmpCountryCode);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query goes back to the pool only when the garbage collector finalizes
                // this Callable.
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<DbSection>> getCountries() {
        // Reads every row, with no language filter, sorted by the API order stored in `order`.
        final String _sql = "SELECT * FROM section ORDER BY `order`";
        // This query has no placeholders, so it is acquired with an argument count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(database, false, new String[]{"section"}, new Callable<List<DbSection>>() {
            @Override
            public List<DbSection> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfUrlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPath");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfOrderFromApi = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final int _cursorIndexOfAlphabetOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "alphabetOrder");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    // The same column-to-field mapping as getSectionsForCountry, including `order`
                    // to orderFromApi and `language` to countryCode.
                    final List<DbSection> _result = new ArrayList<DbSection>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DbSection _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpUrlPath;
                        if (_cursor.isNull(_cursorIndexOfUrlPath)) {
                            _tmpUrlPath = null;
                        } else {
                            _tmpUrlPath = _cursor.getString(_cursorIndexOfUrlPath);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final Integer _tmpOrderFromApi;
                        if (_cursor.isNull(_cursorIndexOfOrderFromApi)) {
                            _tmpOrderFromApi = null;
                        } else {
                            _tmpOrderFromApi = _cursor.getInt(_cursorIndexOfOrderFromApi);
                        }
                        final Integer _tmpAlphabetOrder;
                        if (_cursor.isNull(_cursorIndexOfAlphabetOrder)) {
                            _tmpAlphabetOrder = null;
                        } else {
                            _tmpAlphabetOrder = _cursor.getInt(_cursorIndexOfAlphabetOrder);
                        }
                        final String _tmpCountryCode;
                        if (_cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfLanguage);
                        }
                        // Each row becomes a new DbSection, whose constructor takes the seven
                        // values in the same order as the columns.
                        _item = new DbSection(_tmpId, _tmpTitle, _tmpUrlPath, _tmpImageUrl, _tmpOrderFromApi, _tmpAlphabetOrder, _tmpCountryCode);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // As in the other queries, release waits for finalization.
                _statement.release();
            }
        });
    }

    /**
     * Looks up one section by its id and its language. A null in either argument binds NULL, which
     * matches no row.
     */
    @Override
    public Flowable<DbSection> getSection(String sectionId, String countryCode) {
        final String _sql = "SELECT * FROM section WHERE id = ? AND language = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (sectionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sectionId);
        }
        // The second placeholder takes the language, after the id at index 1.
        _argIndex = 2;
        if (countryCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, countryCode);
        }
        return RxRoom.createFlowable(database, false, new String[]{"section"}, new Callable<DbSection>() {
            @Override
            public DbSection call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfUrlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPath");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfOrderFromApi = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final int _cursorIndexOfAlphabetOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "alphabetOrder");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final DbSection _result;
                    // Only the first matching row is read. If several rows share the same id and
                    // language, the rest are ignored.
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpUrlPath;
                        if (_cursor.isNull(_cursorIndexOfUrlPath)) {
                            _tmpUrlPath = null;
                        } else {
                            _tmpUrlPath = _cursor.getString(_cursorIndexOfUrlPath);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final Integer _tmpOrderFromApi;
                        if (_cursor.isNull(_cursorIndexOfOrderFromApi)) {
                            _tmpOrderFromApi = null;
                        } else {
                            _tmpOrderFromApi = _cursor.getInt(_cursorIndexOfOrderFromApi);
                        }
                        final Integer _tmpAlphabetOrder;
                        if (_cursor.isNull(_cursorIndexOfAlphabetOrder)) {
                            _tmpAlphabetOrder = null;
                        } else {
                            _tmpAlphabetOrder = _cursor.getInt(_cursorIndexOfAlphabetOrder);
                        }
                        final String _tmpCountryCode;
                        if (_cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfLanguage);
                        }
                        _result = new DbSection(_tmpId, _tmpTitle, _tmpUrlPath, _tmpImageUrl, _tmpOrderFromApi, _tmpAlphabetOrder, _tmpCountryCode);
                    } else {
                        // With no matching row, call() returns null instead of a DbSection.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * An empty array still opens and commits a transaction and writes no rows. One insert
     * statement serves every row: it is rebound and executed for each.
     */
    @Override
    public void saveSections(DbSection... sectionDao) {
        // Both asserts run before beginTransaction, so a misplaced call fails without leaving a
        // transaction open.
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // One statement serves every row; if a row fails, setTransactionSuccessful is skipped
            // while endTransaction still runs.
            sectionInsertionAdapter.insert(sectionDao);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * super.updateSections runs inside the transaction, so setTransactionSuccessful is reached only
     * when it returns normally; endTransaction runs either way.
     */
    @Override
    public void updateSections(String countryCode, List<DbSection> sections) {
        // Transactions begun by writes to this database inside super.updateSections nest in this
        // one, so those writes commit or roll back together with it.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            super.updateSections(countryCode, sections);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
