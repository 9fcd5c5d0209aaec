/*
 * Enumerates the country codes used in storage; each constant carries its code string, which
 * toCode reads and fromCode matches against.
 */
package db.model;

import kotlin.jvm.internal.Intrinsics;

public enum DbCountry {
    CZ("CZ"),
    SK("SK"),
    AT("AT"),
    PL("PL"),
    NONE("NONE");

    public final String code;

    DbCountry(String code) {
        this.code = code;
    }

    public static final String toCode(DbCountry country) {
        Intrinsics.checkNotNullParameter(country, "country");
        return country.code;
    }

    /** Returns the country with the given code, or NONE if there is none. */
    public static final DbCountry fromCode(String id) {
        DbCountry dbCountry;
        Intrinsics.checkNotNullParameter(id, "id");
        DbCountry[] values = values();
        int length = values.length;
        int i = 0;
        // Linear scan in declaration order; the first constant whose code equals id wins, so "SK"
        // returns SK, while "sk" or "DE" leaves dbCountry null because String equality is
        // case-sensitive.
        while (true) {
            if (i >= length) {
                dbCountry = null;
                break;
            }
            DbCountry it = values[i];
            if (Intrinsics.areEqual(it.code, id)) {
                dbCountry = it;
                break;
            }
            i++;
        }
        return dbCountry != null ? dbCountry : NONE;
    }
}
