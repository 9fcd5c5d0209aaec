/*
 * Converts between the storage enum DbCountry and the domain Country in both directions, each
 * static method choosing its result by the argument's ordinal.
 */
package db.model;

import cz.alrenex.bazos.model.domain.Country;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class CountryMapperKt {
    public static final Country toDomainCountry(DbCountry $this$toDomainCountry) {
        Country country;
        Intrinsics.checkNotNullParameter($this$toDomainCountry, "<this>");
        // Cases follow DbCountry's declaration order, ordinals 0 to 4 being CZ, SK, AT, PL, NONE;
        // reordering those constants changes what each case yields.
        switch ($this$toDomainCountry.ordinal()) {
            case 0:
                country = Country.CZ;
                break;
            case 1:
                country = Country.SK;
                break;
            case 2:
                country = Country.AT;
                break;
            case 3:
                country = Country.PL;
                break;
            case 4:
                country = Country.NONE;
                break;
            // Reached only for an ordinal above 4, as a sixth constant added to DbCountry would
            // have.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return country;
    }

    public static final DbCountry toDbCountry(Country $this$toDbCountry) {
        DbCountry dbCountry;
        Intrinsics.checkNotNullParameter($this$toDbCountry, "<this>");
        // Case k expects Country's k-th constant to be the one named, e.g. ordinal 2 maps to
        // DbCountry.AT; an ordinal above 4 throws.
        switch ($this$toDbCountry.ordinal()) {
            case 0:
                dbCountry = DbCountry.CZ;
                break;
            case 1:
                dbCountry = DbCountry.SK;
                break;
            case 2:
                dbCountry = DbCountry.AT;
                break;
            case 3:
                dbCountry = DbCountry.PL;
                break;
            case 4:
                dbCountry = DbCountry.NONE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return dbCountry;
    }
}
