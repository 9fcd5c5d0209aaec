/*
 * Implements agent data access on a Room database, mapping DbAgent objects to rows of the agent
 * table and back. Writes use statements built once in the constructor. Each write is bound and run
 * inside its own transaction, which commits only if execution returns normally, and shared
 * statements are released after the transaction ends. Reads return Flowables that re-run the query
 * whenever the agent table changes and build a fresh DbAgent list for each emission. Countries are
 * stored as codes from DbCountry.toCode, and dates as longs from the DateConverter.
 */
package api.ads;


import androidx.room.RxRoom;
import app.agent2.UpdateAgentNameRequest;

import app.helpers.DateConverter;

import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;


import android.database.Cursor;

import db.model.DbAgent;
import db.model.DbCountry;



import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Flowable;

public final class AgentDaoImpl implements AgentDao {
    public final RoomDatabase database;
    /**
     * Writes a whole DbAgent with INSERT OR REPLACE, binding its five fields in column order.
     */
    public final EntityInsertionAdapter<DbAgent> insertionAdapter;
    /**
     * Shared statements are reused across calls: acquire hands one out, and release gives it back
     * after each write.
     */
    public final SharedSQLiteStatement deleteStatement;
    public final SharedSQLiteStatement setNewDataStatement;
    public final SharedSQLiteStatement setLastSeenStatement;
    public final SharedSQLiteStatement setNameStatement;
    /**
     * Converts Date fields to and from the long stored in the lastSeen column, for both writes and
     * reads.
     */
    public final DateConverter timestampConverter = new DateConverter();

