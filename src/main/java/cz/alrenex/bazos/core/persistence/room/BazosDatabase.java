/*
 * Abstract Room database type that exposes one accessor for each of its seven data-access objects.
 * A concrete subclass supplies each DAO, and callers reach every table through these methods.
 */
package cz.alrenex.bazos.core.persistence.room;

import activepurchase.ActivePurchaseDao;

import agent.AgentDao;

import authcontext.AuthContextDao;

import contactedad.ContactedAdDao;

import n6.r_2;

import searchedlocation.SearchedLocationDao;

import searchedquery.SearchedQueryDao;

import section.SectionDao;

/**
 * Room database with application tables.
 */
public abstract class BazosDatabase extends r_2 {
    public abstract ActivePurchaseDao activePurchaseDao();

    public abstract AgentDao agentDao();

    public abstract AuthContextDao authContextDao();

    public abstract ContactedAdDao contactedAdDao();

    public abstract SearchedLocationDao searchedLocationDao();

    public abstract SearchedQueryDao searchedQueryDao();

    public abstract SectionDao sectionDao();
}
