package api.ads;

import app.common.Database;
import app.common.InsertionAdapter;
import app.common.SharedStatement;
import app.common.SqlStatement;

import app.agent2.UpdateAgentNameRequest;

import app.helpers.DateConverter;

import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;

import sqlite.SqliteQuery;

import android.database.Cursor;

import db.model.DbAgent;
import db.model.DbCountry;

import dbutil.CursorHelper;
import dbutil.QueryHelper;

import reactive.ReactiveStream;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for the agent table. Each write runs in its own transaction, and reads return streams bound
 * to the agent table.
 */
public final class AgentDaoImpl implements AgentDao {
    public final Database database;
    public final InsertionAdapter<DbAgent> insertionAdapter;
    public final SharedStatement deleteStatement;
    public final SharedStatement setNewDataStatement;
    public final SharedStatement setLastSeenStatement;
    public final SharedStatement setNameStatement;
    public final DateConverter timestampConverter = new DateConverter(12);

    public AgentDaoImpl(Database database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(database) {
            // Bind indexes must follow the INSERT column order: 1 id, 2 country, 3 name, 4
            // hasNewData, 5 lastSeen.
            @Override
            public void bind(SqliteQuery sqliteQuery, Object agent) {
                DbAgent dbAgent = (DbAgent) agent;
                sqliteQuery.bindLong(1, dbAgent.id);
                String code = DbCountry.toCode(dbAgent.country);
                // A country with no code is stored as SQL NULL.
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
                // Booleans are stored as 1 or 0.
                sqliteQuery.bindLong(4, dbAgent.hasNewData ? 1L : 0L);

                // A null lastSeen stays NULL instead of becoming 0.
                Long date = timestampConverter.toTimestamp(dbAgent.lastSeen);
                if (date == null) {
                    sqliteQuery.bindNull(5);
                } else {
                    sqliteQuery.bindLong(5, date);
                }
            }

            // On a key conflict the old row is replaced instead of raising an error.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `agent` (`id`,`country`,`name`,`hasNewData`,`lastSeen`) VALUES (?,?,?,?,?)";
            }
        };
        // Shared statements are compiled once and reused, so each use must acquire and then
        // release.
        this.deleteStatement = new SharedStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM agent WHERE id = ? AND country = ?";
            }
        };
        this.setNewDataStatement = new SharedStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE agent SET hasNewData = ? WHERE id = ? AND country = ?";
            }
        };
        this.setLastSeenStatement = new SharedStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE agent SET lastSeen = ? WHERE id = ? AND country = ?";
            }
        };
        this.setNameStatement = new SharedStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE agent SET name = ? WHERE id = ? AND country = ?";
            }
        };
    }


    @Override
    public ReactiveStream<List<DbAgent>> getAllAgents() {
        // Takes no bind arguments.
        final SqlStatement statement = SqlStatement.acquire("SELECT * FROM agent", 0);
        return androidx.room.e_2.a(database, false, new String[]{"agent"}, new Callable<List<DbAgent>>() {
            // Columns are looked up by name because SELECT * fixes no column order here; a missing
            // column throws.
            public List<DbAgent> call() throws Exception {
                Cursor query = QueryHelper.query(database, statement, false, null);
                try {
                    int columnIndexOrThrow = CursorHelper.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorHelper.getColumnIndexOrThrow(query, "country");
                    int columnIndexOrThrow3 = CursorHelper.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow4 = CursorHelper.getColumnIndexOrThrow(query, "hasNewData");
                    int columnIndexOrThrow5 = CursorHelper.getColumnIndexOrThrow(query, "lastSeen");

                    // Presized to the row count.
                    List<DbAgent> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        long id = query.getLong(columnIndexOrThrow);
                        DbCountry country = DbCountry.fromCode(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));

                        String name = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        // Any nonzero value reads as true.
                        boolean hasNewData = query.getInt(columnIndexOrThrow4) != 0;

                        // NULL is kept as null rather than read as 0.
                        Long date = query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5));
                        arrayList.add(new DbAgent(id, country, name, hasNewData, timestampConverter.fromTimestamp(date)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // The statement is released only when the callable is collected, because the stream
            // may run call() again with the same bindings.
            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Must not run on the main thread. The change rolls back unless setTransactionSuccessful is
     * reached.
     */
    @Override
    public void insert(DbAgent dbAgent) {
        database.assertNotMainThread();
        Database database2 = database;
        database2.assertNotSuspendingTransaction();
        database2.beginTransaction();
        try {
            insertionAdapter.insert(dbAgent);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * All changes commit together. If any one throws, endTransaction runs without success and the
     * whole batch rolls back. Each nested write still asserts it is off the main thread.
     */
    @Override
    public void applyBatch(List<DbAgent> toInsert, List<UpdateAgentNameRequest> toUpdate, List<AgentCompositeId> toDelete) {
        Database database2 = database;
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
    public ReactiveStream<List<DbAgent>> getAgent(final long id, final DbCountry country) {
        // Bindings are fixed here, so every rerun of the stream queries the same id and country.
        final SqlStatement statement = SqlStatement.acquire("SELECT * FROM agent WHERE id = ? AND country = ?", 2);
        statement.bindLong(1, id);
        String code = DbCountry.toCode(country);
        // A NULL country never matches "country = ?" in SQL, so a country with no code yields an
        // empty list.
        if (code == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, code);
        }

        return androidx.room.e_2.a(database, false, new String[]{"agent"}, new Callable<List<DbAgent>>() {
            public List<DbAgent> call() throws Exception {
                Cursor query = QueryHelper.query(database, statement, false, null);
                try {
                    int columnIndexOrThrow = CursorHelper.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorHelper.getColumnIndexOrThrow(query, "country");
                    int columnIndexOrThrow3 = CursorHelper.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow4 = CursorHelper.getColumnIndexOrThrow(query, "hasNewData");
                    int columnIndexOrThrow5 = CursorHelper.getColumnIndexOrThrow(query, "lastSeen");
                    // Returns a list; it is empty when no agent matches.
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

    /**
     * Matching no row is not an error; zero rows are updated silently.
     */
    @Override
    public void updateNewData(final long id, final DbCountry country, final boolean hasNewData) {
        database.assertNotMainThread();
        // The returned statement may not be the shared one. Only the shared instance has its lock
        // cleared in the finally block.
        SqliteQuery statement = setNewDataStatement.acquire();

        statement.bindLong(1, hasNewData ? 1L : 0L);
        statement.bindLong(2, id);
        String code = DbCountry.toCode(country);
        if (code == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, code);
        }

        Database database2 = database;
        database2.assertNotSuspendingTransaction();
        database2.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            SharedStatement sharedStatement = setNewDataStatement;
            if (statement == sharedStatement.statement) {
                sharedStatement.lock.set(false);
            }
        }
    }

    /**
     * Same pattern as updateNewData.
     */
    @Override
    public void updateLastSeen(final long id, final DbCountry country, final Date lastSeen) {
        database.assertNotMainThread();
        SqliteQuery statement = setLastSeenStatement.acquire();

        Long date = timestampConverter.toTimestamp(lastSeen);
        // A null date clears lastSeen.
        if (date == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, date);
        }
        statement.bindLong(2, id);
        String code = DbCountry.toCode(country);
        if (code == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, code);
        }

        Database database2 = database;
        database2.assertNotSuspendingTransaction();
        database2.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            SharedStatement sharedStatement = setLastSeenStatement;
            if (statement == sharedStatement.statement) {
                sharedStatement.lock.set(false);
            }
        }
    }

    /**
     * Deleting an agent that does not exist changes nothing and does not throw.
     */
    @Override
    public void deleteAgent(final long id, final DbCountry country) {
        database.assertNotMainThread();
        SqliteQuery statement = deleteStatement.acquire();
        statement.bindLong(1, id);

        String code = DbCountry.toCode(country);
        if (code == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, code);
        }

        Database database2 = database;
        database2.assertNotSuspendingTransaction();
        database2.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            SharedStatement sharedStatement = deleteStatement;
            if (statement == sharedStatement.statement) {
                sharedStatement.lock.set(false);
            }
        }
    }

    /**
     * Same pattern as updateNewData.
     */
    @Override
    public void updateName(final long id, final DbCountry country, final String name) {
        database.assertNotMainThread();
        SqliteQuery statement = setNameStatement.acquire();

        // A null name clears the column.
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

        Database database2 = database;
        database2.assertNotSuspendingTransaction();
        database2.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            SharedStatement sharedStatement = setNameStatement;
            if (statement == sharedStatement.statement) {
                sharedStatement.lock.set(false);
            }
        }
    }
}
