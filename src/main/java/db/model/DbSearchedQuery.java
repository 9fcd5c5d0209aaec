/*
 * Stores a saved query as an immutable value: text, country, creation date, an exact-match flag
 * and a list of excluded words, with equality, hashing and text over all six fields.
 */
package db.model;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DbSearchedQuery {
    
    public final int id;
    public final String query;
    public final DbCountry dbCountry;
    public final Date creationDate;
    public final boolean isExactQuery;
    public final List<String> excludedWords;

    public DbSearchedQuery(int id, String query, DbCountry dbCountry, Date creationDate, boolean isExactQuery, List<String> excludedWords) {
        // query, creationDate and excludedWords must be non-null; the list is stored as the same
        // reference that was passed in, not copied.
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(creationDate, "creationDate");
        Intrinsics.checkNotNullParameter(excludedWords, "excludedWords");
        this.id = id;
        this.query = query;
        this.dbCountry = dbCountry;
        this.creationDate = creationDate;
        this.isExactQuery = isExactQuery;
        this.excludedWords = excludedWords;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbSearchedQuery)) {
            return false;
        }
        DbSearchedQuery other = (DbSearchedQuery) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, other.query)) {
            return false;
        }
        if (this.dbCountry != other.dbCountry) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creationDate, other.creationDate)) {
            return false;
        }
        if (this.isExactQuery != other.isExactQuery) {
            return false;
        }
        // List equality compares elements pairwise in order, so excluded words ["a", "b"] and
        // ["b", "a"] make two queries unequal.
        if (!Intrinsics.areEqual(this.excludedWords, other.excludedWords)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null dbCountry contributes 0 to the hash.
        int result = ((((this.id * 31) + this.query.hashCode()) * 31) + (this.dbCountry == null ? 0 : this.dbCountry.hashCode())) * 31;
        int result2 = (result + this.creationDate.hashCode()) * 31;
        boolean z = this.isExactQuery;
        if (z) {
            z = true;
        }
        // A true flag adds 1, and the list hash, which depends on element order, is the last term,
        // so reordering excludedWords changes the hash as well as equality.
        return ((result2 + (z ? 1 : 0)) * 31) + this.excludedWords.hashCode();
    }

    @Override
    public String toString() {
        return "DbSearchedQuery(id=" + this.id + ", query=" + this.query + ", dbCountry=" + this.dbCountry + ", creationDate=" + this.creationDate + ", isExactQuery=" + this.isExactQuery + ", excludedWords=" + this.excludedWords + ")";
    }
}
