/*
 * Defines the Room schema migrations from version 4 up to 15 as static Migration objects, each
 * moving the database one version forward by running SQL on the SupportSQLiteDatabase it is given.
 * Most steps either add columns with ALTER TABLE or rebuild a table by creating a replacement,
 * copying the rows across, dropping the old table and renaming the new one. The steps from 4 to 13
 * wrap their SQL in a try block whose handler reports the failure as a MigrationException carrying
 * the version pair instead of letting it escape. The closed-database case is reported only while
 * the shared MigrationLog.reported flag is false, and the first such report sets it. The last two
 * steps have no handler, so their errors reach the caller.
 */
package app.db.migration;


import kotlin.text.StringsKt;
import app.common2.ErrorReporter;

import app.database.migrations.BaseMigration;


import cz.alrenex.bazos.model.db.migration.MigrationException;


import app.database.migrations.AgentMigration;
import app.database.migrations.ContactedAdMigration;
import app.database.migrations.FavoriteAdMigration;
import app.database.migrations.SearchedLocationMigration;
import app.database.migrations.SearchedQueryMigration;
import app.database.migrations.SectionMigration;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Each field covers exactly one version step, so Room upgrading a database from version 6 to 9
 * runs migration6To7, migration7To8 and migration8To9 in that order.
 */
