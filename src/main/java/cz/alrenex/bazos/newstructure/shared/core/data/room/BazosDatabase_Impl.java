/*
 * Concrete database that creates the open helper from a supplied config, an invalidation tracker
 * over six tables, one automatic migration and six DAOs built on first use. Each DAO getter uses
 * double-checked locking on this object with a volatile field, so concurrent callers share one
 * instance per DAO type. The open helper gets a callback that wraps a BazosOpenDelegate bound to
 * this database. The open helper and the tracker are independent, and each call to their factory
 * methods returns a new object.
 */
package cz.alrenex.bazos.newstructure.shared.core.data.room;

import activepurchase.ActivePurchaseDao;

import agent.AgentDao;

import android.content.Context;

import contactedad.ContactedAdDao;

import dbschema.BazosAutoMigration;
import dbschema.BazosOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import openhelper.OpenHelperCallback;

import persistence.DatabaseConfig;
import persistence.TableInvalidationTracker;

import searchedlocation.SearchedLocationDao;

import searchedquery.SearchedQueryDao;

import section.SectionDao;

import sqlite.SqliteConfigBuilder;
import sqlite.SqliteOpenHelper;

public final class BazosDatabase_Impl extends BazosDatabase {
    public static final int INITIAL_VALUE;
    /**
     * Cached DAOs stay null until their getter first runs. They are volatile so that a thread
     * reading a non-null field outside the lock sees a fully constructed DAO.
     */
    public volatile AgentDao _agentDao;
    public volatile SearchedQueryDao _searchedQueryDao;
    public volatile SearchedLocationDao _searchedLocationDao;
    public volatile ContactedAdDao _contactedAdDao;
    public volatile ActivePurchaseDao _activePurchaseDao;
    public volatile SectionDao _sectionDao;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final TableInvalidationTracker createInvalidationTracker() {
        // Both maps start empty with capacity 0. The tracker receives them together with this
        // database and one table name for each of the six DAOs.
        HashMap map = new HashMap<String, String>(0);
        HashMap map2 = new HashMap<String, Set<String>>(0);
        return new TableInvalidationTracker(this, map, map2, new String[] { "agent", "contacted_ad", "searched_location", "searched_query", "section", "active_purchase" });
    }

    @Override
    public final SqliteOpenHelper createOpenHelper(DatabaseConfig config) {
        // The callback ties the config to a BazosOpenDelegate for this database, and the two fixed
        // strings are passed through unchanged.
        OpenHelperCallback callback = new OpenHelperCallback(config, new BazosOpenDelegate(this), "4ccb05e9a29df13b8e95a22252306fb4", "a71ec4d1c0252cae996a96fac545e8f6");
        Context context = config.context;
        // The context, name and callback must all be set on the builder before build(). The
        // finished configuration goes to the factory held in the config, so the caller decides
        // which helper implementation is used.
        SqliteConfigBuilder builder = new SqliteConfigBuilder(context);
        builder.name = config.name;
        builder.callback = callback;
        return config.openHelperFactory.create(builder.build());
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        ArrayList arrayList = new ArrayList<>();
        // automatic migration from schema version 17 to 18
        arrayList.add(new BazosAutoMigration(17, 18, 0));
        return arrayList;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, so a new empty set is returned on every call.
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each of the six DAO classes maps to an empty list of converter classes. A new map is
        // built per call.
        HashMap map = new HashMap<Class<?>, List<Class<?>>>();
        map.put(AgentDao.class, Collections.<Class<?>>emptyList());
        map.put(ContactedAdDao.class, Collections.<Class<?>>emptyList());
        map.put(SearchedQueryDao.class, Collections.<Class<?>>emptyList());
        map.put(SearchedLocationDao.class, Collections.<Class<?>>emptyList());
        map.put(ActivePurchaseDao.class, Collections.<Class<?>>emptyList());
        map.put(SectionDao.class, Collections.<Class<?>>emptyList());
        return map;
    }

    @Override
    public final SectionDao getSectionDao() {
        SectionDao dao;
        // Fast path: once the field is set, it is returned without taking the monitor.
        if (this._sectionDao != null) {
            return this._sectionDao;
        }
        // Locking on this database serializes creation across all six getters. Contention only
        // happens before a DAO exists.
        synchronized (this) {
            // The field is checked again under the lock, because another thread may have created
            // the DAO between the first check and entering the monitor. Without this check a
            // second SectionDao could replace the first.
            if (this._sectionDao == null) {
                this._sectionDao = new SectionDao(this);
            }
            // The field is copied into a local while still inside the lock, so the method returns
            // exactly the instance this block saw.
            dao = this._sectionDao;
        }
        return dao;
    }

    @Override
    public final SearchedQueryDao getSearchedQueryDao() {
        SearchedQueryDao dao;
        // Same double-checked pattern as getSectionDao, caching one SearchedQueryDao per database.
        if (this._searchedQueryDao != null) {
            return this._searchedQueryDao;
        }
        synchronized (this) {
            if (this._searchedQueryDao == null) {
                this._searchedQueryDao = new SearchedQueryDao(this);
            }
            dao = this._searchedQueryDao;
        }
        return dao;
    }

    @Override
    public final SearchedLocationDao getSearchedLocationDao() {
        SearchedLocationDao dao;
        // Same double-checked pattern, caching one SearchedLocationDao per database.
        if (this._searchedLocationDao != null) {
            return this._searchedLocationDao;
        }
        synchronized (this) {
            if (this._searchedLocationDao == null) {
                this._searchedLocationDao = new SearchedLocationDao(this);
            }
            dao = this._searchedLocationDao;
        }
        return dao;
    }

    @Override
    public final ContactedAdDao getContactedAdDao() {
        ContactedAdDao dao;
        // Same double-checked pattern, caching one ContactedAdDao per database.
        if (this._contactedAdDao != null) {
            return this._contactedAdDao;
        }
        synchronized (this) {
            if (this._contactedAdDao == null) {
                this._contactedAdDao = new ContactedAdDao(this);
            }
            dao = this._contactedAdDao;
        }
        return dao;
    }

    @Override
    public final AgentDao getAgentDao() {
        AgentDao dao;
        // Same double-checked pattern, caching one AgentDao per database.
        if (this._agentDao != null) {
            return this._agentDao;
        }
        synchronized (this) {
            if (this._agentDao == null) {
                this._agentDao = new AgentDao(this);
            }
            dao = this._agentDao;
        }
        return dao;
    }

    @Override
    public final ActivePurchaseDao getActivePurchaseDao() {
        ActivePurchaseDao dao;
        // Same double-checked pattern, caching one ActivePurchaseDao per database.
        if (this._activePurchaseDao != null) {
            return this._activePurchaseDao;
        }
        synchronized (this) {
            if (this._activePurchaseDao == null) {
                this._activePurchaseDao = new ActivePurchaseDao(this);
            }
            dao = this._activePurchaseDao;
        }
        return dao;
    }
}
