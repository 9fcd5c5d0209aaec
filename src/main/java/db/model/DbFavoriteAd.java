/*
 * Pairs a long id and a country with a favorite flag as an immutable value whose equality, hash
 * and text cover all three fields.
 */
package db.model;

public final class DbFavoriteAd {
    
    public final long id;
    public final DbCountry dbCountry;
    public final boolean isFavorite;

    public DbFavoriteAd(long id, DbCountry dbCountry, boolean isFavorite) {
        this.id = id;
        this.dbCountry = dbCountry;
        this.isFavorite = isFavorite;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbFavoriteAd)) {
            return false;
        }
        DbFavoriteAd other = (DbFavoriteAd) obj;
        // Every comparison is on a primitive or an enum reference, so no null-tolerant helper is
        // needed here.
        if (this.id != other.id) {
            return false;
        }
        if (this.dbCountry != other.dbCountry) {
            return false;
        }
        if (this.isFavorite != other.isFavorite) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Reduces the long id to an int by XORing its upper and lower halves; e.g. id 5 gives 5,
        // and id 2^32 + 1 gives 2^32, which casts to 0; a true flag then adds 1 at the end.
        long j = this.id;
        int result = ((((int) (j ^ (j >>> 32))) * 31) + this.dbCountry.hashCode()) * 31;
        boolean z = this.isFavorite;
        if (z) {
            z = true;
        }
        return result + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DbFavoriteAd(id=" + this.id + ", dbCountry=" + this.dbCountry + ", isFavorite=" + this.isFavorite + ")";
    }
}
