/*
 * Declares the app's database as six abstract DAO accessors plus an ordered list of schema
 * migrations. BazosDatabase_Impl supplies the accessors, building each DAO once and then returning
 * the same instance.
 */
package cz.alrenex.bazos.newstructure.shared.core.data.room;

import activepurchase.ActivePurchaseDao;

import agent.AgentDao;

import contactedad.ContactedAdDao;

import migrations.DatabaseMigrations;

import persistence.PersistenceDatabase;

import schema.SchemaMigration;

import searchedlocation.SearchedLocationDao;

import searchedquery.SearchedQueryDao;

import section.SectionDao;

public abstract class BazosDatabase extends PersistenceDatabase {
    /**
     * Each getter is overridden in BazosDatabase_Impl with a lazily created, cached DAO, so
     * repeated calls give the same object.
     */
    public abstract AgentDao getAgentDao();
    public abstract ContactedAdDao getContactedAdDao();
    public abstract SearchedLocationDao getSearchedLocationDao();
    public abstract SearchedQueryDao getSearchedQueryDao();
    public abstract SectionDao getSectionDao();
    public abstract ActivePurchaseDao getActivePurchaseDao();

    /**
     * Thirteen migration steps kept in order from FIRST to THIRTEENTH. The array is static, so
     * every database instance sees this one copy.
     */
    public static final SchemaMigration[] MIGRATIONS = {
            DatabaseMigrations.FIRST,
            DatabaseMigrations.SECOND,
            DatabaseMigrations.THIRD,
            DatabaseMigrations.FOURTH,
            DatabaseMigrations.FIFTH,
            DatabaseMigrations.SIXTH,
            DatabaseMigrations.SEVENTH,
            DatabaseMigrations.EIGHTH,
            DatabaseMigrations.NINTH,
            DatabaseMigrations.TENTH,
            DatabaseMigrations.ELEVENTH,
            DatabaseMigrations.TWELFTH,
            DatabaseMigrations.THIRTEENTH
    };
}
