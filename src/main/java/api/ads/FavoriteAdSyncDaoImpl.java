package api.ads;

import app.common.q_2;
import app.common.s_2;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import db.model.DbCountry;
import db.model.DbFavoriteAd;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Stores per-ad favourite flags in favorite_ad_sync. Rows are matched by the pair of ad id and
 * country code, never by id alone.
 */
public final class FavoriteAdSyncDaoImpl implements AgentEventDao {
    public final q_2 database;

    public final a1.m_2<DbFavoriteAd> insertAdapter;
    public final a1.l_2<DbFavoriteAd> deleteAdapter;

    public FavoriteAdSyncDaoImpl(q_2 database) {
        this.database = database;

        insertAdapter = new a1.m_2<DbFavoriteAd>(database) {
            @Override
            public String c() {
                // INSERT OR REPLACE means a row that clashes with an existing key overwrites it
                // instead of failing.
                return "INSERT OR REPLACE INTO `favorite_ad_sync` (`id`,`country`,`isFavorite`) VALUES (?,?,?)";
            }

            @Override
            public void e(d1.f_2 stmt, DbFavoriteAd value) {
                stmt.U(1, value.id);
                // A null code binds SQL NULL. Such a row can be written but is never matched
                // later, because `country = NULL` is never true in SQL.
                String code = DbCountry.toCode(value.dbCountry);
                if (code == null) {
                    stmt.A(2);
                } else {
                    stmt.s(2, code);
                }
                // The flag is stored as 1 or 0, and readers treat any non-zero value as true.
                stmt.U(3, value.isFavorite ? 1 : 0);
            }
        };

        deleteAdapter = new a1.l_2<DbFavoriteAd>(database) {
            @Override
            public String c() {
                // Both id and country must match, so rows holding a NULL country are never removed
                // by this statement.
                return "DELETE FROM `favorite_ad_sync` WHERE `id` = ? AND `country` = ?";
            }

            @Override
            public void e(d1.f_2 stmt, DbFavoriteAd value) {
                stmt.U(1, value.id);
                String code = DbCountry.toCode(value.dbCountry);
                if (code == null) {
                    stmt.A(2);
                } else {
                    stmt.s(2, code);
                }
            }
        };
    }

    @Override
    public void insertEvents(List<DbFavoriteAd> events) {
        database.b();
        database.a();
        database.i();
        try {
            d1.f_2 stmt = deleteAdapter.a();
            try {
                // One compiled statement is rebound and run for each row in list order. An empty
                // list runs it zero times.
                for (DbFavoriteAd event : events) {
                    deleteAdapter.e(stmt, event);
                    stmt.x();
                }
            } finally {
                deleteAdapter.d(stmt);
            }
            database.n();
        } finally {
            database.j();
        }
    }

    @Override
    public void updateEvents(List<DbFavoriteAd> events) {
        database.b();
        database.a();
        database.i();
        try {
            d1.f_2 stmt = insertAdapter.a();
            try {
                for (DbFavoriteAd event : events) {
                    insertAdapter.e(stmt, event);
                    stmt.m0();
                }
            } finally {
                insertAdapter.d(stmt);
            }
            database.n();
        } finally {
            database.j();
        }
    }

    @Override
    public Flowable<List<DbFavoriteAd>> getAllEvents() {
        // No filter and no ORDER BY, so row order is whatever SQLite yields.
        final String sql = "SELECT * FROM favorite_ad_sync";
        final s_2 query = s_2.a(sql, 0);
        return androidx.room.e_2.a(database, false, new String[]{
                "favorite_ad_sync"
        }, new Callable<List<DbFavoriteAd>>() {
            @Override
            public List<DbFavoriteAd> call() throws Exception {
                Cursor cursor = c1.c_2.b(database, query, false, null);
                try {
                    int idIndex = c1.b_2.a(cursor, "id");
                    int countryIndex = c1.b_2.a(cursor, "country");
                    int isFavoriteIndex = c1.b_2.a(cursor, "isFavorite");
                    // The list is sized to the row count, and an empty table gives an empty list.
                    List<DbFavoriteAd> favoriteAds = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL country column is passed to fromCode as null rather than read as
                        // a string.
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
                query.M();
            }
        });
    }

    @Override
    public Single<DbFavoriteAd> getEvent(long id, DbCountry country) {
        final String sql = "SELECT * FROM favorite_ad_sync WHERE id = ? AND country = ?";
        final s_2 query = s_2.a(sql, 2);
        query.U(1, id);
        String code = DbCountry.toCode(country);
        if (code == null) {
            query.A(2);
        } else {
            query.s(2, code);
        }

        Callable<DbFavoriteAd> callable = new Callable<DbFavoriteAd>() {
            @Override
            public DbFavoriteAd call() throws Exception {
                Cursor cursor = c1.c_2.b(database, query, false, null);
                try {
                    int idIndex = c1.b_2.a(cursor, "id");
                    int countryIndex = c1.b_2.a(cursor, "country");
                    int isFavoriteIndex = c1.b_2.a(cursor, "isFavorite");
                    DbFavoriteAd dbFavoriteAd = null;
                    // If several rows match, only the first is read.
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
                    // A missing row ends in EmptyResultSetException carrying the SQL text, never
                    // in a null result.
                    throw new EmptyResultSetException("Query returned empty result set: " + query.o);
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.M();
            }
        };
        // Reads the static field so that its class is initialised first.
        Object classInit = androidx.room.e_2.a;
        androidx.room.f_2 source = new androidx.room.f_2(callable);
        return new uc.a_2<>(source);
    }

    @Override
    public Flowable<List<DbFavoriteAd>> getEventsByCountry(DbCountry dbCountry) {
        final String sql = "SELECT * FROM favorite_ad_sync WHERE country = ?";
        final s_2 query = s_2.a(sql, 1);
        String code = DbCountry.toCode(dbCountry);
        if (code == null) {
            query.A(1);
        } else {
            query.s(1, code);
        }
        return androidx.room.e_2.a(database, false, new String[]{
                "favorite_ad_sync"
        }, new Callable<List<DbFavoriteAd>>() {
            @Override
            public List<DbFavoriteAd> call() throws Exception {
                Cursor cursor = c1.c_2.b(database, query, false, null);
                try {
                    int idIndex = c1.b_2.a(cursor, "id");
                    int countryIndex = c1.b_2.a(cursor, "country");
                    int isFavoriteIndex = c1.b_2.a(cursor, "isFavorite");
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
                query.M();
            }
        });
    }
}
