/*
 * Stores a location entry as an immutable value: a required zip code, post office and creation
 * date, optional coordinates and a country, with equality, hashing and text over all seven fields.
 */
package db.model;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DbSearchedLocation {
    
    public final int id;
    public final String zipCode;
    public final String postOffice;
    public final Double lat;
    public final Double lng;
    public final DbCountry dbCountry;
    public final Date creationDate;

    public DbSearchedLocation(int id, String zipCode, String postOffice, Double lat, Double lng, DbCountry dbCountry, Date creationDate) {
        // zipCode, postOffice and creationDate must be non-null and throw here otherwise; lat and
        // lng are boxed Doubles and may be null.
        Intrinsics.checkNotNullParameter(zipCode, "zipCode");
        Intrinsics.checkNotNullParameter(postOffice, "postOffice");
        Intrinsics.checkNotNullParameter(creationDate, "creationDate");
        this.id = id;
        this.zipCode = zipCode;
        this.postOffice = postOffice;
        this.lat = lat;
        this.lng = lng;
        this.dbCountry = dbCountry;
        this.creationDate = creationDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbSearchedLocation)) {
            return false;
        }
        DbSearchedLocation other = (DbSearchedLocation) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipCode, other.zipCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postOffice, other.postOffice)) {
            return false;
        }
        // Boxed coordinates compare through Double.equals via areEqual, so 0.0 and -0.0 count as
        // different while NaN equals NaN.
        if (!Intrinsics.areEqual(this.lat, other.lat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lng, other.lng)) {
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
        // Seeds the hash with id, zipCode and postOffice, which the constructor has already
        // checked for null, so they skip the null test the coordinates need.
        int result = ((((this.id * 31) + this.zipCode.hashCode()) * 31) + this.postOffice.hashCode()) * 31;
        Double d = this.lat;
        int i = 0;
        // A missing lat contributes 0, and Double.hashCode of 0.0 is also 0, so a null latitude
        // and a latitude of 0.0 hash alike though they are not equal.
        int hashCode = (result + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.lng;
        if (d2 != null) {
            i = d2.hashCode();
        }
        return ((((hashCode + i) * 31) + this.dbCountry.hashCode()) * 31) + this.creationDate.hashCode();
    }

    @Override
    public String toString() {
        return "DbSearchedLocation(id=" + this.id + ", zipCode=" + this.zipCode + ", postOffice=" + this.postOffice + ", lat=" + this.lat + ", lng=" + this.lng + ", dbCountry=" + this.dbCountry + ", creationDate=" + this.creationDate + ")";
    }
}