    public AgentDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement sqliteQuery, Object agent) {
                DbAgent dbAgent = (DbAgent) agent;
                // Placeholder indexes 1 to 5 follow the column list in createQuery, so changing
                // one requires changing the other.
                sqliteQuery.bindLong(1, dbAgent.agentId);
                String code = DbCountry.toCode(dbAgent.countryZipCode);
                // A null code is stored as SQL NULL.
                if (code == null) {
                    sqliteQuery.bindNull(2);
                } else {
                    sqliteQuery.bindString(2, code);
                }

                String str = dbAgent.name;
                if (str == null) {
                    sqliteQuery.bindNull(3);
                } else {
                    sqliteQuery.bindString(3, str);
                }
                // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as
                // non-zero.
                sqliteQuery.bindLong(4, dbAgent.hasNewData ? 1L : 0L);

                Long date = timestampConverter.toTimestamp(dbAgent.lastSeen);
                if (date == null) {
                    sqliteQuery.bindNull(5);
                } else {
                    sqliteQuery.bindLong(5, date);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes an insert that clashes with an existing key replace that row
                // instead of failing, so insert also serves as an upsert.
                return "INSERT OR REPLACE INTO `agent` (`id`,`country`,`name`,`hasNewData`,`lastSeen`) VALUES (?,?,?,?,?)";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deletes by the pair of id and country; the same id under another country is left
                // alone.
                return "DELETE FROM agent WHERE id = ? AND country = ?";
            }
        };
        this.setNewDataStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE agent SET hasNewData = ? WHERE id = ? AND country = ?";
            }
        };
        this.setLastSeenStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE agent SET lastSeen = ? WHERE id = ? AND country = ?";
            }
        };
        this.setNameStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE agent SET name = ? WHERE id = ? AND country = ?";
            }
        };
    }


    @Override
    public Flowable<List<DbAgent>> getAllAgents() {
        // No arguments are bound here; the pooled query is released from the callable's finalize.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM agent", 0);
        // Passing the agent table makes Room re-run the callable and emit a new list after each
        // committed change to that table.
        return RxRoom.createFlowable(database, false, new String[]{"agent"}, new Callable<List<DbAgent>>() {
            public List<DbAgent> call() throws Exception {
                Cursor query = DBUtil.query(database, statement, false, null);
                try {
                    // Columns are looked up by name, so the SELECT * column order does not matter;
                    // a missing column throws IllegalArgumentException.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "country");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "hasNewData");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "lastSeen");

                    // The list is presized to the row count, and an empty table yields an empty
                    // list, not null.
                    List<DbAgent> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        long id = query.getLong(columnIndexOrThrow);
                        // A NULL country column is passed to fromCode as null.
                        DbCountry country = DbCountry.fromCode(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));

                        String name = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        boolean hasNewData = query.getInt(columnIndexOrThrow4) != 0;

                        // A NULL lastSeen becomes a null Long before conversion, so fromTimestamp
                        // decides what Date a missing value becomes.
                        Long date = query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5));
                        arrayList.add(new DbAgent(id, country, name, hasNewData, timestampConverter.fromTimestamp(date)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query once the callable is garbage collected.
                statement.release();
            }
        });
    }

    @Override
    public void insert(DbAgent dbAgent) {
        // Room throws here when called on the main thread, unless the database allows main-thread
        // queries.
        database.assertNotMainThread();
        RoomDatabase database2 = database;
        // The transaction makes the insert all-or-nothing: setTransactionSuccessful is reached
        // only if insert returns, and endTransaction then commits; otherwise it rolls back.
        database2.assertNotSuspendingTransaction();
        database2.beginTransaction();
        try {
            insertionAdapter.insert(dbAgent);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void applyBatch(List<DbAgent> toInsert, List<UpdateAgentNameRequest> toUpdate, List<AgentCompositeId> toDelete) {
        // Each per-row method called by applyBatchChanges opens its own transaction nested in this
        // one, and nothing commits until the outer endTransaction. An exception from any row skips
        // setTransactionSuccessful and rolls back the whole batch. Example: two inserts followed
        // by a failing delete leave the table unchanged.
        RoomDatabase database2 = database;
        database2.assertNotSuspendingTransaction();
        database2.beginTransaction();
        try {
            AgentDao.AgentDaoUtils.applyBatchChanges(this, toInsert, toUpdate, toDelete);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<List<DbAgent>> getAgent(final long id, final DbCountry country) {
        // Arguments are bound once here, and every re-run of the query after a change to agent
        // reuses them.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM agent WHERE id = ? AND country = ?", 2);
        statement.bindLong(1, id);
        String code = DbCountry.toCode(country);
        // Binding NULL makes country = ? match no row, since an SQL comparison with NULL is never
        // true, so a null code emits only empty lists.
        if (code == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, code);
        }

        return RxRoom.createFlowable(database, false, new String[]{"agent"}, new Callable<List<DbAgent>>() {
            public List<DbAgent> call() throws Exception {
                Cursor query = DBUtil.query(database, statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "country");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "hasNewData");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "lastSeen");
                    // When no row matches, an empty list is emitted rather than no item.
                    List<DbAgent> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        long id = query.getLong(columnIndexOrThrow);
                        DbCountry country = DbCountry.fromCode(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                        String name = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        boolean hasNewData = query.getInt(columnIndexOrThrow4) != 0;
                        Long date = query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5));
                        arrayList.add(new DbAgent(id, country, name, hasNewData, timestampConverter.fromTimestamp(date)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public void updateNewData(final long id, final DbCountry country, final boolean hasNewData) {
        database.assertNotMainThread();
        // The returned statement may not be the shared one; release in the finally block unlocks
        // only the shared instance.
        SupportSQLiteStatement statement = setNewDataStatement.acquire();

        // Binds follow the SQL placeholders: the new flag, then id, then country.
        statement.bindLong(1, hasNewData ? 1L : 0L);
        statement.bindLong(2, id);
        String code = DbCountry.toCode(country);
        if (code == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, code);
        }

        RoomDatabase database2 = database;
        // Only the UPDATE runs in the transaction. The count of changed rows is ignored, so a
        // missing agent is not reported.
        database2.assertNotSuspendingTransaction();
        database2.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            setNewDataStatement.release(statement);
        }
    }

    @Override
    public void updateLastSeen(final long id, final DbCountry country, final Date lastSeen) {
        database.assertNotMainThread();
        SupportSQLiteStatement statement = setLastSeenStatement.acquire();

        // A null timestamp from the converter clears the column to NULL.
        Long date = timestampConverter.toTimestamp(lastSeen);
        if (date == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, date);
        }
        statement.bindLong(2, id);
        // As in getAgent, a null country code matches no row, so the update changes nothing.
        String code = DbCountry.toCode(country);
        if (code == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, code);
        }

        RoomDatabase database2 = database;
        database2.assertNotSuspendingTransaction();
        database2.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released in finally, so the shared statement goes back even when the update throws.
            setLastSeenStatement.release(statement);
        }
    }

    @Override
    public void deleteAgent(final long id, final DbCountry country) {
        database.assertNotMainThread();
        // Deletes only rows matching both id and country; when none match, this is not an error.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, id);

        String code = DbCountry.toCode(country);
        if (code == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, code);
        }

        RoomDatabase database2 = database;
        database2.assertNotSuspendingTransaction();
        database2.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }

    @Override
    public void updateName(final long id, final DbCountry country, final String name) {
        database.assertNotMainThread();
        SupportSQLiteStatement statement = setNameStatement.acquire();

        // A null name is stored as NULL rather than rejected.
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }


        statement.bindLong(2, id);
        String code = DbCountry.toCode(country);
        if (code == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, code);
        }

        RoomDatabase database2 = database;
        database2.assertNotSuspendingTransaction();
        database2.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            setNameStatement.release(statement);
        }
    }
}
