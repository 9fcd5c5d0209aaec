/*
 * Holds one agent record as an immutable value: id, country, name, a new-data flag and a last-seen
 * date; name and lastSeen may be null, and equality, hashing and text cover all five fields.
 */
package db.model;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DbAgent {
    public final long agentId;
    public final DbCountry countryZipCode;
    public final String name;
    public final boolean hasNewData;
    public final Date lastSeen;

    public DbAgent(long agentId, DbCountry countryZipCode, String name, boolean hasNewData, Date lastSeen) {
        this.agentId = agentId;
        this.countryZipCode = countryZipCode;
        this.name = name;
        this.hasNewData = hasNewData;
        this.lastSeen = lastSeen;
    }

    /**
     * Equal only when all five fields match; country is compared by reference, which suffices for
     * enum constants, and name and date go through null-tolerant areEqual.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DbAgent)) {
            return false;
        }
        DbAgent other = (DbAgent) o;
        if (this.agentId != other.agentId) {
            return false;
        }
        if (this.countryZipCode != other.countryZipCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.hasNewData != other.hasNewData) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSeen, other.lastSeen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the long id to an int by XORing its high and low 32 bits, then mixes in each later
        // field with the factor 31.
        long j = this.agentId;
        int i = 0;
        int result = ((((int) (j ^ (j >>> 32))) * 31)
                + this.countryZipCode.hashCode()) * 31;
        String str = this.name;
        if (str != null) {
            i = str.hashCode();
        }
        int i2 = (result + i) * 31;
        boolean z = this.hasNewData;
        if (z) {
            z = true;
        }
        // The flag adds 1 when true, so two agents differing only in hasNewData end with hashes 31
        // apart.
        int i3 = (i2 + (z ? 1 : 0)) * 31;
        Date date = this.lastSeen;
        return i3 + (date != null ? date.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels agentId as id and countryZipCode as country.
        return "DbAgent(id=" + this.agentId + ", country=" + this.countryZipCode + ", name=" + this.name + ", hasNewData=" + this.hasNewData + ", lastSeen=" + this.lastSeen + ")";
    }
}
