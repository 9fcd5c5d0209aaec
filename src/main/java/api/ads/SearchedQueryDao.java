/*
 * Fixes the generic history operations to DbSearchedQuery, adding no members.
 */
package api.ads;

import db.model.DbSearchedQuery;

public abstract class SearchedQueryDao extends SearchHistoryDao<DbSearchedQuery> {
}
