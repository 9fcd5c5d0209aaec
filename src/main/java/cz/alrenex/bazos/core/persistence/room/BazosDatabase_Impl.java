/*
 * Concrete Room database that creates each of its seven DAOs lazily through a DaoFactory given its
 * own index. A DAO is built on its first accessor call, and the same instance is returned after
 * that. The other overrides give the base class its setup data: a migration list, a g_2 built over
 * the seven table names, an open delegate, an empty set and a map from each DAO class to an empty
 * list.
 */
package cz.alrenex.bazos.core.persistence.room;

import activepurchase.ActivePurchaseDao;

import agent.AgentDao;

import authcontext.AuthContextDao;

import contactedad.ContactedAdDao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import m6.t_2;

import n6.g_2;

import roomimpl.BazosOpenDelegate;
import roomimpl.DaoFactory;
import roomimpl.IndexedMigration;

import searchedlocation.SearchedLocationDao;

import searchedquery.SearchedQueryDao;

import section.SectionDao;

public final class BazosDatabase_Impl extends BazosDatabase {
    /**
     * Each factory gets a distinct index from 0 to 6, so the index, not the field, decides which
     * DAO is built. Kotlin's default lazy runs the factory once, even across threads.
     */
    public final Lazy _activePurchaseDao = LazyKt.lazy(new DaoFactory(this, 0));
    public final Lazy _agentDao = LazyKt.lazy(new DaoFactory(this, 1));
    public final Lazy _authContextDao = LazyKt.lazy(new DaoFactory(this, 2));
    public final Lazy _contactedAdDao = LazyKt.lazy(new DaoFactory(this, 3));
    public final Lazy _searchedLocationDao = LazyKt.lazy(new DaoFactory(this, 4));
    public final Lazy _searchedQueryDao = LazyKt.lazy(new DaoFactory(this, 5));
    public final Lazy _sectionDao = LazyKt.lazy(new DaoFactory(this, 6));

    @Override
    public final SearchedLocationDao searchedLocationDao() {
        return (SearchedLocationDao) _searchedLocationDao.getValue();
    }

    @Override
    public final SearchedQueryDao searchedQueryDao() {
        return (SearchedQueryDao) _searchedQueryDao.getValue();
    }

    @Override
    public final SectionDao sectionDao() {
        return (SectionDao) _sectionDao.getValue();
    }

    /**
     * The passed map is ignored, and the returned list always holds exactly one IndexedMigration.
     */
    @Override
    public final List d(LinkedHashMap autoMigrationSpecs) {
        ArrayList migrations = new ArrayList<>();
        migrations.add(new IndexedMigration(17, 18, 0));
        return migrations;
    }

    @Override
    public final g_2 e() {
        // Both maps stay empty. The seven names listed after them match the seven DAOs.
        LinkedHashMap shadowTables = new LinkedHashMap<>();
        LinkedHashMap viewTables = new LinkedHashMap<>();
        return new g_2(this, shadowTables, viewTables, "active_purchase", "agent", "auth_context", "contacted_ad",
                "searched_location", "searched_query", "section");
    }

    @Override
    public final t_2 f() {
        return new BazosOpenDelegate(this);
    }

    /**
     * Always returns a new, empty set.
     */
    @Override
    public final Set l() {
        return new LinkedHashSet<>();
    }

    @Override
    public final LinkedHashMap n() {
        // Every DAO class is keyed by its Kotlin class and mapped to the same empty list, so no
        // entry carries extra items.
        LinkedHashMap map = new LinkedHashMap<>();
        KClass activePurchaseDaoClass = Reflection.getOrCreateKotlinClass(ActivePurchaseDao.class);
        EmptyList noConverters = EmptyList.INSTANCE;
        map.put(activePurchaseDaoClass, noConverters);
        map.put(Reflection.getOrCreateKotlinClass(AgentDao.class), noConverters);
        map.put(Reflection.getOrCreateKotlinClass(AuthContextDao.class), noConverters);
        map.put(Reflection.getOrCreateKotlinClass(ContactedAdDao.class), noConverters);
        map.put(Reflection.getOrCreateKotlinClass(SearchedLocationDao.class), noConverters);
        map.put(Reflection.getOrCreateKotlinClass(SearchedQueryDao.class), noConverters);
        map.put(Reflection.getOrCreateKotlinClass(SectionDao.class), noConverters);
        return map;
    }

    @Override
    public final ActivePurchaseDao activePurchaseDao() {
        return (ActivePurchaseDao) _activePurchaseDao.getValue();
    }

    @Override
    public final AgentDao agentDao() {
        return (AgentDao) _agentDao.getValue();
    }

    @Override
    public final AuthContextDao authContextDao() {
        return (AuthContextDao) _authContextDao.getValue();
    }

    @Override
    public final ContactedAdDao contactedAdDao() {
        return (ContactedAdDao) _contactedAdDao.getValue();
    }
}
