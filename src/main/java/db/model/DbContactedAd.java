/*
 * Stores an int id, a country and a non-null creation date as an immutable value, with equality,
 * hashing and text over all three.
 */
package db.model;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DbContactedAd {
    
    public final int id;
    public final DbCountry dbCountry;
    public final Date creationDate;

    public DbContactedAd(int id, DbCountry dbCountry, Date creationDate) {
        // A null creationDate throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(creationDate, "creationDate");
        this.id = id;
        this.dbCountry = dbCountry;
        this.creationDate = creationDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbContactedAd)) {
            return false;
        }
        DbContactedAd other = (DbContactedAd) obj;
        if (this.id != other.id) {
            return false;
        }
        if (this.dbCountry != other.dbCountry) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creationDate, other.creationDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((id * 31) + countryHash) * 31 + dateHash; e.g. id 2 gives (62 +
        // countryHash) * 31 + dateHash, wrapping on int overflow.
        int result = ((this.id * 31) + this.dbCountry.hashCode()) * 31;
        return result + this.creationDate.hashCode();
    }

    @Override
    public String toString() {
        return "DbContactedAd(id=" + this.id + ", dbCountry=" + this.dbCountry + ", creationDate=" + this.creationDate + ")";
    }
}
