/*
 * Concrete Room database for the tables searched_query, searched_location, agent, contacted_ad,
 * favorite_ad_sync and section. Room calls createOpenHelper to get a SQLite helper whose delegate
 * creates, drops and validates these tables at schema version 15 and hooks migration and open
 * events. Room also calls createInvalidationTracker to learn which tables to watch. Each DAO
 * accessor lazily builds one implementation bound to this database and caches it in a volatile
 * field. The table list, the CREATE statements, the validation blocks and the delete list must
 * change together whenever the schema changes.
 */
package cz.alrenex.bazos.model.db;


import android.content.Context;

import androidx.room.InvalidationTracker;




import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import api.ads.AdSectionsSource;
import api.ads.AgentDao;
import api.ads.AgentEventDao;
import api.ads.ContactedAdDao;
import api.ads.SearchedLocationDao;
import api.ads.SearchedQueryDao;

import api.ads.AgentDaoImpl;
import api.ads.ContactedAdDaoImpl;
import api.ads.FavoriteAdSyncDaoImpl;
import api.ads.SearchedLocationDaoImpl;
import api.ads.SearchedQueryDaoImpl;
import api.ads.SectionDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class BazosDatabase_Impl extends BazosDatabase {
    public static final int version = 0;
    /**
     * Each DAO field starts null and is filled once by its accessor below. It is volatile so that
     * the unlocked first read in an accessor sees an instance fully built by another thread.
     */
    public volatile AgentDao agentDao;
    public volatile ContactedAdDao contactedAdDao;
    public volatile AgentEventDao agentEventDao;
    public volatile SearchedLocationDao searchedLocationDao;
    public volatile SearchedQueryDao searchedQueryDao;
    public volatile AdSectionsSource adSectionsSource;

    @Override // RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap map = new HashMap(0);
        // The two empty maps mean there are no shadow tables and no views. The six names are the
        // tables observers can watch, so a new entity table must be listed here, or queries on it
        // will not be re-run when it changes.
        return new InvalidationTracker(this, hashMap, map, "searched_query", "searched_location", "agent", "contacted_ad", "favorite_ad_sync", "section");
    }

    @Override // RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Delegate version 15 is the schema version, and the last entry of
        // BazosDatabase.MIGRATIONS ends at 15. The two trailing strings are the identity hash and
        // the legacy hash; the first must equal the value that createAllTables writes into
        // room_master_table.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(15) {
            @Override // RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // Every CREATE uses IF NOT EXISTS, so it does not fail on a file that already has
                // the table. Types and NOT NULL flags here must match what onValidateSchema
                // expects, column by column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `searched_query` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL, `apiEndpointType` TEXT NOT NULL, `creationDate` INTEGER NOT NULL, `isExactQuery` INTEGER NOT NULL, `excludedQuery` TEXT NOT NULL)");
                // The unique index treats the same query text with the same endpoint type, exact
                // flag and exclusion as one row, so a second insert of that combination conflicts.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_searched_query_query_apiEndpointType_isExactQuery_excludedQuery` ON `searched_query` (`query`, `apiEndpointType`, `isExactQuery`, `excludedQuery`)");
                // lat and lng are the only nullable columns in this table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `searched_location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zipCode` TEXT NOT NULL, `postOffice` TEXT NOT NULL, `lat` REAL, `lng` REAL, `apiEndpointType` TEXT NOT NULL, `creationDate` INTEGER NOT NULL)");
                // The same zip code and post office may appear once per endpoint type; a repeat of
                // all three conflicts on this unique index.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_searched_location_zipCode_postOffice_apiEndpointType` ON `searched_location` (`zipCode`, `postOffice`, `apiEndpointType`)");
                // The composite key lets the same agent id exist once per country.
                db.execSQL("CREATE TABLE IF NOT EXISTS `agent` (`id` INTEGER NOT NULL, `country` TEXT NOT NULL, `name` TEXT, `hasNewData` INTEGER NOT NULL, `lastSeen` INTEGER, PRIMARY KEY(`id`, `country`))");
                // Unlike the other tables, the key is id alone, so one row per id whatever its
                // apiEndpointType.
                db.execSQL("CREATE TABLE IF NOT EXISTS `contacted_ad` (`id` INTEGER NOT NULL, `apiEndpointType` TEXT NOT NULL, `creationDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Keyed by id and country, like agent, so the favorite flag is stored once per ad
                // per country.
                db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_ad_sync` (`id` INTEGER NOT NULL, `country` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`, `country`))");
                // Keyed by id and language, so each section has one row per language.
                db.execSQL("CREATE TABLE IF NOT EXISTS `section` (`id` TEXT NOT NULL, `title` TEXT, `urlPath` TEXT, `imageUrl` TEXT, `order` INTEGER, `alphabetOrder` INTEGER, `language` TEXT NOT NULL, PRIMARY KEY(`id`, `language`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under the fixed id, so running creation
                // again overwrites the stored hash instead of duplicating it.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5ff2f508ff6badd7804928d061714eb2')");
            }

            @Override // RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops the same six tables that createAllTables creates; room_master_table is
                // left in place.
                db.execSQL("DROP TABLE IF EXISTS `searched_query`");
                db.execSQL("DROP TABLE IF EXISTS `searched_location`");
                db.execSQL("DROP TABLE IF EXISTS `agent`");
                db.execSQL("DROP TABLE IF EXISTS `contacted_ad`");
                db.execSQL("DROP TABLE IF EXISTS `favorite_ad_sync`");
                db.execSQL("DROP TABLE IF EXISTS `section`");
                BazosDatabase_Impl bazosDatabase_Impl = BazosDatabase_Impl.this;
                int i = BazosDatabase_Impl.version;
                List<? extends RoomDatabase.Callback> list = bazosDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Objects.requireNonNull(BazosDatabase_Impl.this.mCallbacks.get(i2));
                    }
                }
            }

            @Override // RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                BazosDatabase_Impl bazosDatabase_Impl = BazosDatabase_Impl.this;
                int i = BazosDatabase_Impl.version;
                List<? extends RoomDatabase.Callback> list = bazosDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Objects.requireNonNull(BazosDatabase_Impl.this.mCallbacks.get(i2));
                    }
                }
            }

            @Override // RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                BazosDatabase_Impl bazosDatabase_Impl = BazosDatabase_Impl.this;
                int i = BazosDatabase_Impl.version;
                // The opened database is stored and the invalidation tracker is initialised before
                // any callback's onOpen runs, so callbacks receive a database whose change
                // tracking is already set up.
                bazosDatabase_Impl.mDatabase = db;
                BazosDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = BazosDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        BazosDatabase_Impl.this.mCallbacks.get(i2).onOpen(db);
                    }
                }
            }

            @Override // RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Runs before Room applies migrations and removes FTS sync triggers so that the
                // migration SQL runs without them.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Tables are checked one at a time in creation order, and the first mismatch
                // returns a failure naming the table and its entity class with expected and found
                // layouts. Each Column gives the name, SQL type, not-null flag and position in the
                // primary key (0 when outside it), then a null default and a created-from flag.
                HashMap shadowTablesMap = new HashMap(6);
                shadowTablesMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                shadowTablesMap.put("query", new TableInfo.Column("query", "TEXT", true, 0, null, 1));
                shadowTablesMap.put("apiEndpointType", new TableInfo.Column("apiEndpointType", "TEXT", true, 0, null, 1));
                shadowTablesMap.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", true, 0, null, 1));
                shadowTablesMap.put("isExactQuery", new TableInfo.Column("isExactQuery", "INTEGER", true, 0, null, 1));
                shadowTablesMap.put("excludedQuery", new TableInfo.Column("excludedQuery", "TEXT", true, 0, null, 1));
                // The first set holds the foreign keys (none) and the second holds the indices.
                // The index must match by name, uniqueness, column order and sort order.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_searched_query_query_apiEndpointType_isExactQuery_excludedQuery", true, Arrays.asList("query", "apiEndpointType", "isExactQuery", "excludedQuery"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
                TableInfo tableInfo = new TableInfo("searched_query", shadowTablesMap, hashSet, hashSet2);
                TableInfo tableInfoRead = TableInfo.read(db, "searched_query");
                if (!tableInfo.equals(tableInfoRead)) {
                    return new RoomOpenHelper.ValidationResult(false, "searched_query(cz.alrenex.bazos.model.db.entity.DbSearchedQuery).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
                }
                HashMap shadowTablesMap2 = new HashMap(7);
                shadowTablesMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                shadowTablesMap2.put("zipCode", new TableInfo.Column("zipCode", "TEXT", true, 0, null, 1));
                shadowTablesMap2.put("postOffice", new TableInfo.Column("postOffice", "TEXT", true, 0, null, 1));
                // not-null is false here, matching the nullable REAL columns in the CREATE
                // statement.
                shadowTablesMap2.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
                shadowTablesMap2.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, 1));
                shadowTablesMap2.put("apiEndpointType", new TableInfo.Column("apiEndpointType", "TEXT", true, 0, null, 1));
                shadowTablesMap2.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new TableInfo.Index("index_searched_location_zipCode_postOffice_apiEndpointType", true, Arrays.asList("zipCode", "postOffice", "apiEndpointType"), Arrays.asList("ASC", "ASC", "ASC")));
                TableInfo tableInfo2 = new TableInfo("searched_location", shadowTablesMap2, hashSet3, hashSet4);
                TableInfo tableInfoRead2 = TableInfo.read(db, "searched_location");
                if (!tableInfo2.equals(tableInfoRead2)) {
                    return new RoomOpenHelper.ValidationResult(false, "searched_location(cz.alrenex.bazos.model.db.entity.DbSearchedLocation).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
                }
                HashMap shadowTablesMap3 = new HashMap(5);
                shadowTablesMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // country is position 2 of the primary key after id, matching PRIMARY KEY(`id`,
                // `country`); swapping the positions fails validation.
                shadowTablesMap3.put("country", new TableInfo.Column("country", "TEXT", true, 2, null, 1));
                shadowTablesMap3.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                shadowTablesMap3.put("hasNewData", new TableInfo.Column("hasNewData", "INTEGER", true, 0, null, 1));
                shadowTablesMap3.put("lastSeen", new TableInfo.Column("lastSeen", "INTEGER", false, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("agent", shadowTablesMap3, hashSet5, hashSet6);
                TableInfo tableInfoRead3 = TableInfo.read(db, "agent");
                if (!tableInfo3.equals(tableInfoRead3)) {
                    return new RoomOpenHelper.ValidationResult(false, "agent(cz.alrenex.bazos.model.db.entity.DbAgent).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3);
                }
                HashMap shadowTablesMap4 = new HashMap(3);
                shadowTablesMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                shadowTablesMap4.put("apiEndpointType", new TableInfo.Column("apiEndpointType", "TEXT", true, 0, null, 1));
                shadowTablesMap4.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", true, 0, null, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("contacted_ad", shadowTablesMap4, hashSet7, hashSet8);
                TableInfo tableInfoRead4 = TableInfo.read(db, "contacted_ad");
                if (!tableInfo4.equals(tableInfoRead4)) {
                    return new RoomOpenHelper.ValidationResult(false, "contacted_ad(cz.alrenex.bazos.model.db.entity.DbContactedAd).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoRead4);
                }
                HashMap shadowTablesMap5 = new HashMap(3);
                shadowTablesMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                shadowTablesMap5.put("country", new TableInfo.Column("country", "TEXT", true, 2, null, 1));
                shadowTablesMap5.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                TableInfo tableInfo5 = new TableInfo("favorite_ad_sync", shadowTablesMap5, hashSet9, hashSet10);
                TableInfo tableInfoRead5 = TableInfo.read(db, "favorite_ad_sync");
                if (!tableInfo5.equals(tableInfoRead5)) {
                    return new RoomOpenHelper.ValidationResult(false, "favorite_ad_sync(cz.alrenex.bazos.model.db.entity.DbFavoriteAd).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfoRead5);
                }
                HashMap shadowTablesMap6 = new HashMap(7);
                shadowTablesMap6.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                shadowTablesMap6.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                shadowTablesMap6.put("urlPath", new TableInfo.Column("urlPath", "TEXT", false, 0, null, 1));
                shadowTablesMap6.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                // `order` is quoted in the CREATE statement because it is an SQL keyword.
                // TableInfo compares plain column names, so it appears unquoted here.
                shadowTablesMap6.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, 1));
                shadowTablesMap6.put("alphabetOrder", new TableInfo.Column("alphabetOrder", "INTEGER", false, 0, null, 1));
                shadowTablesMap6.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, 1));
                HashSet hashSet11 = new HashSet(0);
                HashSet hashSet12 = new HashSet(0);
                TableInfo tableInfo6 = new TableInfo("section", shadowTablesMap6, hashSet11, hashSet12);
                TableInfo tableInfoRead6 = TableInfo.read(db, "section");
                // section is checked last, so only its match returns a valid result; reaching this
                // point already means the five earlier tables matched.
                if (tableInfo6.equals(tableInfoRead6)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "section(cz.alrenex.bazos.model.db.entity.DbSection).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfoRead6);
            }
        }, "5ff2f508ff6badd7804928d061714eb2", "c6115a229bcd307f8bb3f82fa7927964");
        Context context = databaseConfiguration.context;
        String name = databaseConfiguration.name;
        // A configuration without a context is rejected with IllegalArgumentException before any
        // SQLite helper is made.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // roomOpenHelper is installed as the SQLite callback, so create, upgrade and open events
        // go through the delegate above. The actual helper comes from the configured factory.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(roomOpenHelper).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // RoomDatabase
    public void clearAllTables() {
        // Refuses to run on the main thread, because it rewrites the whole database.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        // All six deletes share one transaction. If any of them throws, setTransactionSuccessful
        // is skipped and endTransaction rolls every delete back.
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `searched_query`");
            db.execSQL("DELETE FROM `searched_location`");
            db.execSQL("DELETE FROM `agent`");
            db.execSQL("DELETE FROM `contacted_ad`");
            db.execSQL("DELETE FROM `favorite_ad_sync`");
            db.execSQL("DELETE FROM `section`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction always runs. The FULL checkpoint then moves write-ahead log contents
            // into the main file. SQLite forbids VACUUM inside a transaction, so if a caller's own
            // transaction is still open, the file is not compacted.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override // RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // There are no automatic migrations; every schema step relies on the explicit Migration
        // objects.
        return Arrays.asList(new Migration[0]);
    }

    @Override // RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, meaning none of them needs a type converter supplied
        // when the database is built.
        HashMap map = new HashMap();
        map.put(SearchedQueryDao.class, Collections.emptyList());
        map.put(SearchedLocationDao.class, Collections.emptyList());
        map.put(AgentDao.class, Collections.emptyList());
        map.put(ContactedAdDao.class, Collections.emptyList());
        map.put(AgentEventDao.class, Collections.emptyList());
        map.put(AdSectionsSource.class, Collections.emptyList());
        return map;
    }

    @Override // cz.alrenex.bazos.model.db.BazosDatabase
    public AgentDao agentDao() {
        AgentDao agentDao;
        // Double-checked locking: the unlocked volatile read serves the common case, and the
        // re-check under the lock stops two threads that both saw null from building two
        // instances. For example, if threads A and B both pass this check, A builds the
        // AgentDaoImpl, and B then finds it set and returns the same one.
        if (this.agentDao != null) {
            return this.agentDao;
        }
        synchronized (this) {
            if (this.agentDao == null) {
                this.agentDao = new AgentDaoImpl(this);
            }
            agentDao = this.agentDao;
        }
        return agentDao;
    }

    @Override // cz.alrenex.bazos.model.db.BazosDatabase
    public ContactedAdDao contactedAdDao() {
        ContactedAdDao contactedAdDao;
        // Same double-checked pattern as agentDao, yielding one ContactedAdDaoImpl per database.
        if (this.contactedAdDao != null) {
            return this.contactedAdDao;
        }
        synchronized (this) {
            if (this.contactedAdDao == null) {
                this.contactedAdDao = new ContactedAdDaoImpl(this);
            }
            contactedAdDao = this.contactedAdDao;
        }
        return contactedAdDao;
    }

    @Override // cz.alrenex.bazos.model.db.BazosDatabase
    public AgentEventDao agentEventDao() {
        AgentEventDao agentEventDao;
        if (this.agentEventDao != null) {
            return this.agentEventDao;
        }
        synchronized (this) {
            if (this.agentEventDao == null) {
                // AgentEventDao callers are served by a FavoriteAdSyncDaoImpl instance.
                this.agentEventDao = new FavoriteAdSyncDaoImpl(this);
            }
            agentEventDao = this.agentEventDao;
        }
        return agentEventDao;
    }

    @Override // cz.alrenex.bazos.model.db.BazosDatabase
    public SearchedLocationDao searchedLocationDao() {
        SearchedLocationDao searchedLocationDao;
        if (this.searchedLocationDao != null) {
            return this.searchedLocationDao;
        }
        synchronized (this) {
            if (this.searchedLocationDao == null) {
                // Same double-checked pattern, yielding one SearchedLocationDaoImpl per database.
                this.searchedLocationDao = new SearchedLocationDaoImpl(this);
            }
            searchedLocationDao = this.searchedLocationDao;
        }
        return searchedLocationDao;
    }

    @Override // cz.alrenex.bazos.model.db.BazosDatabase
    public SearchedQueryDao searchedQueryDao() {
        SearchedQueryDao searchedQueryDao;
        if (this.searchedQueryDao != null) {
            return this.searchedQueryDao;
        }
        synchronized (this) {
            if (this.searchedQueryDao == null) {
                // Same double-checked pattern, yielding one SearchedQueryDaoImpl per database.
                this.searchedQueryDao = new SearchedQueryDaoImpl(this);
            }
            searchedQueryDao = this.searchedQueryDao;
        }
        return searchedQueryDao;
    }

    @Override // cz.alrenex.bazos.model.db.BazosDatabase
    public AdSectionsSource adSectionsSource() {
        AdSectionsSource adSectionsSource;
        if (this.adSectionsSource != null) {
            return this.adSectionsSource;
        }
        synchronized (this) {
            if (this.adSectionsSource == null) {
                // AdSectionsSource callers are served by a SectionDaoImpl instance, built once
                // under the same locking pattern.
                this.adSectionsSource = new SectionDaoImpl(this);
            }
            adSectionsSource = this.adSectionsSource;
        }
        return adSectionsSource;
    }
}
