package api.ads;

import app.common.q_2;
import app.common.s_2;
import app.common.t_2;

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
import io.reactivex.Flowable;

/**
 * Keeps recent text searches in searched_query, with their exact-match flag and excluded words,
 * per apiEndpointType.
 */
public final class SearchedQueryDaoImpl extends SearchedQueryDao {
    public final DateConverter dateConverter = new DateConverter(12);
    public final q_2 database;
    public final a1.l_2<DbSearchedQuery> deleteAdapter;
    public final t_2 deleteByTypeQuery;
    public final a1.m_2<DbSearchedQuery> insertAdapter;

    public SearchedQueryDaoImpl(q_2 database) {
        this.database = database;

        insertAdapter = new a1.m_2<DbSearchedQuery>(database) {
            @Override
            public String c() {
                // As for locations, nullif stores an id of 0 as NULL, and a non-zero id replaces
                // the existing row.
                return "INSERT OR REPLACE INTO `searched_query` (" +
                        "`id`,`query`,`apiEndpointType`,`creationDate`,`isExactQuery`,`excludedQuery`) VALUES (" +
                        "nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void e(d1.f_2 stmt, DbSearchedQuery value) {
                stmt.U(1, (long) value.id);
                String query = value.query;
                if (query == null) {
                    stmt.A(2);
                } else {
                    stmt.s(2, query);
                }
                String code = DbCountry.toCode(value.dbCountry);
                if (code == null) {
                    stmt.A(3);
                } else {
                    stmt.s(3, code);
                }
                Long timestamp = dateConverter.toTimestamp(value.creationDate);
                if (timestamp == null) {
                    stmt.A(4);
                } else {
                    stmt.U(4, timestamp.longValue());
                }
                // The exact-match flag is stored as 1 or 0. Because excluded words are joined with
                // ';', a word that itself contains ';' comes back as several words.
                stmt.U(5, value.isExactQuery ? 1 : 0);
                // Excluded words are stored as one ';'-separated string.
                stmt.s(6, CollectionsKt.g0(value.excludedWords, ";", null, null, 0, null, null, 62));
            }
        };

        deleteAdapter = new a1.l_2<DbSearchedQuery>(database) {
            @Override
            public String c() {
                return "DELETE FROM `searched_query` WHERE `id` = ?";
            }

            @Override
            public void e(d1.f_2 stmt, DbSearchedQuery value) {
                stmt.U(1, (long) value.id);
            }
        };

        deleteByTypeQuery = new t_2(database) {
            @Override
            public String c() {
                return "DELETE FROM searched_query WHERE apiEndpointType = ?";
            }
        };
    }

    @Override
    public void delete(DbSearchedQuery dbSearchedQuery) {
        database.b();
        database.a();
        database.i();
        try {
            this.deleteAdapter.f(dbSearchedQuery);
            database.n();
        } finally {
            database.j();
        }
    }

    @Override
    public void deleteByApiEndpointType(DbCountry country) {
        database.b();
        d1.f_2 stmt = this.deleteByTypeQuery.a();
        String code = DbCountry.toCode(country);
        if (code == null) {
            stmt.A(1);
        } else {
            stmt.s(1, code);
        }
        database.a();
        this.database.i();
        try {
            stmt.x();
            this.database.n();
        } catch (Throwable throwable) {
            this.database.j();
            this.deleteByTypeQuery.d(stmt);
            throw throwable;
        }
        this.database.j();
        // Unlocks the shared statement so it can be acquired again.
        t_2 sharedStatement = this.deleteByTypeQuery;
        if (stmt == sharedStatement.c) {
            sharedStatement.a.set(false);
        }
    }

    @Override
    public Flowable<List<DbSearchedQuery>> getByApiEndpointType(DbCountry country) {
        // Newest first, with NULL creation dates last under SQLite's ordering.
        final String sql = "SELECT * FROM searched_query WHERE " +
                "apiEndpointType = ? ORDER BY creationDate DESC";
        final s_2 query = s_2.a(sql, 1);
        String code = DbCountry.toCode(country);
        if (code == null) {
            query.A(1);
        } else {
            query.s(1, code);
        }
        return androidx.room.e_2.a(this.database, false, new String[]{
                "searched_query"
        }, new Callable<List<DbSearchedQuery>>() {
            @Override
            public List<DbSearchedQuery> call() throws Exception {
                Cursor cursor = c1.c_2.b(SearchedQueryDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = c1.b_2.a(cursor, "id");
                    int queryIndex = c1.b_2.a(cursor, "query");
                    int apiEndpointTypeIndex = c1.b_2.a(cursor, "apiEndpointType");
                    int creationDateIndex = c1.b_2.a(cursor, "creationDate");
                    int isExactQueryIndex = c1.b_2.a(cursor, "isExactQuery");
                    int excludedQueryIndex = c1.b_2.a(cursor, "excludedQuery");
                    List<DbSearchedQuery> queries = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String searchedText = cursor.isNull(queryIndex) ? null : cursor.getString(queryIndex);
                        DbCountry dbCountry = DbCountry.fromCode(cursor.isNull(apiEndpointTypeIndex) ? null : cursor.getString(apiEndpointTypeIndex));
                        Date date = dateConverter.fromTimestamp(cursor.isNull(creationDateIndex) ? null : Long.valueOf(cursor.getLong(creationDateIndex)));
                        boolean isExactQuery = cursor.getInt(isExactQueryIndex) != 0;
                        String excludedQuery = cursor.isNull(excludedQueryIndex) ? null : cursor.getString(excludedQueryIndex);
                        // An empty string means no excluded words; otherwise they are split on ';'.
                        List excludedWords = Intrinsics.areEqual(excludedQuery, "") ? CollectionsKt.emptyList() : ae.o_2.u0(excludedQuery, new String[]{";"}, false, 0, 6);
                        queries.add(new DbSearchedQuery(id, searchedText, dbCountry, date, isExactQuery, excludedWords));
                    }
                    return queries;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.M();
            }
        });
    }

    @Override
    public void insert(DbSearchedQuery dbSearchedQuery) {
        database.b();
        database.a();
        database.i();
        try {
            insertAdapter.f(dbSearchedQuery);
            database.n();
        } finally {
            database.j();
        }
    }
}
