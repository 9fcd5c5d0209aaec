/*
 * Fixes the generic history operations to DbSearchedLocation, adding no members.
 */
package api.ads;

import db.model.DbSearchedLocation;

public abstract class SearchedLocationDao extends SearchHistoryDao<DbSearchedLocation> {
}
