package api.ads;

import app.common.q_2;
import app.common.s_2;
import app.common.t_2;

import android.database.Cursor;

import app.helpers.DateConverter;

import db.model.DbCountry;
import db.model.DbSearchedLocation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Flowable;

/**
 * Keeps recent location searches in searched_location, with one country's history per
 * apiEndpointType value.
 */
public final class SearchedLocationDaoImpl extends SearchedLocationDao {
    public final DateConverter dateConverter = new DateConverter(12);
    public final q_2 database;
    public final a1.l_2<DbSearchedLocation> deleteAdapter;
    public final t_2 deleteByTypeQuery;
    public final a1.m_2<DbSearchedLocation> insertAdapter;

    public SearchedLocationDaoImpl(q_2 database) {
        this.database = database;

        insertAdapter = new a1.m_2<DbSearchedLocation>(database) {
            @Override
            public String c() {
                // nullif stores an id of 0 as NULL, so 0 is never written literally. Any other id
                // replaces the row with that id.
                return "INSERT OR REPLACE INTO `searched_location` (" +
                        "`id`,`zipCode`,`postOffice`,`lat`,`lng`,`apiEndpointType`,`creationDate`) VALUES (" +
                        "nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void e(d1.f_2 stmt, DbSearchedLocation value) {
                stmt.U(1, value.id);
                String zipCode = value.zipCode;
                if (zipCode == null) {
                    stmt.A(2);
                } else {
                    stmt.s(2, zipCode);
                }
                String postOffice = value.postOffice;
                if (postOffice == null) {
                    stmt.A(3);
                } else {
                    stmt.s(3, postOffice);
                }
                // lat and lng are nullable. A null coordinate is stored as NULL and read back as
                // null, not as 0.
                if (value.lat == null) {
                    stmt.A(4);
                } else {
                    stmt.C(4, value.lat.doubleValue());
                }
                if (value.lng == null) {
                    stmt.A(5);
                } else {
                    stmt.C(5, value.lng.doubleValue());
                }
                String code = DbCountry.toCode(value.dbCountry);
                if (code == null) {
                    stmt.A(6);
                } else {
                    stmt.s(6, code);
                }
                // Dates are stored as the converter's long value, and a null date becomes NULL.
                Long timestamp = dateConverter.toTimestamp(value.creationDate);
                if (timestamp == null) {
                    stmt.A(7);
                } else {
                    stmt.U(7, timestamp.longValue());
                }
            }
        };

        deleteAdapter = new a1.l_2<DbSearchedLocation>(database) {
            @Override
            public String c() {
                return "DELETE FROM `searched_location` WHERE `id` = ?";
            }

            @Override
            public void e(d1.f_2 stmt, DbSearchedLocation value) {
                stmt.U(1, (long) value.id);
            }
        };

        deleteByTypeQuery = new t_2(database) {
            @Override
            public String c() {
                return "DELETE FROM searched_location WHERE apiEndpointType = ?";
            }
        };
    }

    @Override
    public void delete(DbSearchedLocation dbSearchedLocation) {
        database.b();
        database.a();
        database.i();
        try {
            this.deleteAdapter.f(dbSearchedLocation);
            this.database.n();

        } finally {
            this.database.j();
        }
    }

    @Override
    public void deleteByApiEndpointType(DbCountry country) {
        this.database.b();
        d1.f_2 stmt = this.deleteByTypeQuery.a();
        String code = DbCountry.toCode(country);
        if (code == null) {
            stmt.A(1);
        } else {
            stmt.s(1, code);
        }
        this.database.a();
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
    public Flowable<List<DbSearchedLocation>> getByApiEndpointType(DbCountry country) {
        // Newest first. Rows with a NULL creationDate sort last, because SQLite orders NULL below
        // every value.
        final String sql = "SELECT * FROM searched_location WHERE " +
                "apiEndpointType = ? ORDER BY creationDate DESC";
        final s_2 query = s_2.a(sql, 1);
        String code = DbCountry.toCode(country);
        if (code == null) {
            query.A(1);
        } else {
            query.s(1, code);
        }
        return androidx.room.e_2.a(this.database, false, new String[]{
                "searched_location"
        }, new Callable<List<DbSearchedLocation>>() {
            @Override
            public List<DbSearchedLocation> call() throws Exception {
                Cursor cursor = c1.c_2.b(SearchedLocationDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = c1.b_2.a(cursor, "id");
                    int zipCodeIndex = c1.b_2.a(cursor, "zipCode");
                    int postOfficeIndex = c1.b_2.a(cursor, "postOffice");
                    int latIndex = c1.b_2.a(cursor, "lat");
                    int lngIndex = c1.b_2.a(cursor, "lng");
                    int apiEndpointTypeIndex = c1.b_2.a(cursor, "apiEndpointType");
                    int creationDateIndex = c1.b_2.a(cursor, "creationDate");
                    List<DbSearchedLocation> locations = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The id is read as an int, matching the int id bound on delete.
                        int id = cursor.getInt(idIndex);
                        String zipCode = cursor.isNull(zipCodeIndex) ? null : cursor.getString(zipCodeIndex);
                        String postOffice = cursor.isNull(postOfficeIndex) ? null : cursor.getString(postOfficeIndex);
                        Double lat = cursor.isNull(latIndex) ? null : Double.valueOf(cursor.getDouble(latIndex));
                        Double lng = cursor.isNull(lngIndex) ? null : Double.valueOf(cursor.getDouble(lngIndex));
                        DbCountry dbCountry = DbCountry.fromCode(cursor.isNull(apiEndpointTypeIndex) ? null : cursor.getString(apiEndpointTypeIndex));
                        // A NULL creationDate reaches the converter as null.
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
                query.M();
            }
        });
    }

    @Override
    public void insert(DbSearchedLocation location) {
        this.database.b();
        this.database.a();
        this.database.i();
        try {
            this.insertAdapter.f(location);
            this.database.n();
        } finally {
            this.database.j();
        }
    }
}
