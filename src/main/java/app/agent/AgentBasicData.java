/*
 * Immutable snapshot of one agent's settings, from its identity and search query through its
 * filters to its enabled flag and notification interval. The constructor throws for a null id or
 * transaction type and accepts null for every other reference. equals, hashCode and toString each
 * cover all eleven fields, so a field added to one of them must be added to the others to keep
 * equal objects hashing alike.
 */
package app.agent;



import cz.alrenex.bazos.model.domain.TransactionType;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import cz.alrenex.bazos.model.domain.searchoptions.SearchOptions;

import kotlin.jvm.internal.Intrinsics;

public final class AgentBasicData {
    public final AgentCategory category;
    public final AgentCompositeId compositeId;
    public final boolean isEnabled;
    public final AgentLocation location;
    public final String name;
    public final int notificationFrequencyInHours;
    public final AgentPrice price;
    public final TransactionType realEstateType;
    public final String rawQuery;
    public final SearchOptions searchOptions;
    public final AgentSection section;

    /**
     * Parameters arrive in the order id, name, raw query, search options, section, category,
     * price, location, transaction type, enabled flag, frequency; the frequency is stored as given
     * with no range applied.
     */
    public AgentBasicData(AgentCompositeId agentCompositeId, String str, String str2, SearchOptions searchOptions, AgentSection agentSection, AgentCategory agentCategory, AgentPrice agentPrice, AgentLocation agentLocation, TransactionType transactionType, boolean z, int i) {
        Intrinsics.checkNotNullParameter(agentCompositeId, "compositeId");
        Intrinsics.checkNotNullParameter(transactionType, "realEstateType");
        this.compositeId = agentCompositeId;
        this.name = str;
        this.rawQuery = str2;
        this.searchOptions = searchOptions;
        this.section = agentSection;
        this.category = agentCategory;
        this.price = agentPrice;
        this.location = agentLocation;
        this.realEstateType = transactionType;
        this.isEnabled = z;
        this.notificationFrequencyInHours = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentBasicData)) {
            return false;
        }
        AgentBasicData agentBasicData = (AgentBasicData) obj;
        // realEstateType is compared with ==, by reference. Every other object field goes through
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.compositeId, agentBasicData.compositeId) && Intrinsics.areEqual(this.name, agentBasicData.name) && Intrinsics.areEqual(this.rawQuery, agentBasicData.rawQuery) && Intrinsics.areEqual(this.searchOptions, agentBasicData.searchOptions) && Intrinsics.areEqual(this.section, agentBasicData.section) && Intrinsics.areEqual(this.category, agentBasicData.category) && Intrinsics.areEqual(this.price, agentBasicData.price) && Intrinsics.areEqual(this.location, agentBasicData.location) && this.realEstateType == agentBasicData.realEstateType && this.isEnabled == agentBasicData.isEnabled && this.notificationFrequencyInHours == agentBasicData.notificationFrequencyInHours;
    }

    /**
     * Starts from the id hash, which needs no null guard because the constructor rejects a null
     * id. For each later field it multiplies the running total by 31 and adds that field's hash,
     * or 0 for a null, and int overflow simply wraps.
     */
    public final int hashCode() {
        int hashCode = this.compositeId.hashCode() * 31;
        String str = this.name;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.rawQuery;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        SearchOptions searchOptions = this.searchOptions;
        int hashCode4 = (hashCode3 + (searchOptions == null ? 0 : searchOptions.hashCode())) * 31;
        AgentSection agentSection = this.section;
        int hashCode5 = (hashCode4 + (agentSection == null ? 0 : agentSection.hashCode())) * 31;
        AgentCategory agentCategory = this.category;
        int hashCode6 = (hashCode5 + (agentCategory == null ? 0 : agentCategory.hashCode())) * 31;
        AgentPrice agentPrice = this.price;
        int hashCode7 = (hashCode6 + (agentPrice == null ? 0 : agentPrice.hashCode())) * 31;
        AgentLocation agentLocation = this.location;
        // i stays 0 for a null location, so that field then adds nothing before the next multiply.
        if (agentLocation != null) {
            i = agentLocation.hashCode();
        }
        // realEstateType's hash is used unguarded, again relying on the constructor check.
        int hashCode8 = (this.realEstateType.hashCode() + ((hashCode7 + i) * 31)) * 31;
        boolean z = this.isEnabled;
        // A true flag adds 1 to the total and false adds 0.
        int i2 = z ? 1 : 0;
        if (i2 != 0) {
            i2 = 1;
        }
        // Example tail: with hashCode8 = 10, isEnabled true and a 24-hour frequency the result is
        // (10 + 1) * 31 + 24 = 365.
        return ((hashCode8 + i2) * 31) + this.notificationFrequencyInHours;
    }

    public final String toString() {
        StringBuilder a = new StringBuilder("AgentBasicData(compositeId=");
        a.append(this.compositeId);
        a.append(", name=");
        // Appending through the Object overload prints a null name or query as null.
        a.append((Object) this.name);
        a.append(", rawQuery=");
        a.append((Object) this.rawQuery);
        a.append(", searchOptions=");
        a.append(this.searchOptions);
        a.append(", section=");
        a.append(this.section);
        a.append(", category=");
        a.append(this.category);
        a.append(", price=");
        a.append(this.price);
        a.append(", location=");
        a.append(this.location);
        a.append(", realEstateType=");
        a.append(this.realEstateType);
        a.append(", isEnabled=");
        a.append(this.isEnabled);
        a.append(", notificationFrequencyInHours=");
        return a.append(this.notificationFrequencyInHours).append(')').toString();
    }
}