public final class Migrations {
    public static final Migration migration4To5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            try {
                // Creates contacted_ads with an integer primary key id; existing data is untouched
                // because this is a new table.
                database.execSQL("CREATE TABLE contacted_ads (\n"
                        + "                id INTEGER PRIMARY KEY,\n"
                        + "                api TEXT,\n"
                        + "                create_date INTEGER)");
            } catch(Throwable e) {
                // The handler catches every Throwable, so migrate returns normally after any
                // failure. The null check on the cause never fires, since a caught throwable is
                // never null.
                Intrinsics.checkNotNullParameter(e, "cause");
                // A message containing "attempt to re-open an already-closed" marks the
                // closed-database case. If 4→5 and then 5→6 both hit it, only the 4→5 failure is
                // reported because the first report sets the flag. Every other failure is reported
                // each time it happens.
                if (e instanceof IllegalStateException
                        && e.getMessage() != null
                        && StringsKt.contains(e.getMessage(), "attempt to re-open an already-closed", false)) {
                    if (!MigrationLog.reported) {
                        MigrationLog.reported = true;
                        ErrorReporter.reportFailure(new MigrationException(4, 5, e));
                    }
                } else {
                    ErrorReporter.reportFailure(new MigrationException(4, 5, e));
                }
            }
        }
    };

    /**
     * Adds a nullable zip_code column to agents; existing rows get NULL because no default is
     * given.
     */
    public static final Migration migration5To6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            try {
                database.execSQL("ALTER TABLE agents ADD zip_code TEXT");
            } catch (Throwable e) {
                Intrinsics.checkNotNullParameter(e, "cause");
                // Same reporting rule as migration4To5: closed-database errors are reported once
                // through the shared flag and all others every time, labelled 5→6.
                if (e instanceof IllegalStateException
                        && e.getMessage() != null
                        && StringsKt.contains(e.getMessage(), "attempt to re-open an already-closed", false)) {
                    if (!MigrationLog.reported) {
                        MigrationLog.reported = true;
                        ErrorReporter.reportFailure(new MigrationException(5, 6, e));
                    }
                } else {
                    ErrorReporter.reportFailure(new MigrationException(5, 6, e));
                }
            }
        }
    };

    /**
     * Adds agents.section and rebuilds sections so that an _id can appear once per language
     * instead of once overall.
     */
    public static final Migration migration6To7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            try {
                database.execSQL("ALTER TABLE agents ADD section TEXT");

                // SQLite cannot add a constraint such as unique(_id, language) to an existing
                // table, so the new shape is built in sections2 first.
                database.execSQL("CREATE TABLE sections2 (\n"
                        + "                _id TEXT,\n"
                        + "                title TEXT,\n"
                        + "                url TEXT,\n"
                        + "                image TEXT,\n"
                        + "                ord INTEGER,\n"
                        + "                alphabet_ord INTEGER,\n"
                        + "                language TEXT NOT NULL,\n"
                        + "                unique(_id, language))");

                // Every existing row is tagged with the language 'CZ', which satisfies the NOT
                // NULL column. The copy must finish before the DROP below, or the rows are lost.
                database.execSQL("INSERT INTO sections2 (_id, title, url, image, ord, alphabet_ord, language) \n"
                        + "SELECT _id, title, url, image, ord, alphabet_ord, 'CZ' FROM sections");

                database.execSQL("DROP TABLE sections");

                // Renaming last puts the sections name back on the rebuilt table.
                database.execSQL("ALTER TABLE sections2 RENAME TO sections");
            } catch (Throwable e) {
                Intrinsics.checkNotNullParameter(e, "cause");
                // Same reporting rule as the earlier steps, labelled 6→7.
                if (e instanceof IllegalStateException
                        && e.getMessage() != null
                        && StringsKt.contains(e.getMessage(), "attempt to re-open an already-closed", false)) {
                    if (!MigrationLog.reported) {
                        MigrationLog.reported = true;
                        ErrorReporter.reportFailure(new MigrationException(6, 7, e));
                    }
                } else {
                    ErrorReporter.reportFailure(new MigrationException(6, 7, e));
                }
            }
        }
    };

    /**
     * Adds location and query-filter columns to agents, then creates the searched_query and
     * searched_location tables.
     */
    public static final Migration migration7To8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            try {
                // agents table
                database.execSQL("ALTER TABLE agents ADD lat REAL");

                database.execSQL("ALTER TABLE agents ADD lng REAL");

                database.execSQL("ALTER TABLE agents ADD is_exact_query INTEGER");

                database.execSQL("ALTER TABLE agents ADD excluded_query TEXT");

                // searched_query table
                database.execSQL("CREATE TABLE searched_query (\n"
                        + "                search_query TEXT NOT NULL,\n"
                        + "                api TEXT,\n"
                        + "                create_date INTEGER,\n"
                        + "                is_exact_query INTEGER,\n"
                        + "                excluded_query TEXT,\n"
                        + "                unique(search_query, api, is_exact_query, excluded_query))");

                // searched_location table
                database.execSQL("CREATE TABLE searched_location(\n"
                        + "                zip_code TEXT NOT NULL,\n"
                        + "                post_office TEXT NOT NULL,\n"
                        + "                lat REAL,\n"
                        + "                lng REAL,\n"
                        + "                api TEXT,\n"
                        + "                create_date INTEGER,\n"
                        + "                unique(zip_code, post_office, api))");
            } catch (Throwable e) {
                Intrinsics.checkNotNullParameter(e, "cause");
                // Same reporting rule, labelled 7→8.
                if (e instanceof IllegalStateException
                        && e.getMessage() != null
                        && StringsKt.contains(e.getMessage(), "attempt to re-open an already-closed", false)) {
                    if (!MigrationLog.reported) {
                        MigrationLog.reported = true;
                        ErrorReporter.reportFailure(new MigrationException(7, 8, e));
                    }
                } else {
                    ErrorReporter.reportFailure(new MigrationException(7, 8, e));
                }
            }
        }
    };

    public static final Migration migration8To9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            try {
                // agent_id is a non-null primary key, so each agent has at most one frequency row.
                database.execSQL("CREATE TABLE agent_frequency (\n"
                        + "                agent_id INTEGER PRIMARY KEY NOT NULL,\n"
                        + "                frequency INTEGER NOT NULL)");
            } catch (Throwable e) {
                Intrinsics.checkNotNullParameter(e, "cause");
                // Same reporting rule, labelled 8→9.
                if (e instanceof IllegalStateException
                        && e.getMessage() != null
                        && StringsKt.contains(e.getMessage(), "attempt to re-open an already-closed", false)) {
                    if (!MigrationLog.reported) {
                        MigrationLog.reported = true;
                        ErrorReporter.reportFailure(new MigrationException(8, 9, e));
                    }
                } else {
                    ErrorReporter.reportFailure(new MigrationException(8, 9, e));
                }
            }
        }
    };

    public static final Migration migration9To10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            try {
                // The DEFAULT 0 gives every existing favourited_ads row sync_state 0 instead of
                // NULL.
                database.execSQL("ALTER TABLE favourited_ads ADD sync_state INTEGER DEFAULT 0");
            } catch (Throwable e) {
                Intrinsics.checkNotNullParameter(e, "cause");
                // Same reporting rule, labelled 9→10.
                if (e instanceof IllegalStateException
                        && e.getMessage() != null
                        && StringsKt.contains(e.getMessage(), "attempt to re-open an already-closed", false)) {
                    if (!MigrationLog.reported) {
                        MigrationLog.reported = true;
                        ErrorReporter.reportFailure(new MigrationException(9, 10, e));
                    }
                } else {
                    ErrorReporter.reportFailure(new MigrationException(9, 10, e));
                }
            }
        }
    };

    public static final Migration migration10To11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            try {
                // SQLite accepts a new NOT NULL column only with a non-null default. Here every
                // existing row becomes is_favourite 1.
                database.execSQL("ALTER TABLE favourited_ads ADD is_favourite INTEGER NOT NULL DEFAULT 1");
            } catch (Throwable e) {
                Intrinsics.checkNotNullParameter(e, "cause");
                // Same reporting rule, labelled 10→11.
                if (e instanceof IllegalStateException
                        && e.getMessage() != null
                        && StringsKt.contains(e.getMessage(), "attempt to re-open an already-closed", false)) {
                    if (!MigrationLog.reported) {
                        MigrationLog.reported = true;
                        ErrorReporter.reportFailure(new MigrationException(10, 11, e));
                    }
                } else {
                    ErrorReporter.reportFailure(new MigrationException(10, 11, e));
                }
            }
        }
    };

    public static final Migration migration11To12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            try {
                // Rebuilds favourited_ads so that sync_state is carried over under the new name
                // is_synced and create_date is held in a TEXT column.
                database.execSQL("CREATE TABLE favourited_ads_tmp (\n"
                        + "                id INTEGER PRIMARY KEY,\n"
                        + "                api TEXT,\n"
                        + "                create_date TEXT,\n"
                        + "                is_synced INTEGER NOT NULL DEFAULT 0,\n"
                        + "                is_favourite INTEGER NOT NULL DEFAULT 0)");

                // Columns are matched by position, so sync_state lands in is_synced. For copied
                // rows, the values from the SELECT take the place of the column defaults.
                database.execSQL("INSERT INTO favourited_ads_tmp (id, api, create_date, is_synced, is_favourite) \n"
                        + "SELECT id, api, create_date, sync_state, is_favourite FROM favourited_ads");

                // The drop must come after the copy, and the rename after the drop, so that the
                // rebuilt table can take the freed favourited_ads name.
                database.execSQL("DROP TABLE favourited_ads");

                database.execSQL("ALTER TABLE favourited_ads_tmp RENAME TO favourited_ads");
            } catch (Throwable e) {
                Intrinsics.checkNotNullParameter(e, "cause");
                // Same reporting rule, labelled 11→12.
                if (e instanceof IllegalStateException
                        && e.getMessage() != null
                        && StringsKt.contains(e.getMessage(), "attempt to re-open an already-closed", false)) {
                    if (!MigrationLog.reported) {
                        MigrationLog.reported = true;
                        ErrorReporter.reportFailure(new MigrationException(11, 12, e));
                    }
                } else {
                    ErrorReporter.reportFailure(new MigrationException(11, 12, e));
                }
            }
        }
    };

    public static final Migration migration12To13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            try {
                // Runs six per-table BaseMigration steps in list order against the same database.
                // The first one that throws stops the rest, and its failure is reported as 12→13.
                List<BaseMigration> migrations = Arrays.asList(new SectionMigration(), new FavoriteAdMigration(),
                        new AgentMigration(), new ContactedAdMigration(), new SearchedQueryMigration(),
                        new SearchedLocationMigration());
                // These repeated null checks never fire: database was checked on entry, and every
                // list element was just constructed.
                Intrinsics.checkNotNullParameter(database, "database");
                for (BaseMigration baseMigration : migrations) {
                    Objects.requireNonNull(baseMigration);
                    Intrinsics.checkNotNullParameter(database, "database");
                    baseMigration.migrate(database);
                }
            } catch (Throwable e) {
                Intrinsics.checkNotNullParameter(e, "cause");
                // Same reporting rule, labelled 12→13.
                if (e instanceof IllegalStateException
                        && e.getMessage() != null
                        && StringsKt.contains(e.getMessage(), "attempt to re-open an already-closed", false)) {
                    if (!MigrationLog.reported) {
                        MigrationLog.reported = true;
                        ErrorReporter.reportFailure(new MigrationException(12, 13, e));
                    }
                } else {
                    ErrorReporter.reportFailure(new MigrationException(12, 13, e));
                }
            }
        }
    };

    /**
     * Rebuilds agent with a composite primary key of id and country, copying the old domain column
     * into country. Unlike the earlier steps this has no handler, so an exception leaves migrate.
     */
    public static final Migration migration13To14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            // trimIndent drops the leading blank line and the shared indentation before the SQL
            // runs. IF NOT EXISTS means an existing new_agent table is reused instead of failing
            // the CREATE.
            database.execSQL(StringsKt.trimIndent(
                    "\n" +
                    "            CREATE TABLE IF NOT EXISTS `new_agent` (\n" +
                    "                `id` INTEGER NOT NULL,\n" +
                    "                `country` TEXT NOT NULL,\n" +
                    "                `name` TEXT,\n" +
                    "                `hasNewData` INTEGER NOT NULL,\n" +
                    "                `lastSeen` INTEGER,\n" +
                    "                PRIMARY KEY(`id`, `country`)\n" +
                    "            )"
            ));
            // A NULL domain, or two rows with the same id and domain, make this INSERT fail,
            // because country is NOT NULL and (id, country) is the key.
            database.execSQL(StringsKt.trimIndent(
                    "\n" +
                    "            INSERT INTO new_agent (id, country, name, hasNewData, lastSeen) \n" +
                    "            SELECT id, domain, name, hasNewData, lastSeen FROM agent\n" +
                    "            "
            ));
            // stringPlus only concatenates, giving "DROP TABLE agent". It has to follow the copy
            // above.
            database.execSQL(Intrinsics.stringPlus("DROP TABLE ", "agent"));
            database.execSQL("ALTER TABLE new_agent RENAME TO agent");
        }
    };

    /**
     * Copies the id, country and favourite flag of every favorite_ad row into the new
     * favorite_ad_sync table, then drops favorite_ad without recreating it. It has no handler
     * either, so its errors propagate.
     */
    public static final Migration migration14To15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            database.execSQL("CREATE TABLE IF NOT EXISTS `favorite_ad_sync` (\n" +
                    "    `id` INTEGER NOT NULL,\n" +
                    "    `country` TEXT NOT NULL,\n" +
                    "    `isFavorite` INTEGER NOT NULL,\n" +
                    "    PRIMARY KEY(`id`, `country`)\n" +
                    ")");
            // apiEndpointType is copied into country, so each (id, apiEndpointType) pair must be
            // non-null and unique, or the INSERT fails.
            database.execSQL("INSERT INTO favorite_ad_sync (id, country, isFavorite)\n" +
                    "SELECT id, apiEndpointType, isFavorite FROM favorite_ad");
            database.execSQL("DROP TABLE favorite_ad");
        }
    };
}
