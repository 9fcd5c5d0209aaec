/*
 * Abstract Room database that declares six DAO accessors and the ordered schema migrations; a
 * generated subclass supplies the accessors and the open helper.
 */
package cz.alrenex.bazos.model.db;


import api.ads.AdSectionsSource;
import api.ads.AgentDao;
import api.ads.AgentEventDao;
import api.ads.ContactedAdDao;
import api.ads.SearchedLocationDao;
import api.ads.SearchedQueryDao;

import app.db.migration.Migrations;


import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

/**
 * Logical representation of the database.
 */
public abstract class BazosDatabase extends RoomDatabase {

    /**
     * One migration per version step, from 4 to 15 in order, so a file at any version from 4
     * upward can be carried step by step to the current schema. A new schema version needs its
     * step appended at the end.
     */
    public static final Migration[] MIGRATIONS = new Migration[]{
            Migrations.migration4To5,
            Migrations.migration5To6,
            Migrations.migration6To7,
            Migrations.migration7To8,
            Migrations.migration8To9,
            Migrations.migration9To10,
            Migrations.migration10To11,
            Migrations.migration11To12,
            Migrations.migration12To13,
            Migrations.migration13To14,
            Migrations.migration14To15,
    };

    public static final BazosDatabase instance = null;


    public abstract SearchedQueryDao searchedQueryDao();

    public abstract SearchedLocationDao searchedLocationDao();

    public abstract AgentDao agentDao();

    public abstract ContactedAdDao contactedAdDao();

    public abstract AgentEventDao agentEventDao();

    public abstract AdSectionsSource adSectionsSource();
}
