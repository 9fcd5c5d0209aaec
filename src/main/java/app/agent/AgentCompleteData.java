/*
 * Immutable full view of one agent: its settings together with a new-data flag and a last-seen
 * Date, but with no search options. The constructor throws for a null id or transaction type, and
 * every other reference may be null. equals, hashCode and toString each walk all twelve fields in
 * constructor order, so a field added to one of them has to be added to the others to keep equal
 * objects hashing alike.
 */
package app.agent;


import cz.alrenex.bazos.model.domain.TransactionType;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AgentCompleteData {
    public final AgentCategory category;
    public final AgentCompositeId compositeId;
    public final boolean hasNewData;
    public final boolean isEnabled;
    public final Date lastSeen;
    public final AgentLocation location;
    public final String name;
    public final int notificationFrequencyInHours;
    public final AgentPrice price;
    public final TransactionType realEstateType;
    public final String rawQuery;
    public final AgentSection section;

    /**
     * The new-data flag and last-seen date come after the notification interval; lastSeen is kept
     * as given, null included.
     */
    public AgentCompleteData(AgentCompositeId agentCompositeId, String str, String str2, AgentSection agentSection, AgentCategory agentCategory, AgentPrice agentPrice, AgentLocation agentLocation, TransactionType transactionType, boolean z, int i, boolean z2, Date date) {
        Intrinsics.checkNotNullParameter(agentCompositeId, "compositeId");
        Intrinsics.checkNotNullParameter(transactionType, "realEstateType");
        this.compositeId = agentCompositeId;
        this.name = str;
        this.rawQuery = str2;
        this.section = agentSection;
        this.category = agentCategory;
        this.price = agentPrice;
        this.location = agentLocation;
        this.realEstateType = transactionType;
        this.isEnabled = z;
        this.notificationFrequencyInHours = i;
        this.hasNewData = z2;
        this.lastSeen = date;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentCompleteData)) {
            return false;
        }
        AgentCompleteData agentCompleteData = (AgentCompleteData) obj;
        // realEstateType is compared by reference with ==, and every other object field goes
        // through null-safe Intrinsics.areEqual. lastSeen is compared last, by Date equality when
        // it is non-null.
        return Intrinsics.areEqual(this.compositeId, agentCompleteData.compositeId) && Intrinsics.areEqual(this.name, agentCompleteData.name) && Intrinsics.areEqual(this.rawQuery, agentCompleteData.rawQuery) && Intrinsics.areEqual(this.section, agentCompleteData.section) && Intrinsics.areEqual(this.category, agentCompleteData.category) && Intrinsics.areEqual(this.price, agentCompleteData.price) && Intrinsics.areEqual(this.location, agentCompleteData.location) && this.realEstateType == agentCompleteData.realEstateType && this.isEnabled == agentCompleteData.isEnabled && this.notificationFrequencyInHours == agentCompleteData.notificationFrequencyInHours && this.hasNewData == agentCompleteData.hasNewData && Intrinsics.areEqual(this.lastSeen, agentCompleteData.lastSeen);
    }

    public final int hashCode() {
        // Folds in id, name, raw query, section and category: each step multiplies the running
        // total by 31 and adds the next field's hash, or 0 for a null.
        int hashCode = ((((((((this.compositeId.hashCode() * 31) + (this.name != null ? this.name.hashCode() : 0)) * 31) + (this.rawQuery != null ? this.rawQuery.hashCode() : 0)) * 31) + (this.section != null ? this.section.hashCode() : 0)) * 31) + (this.category != null ? this.category.hashCode() : 0)) * 31;
        int hashCode2 = (hashCode + (this.price == null ? 0 : this.price.hashCode())) * 31;
        AgentLocation agentLocation = this.location;
        // The location term is added and the total multiplied by 31, then the transaction type's
        // hash is added without a null check, since the constructor guarantees a value.
        int hashCode3 = (((hashCode2 + (agentLocation != null ? agentLocation.hashCode() : 0)) * 31) + this.realEstateType.hashCode()) * 31;
        boolean z = this.isEnabled;
        // i starts at 1 and is cleared below when hasNewData is false, so it becomes that flag's 1
        // or 0 term.
        int i = 1;
        int i2 = z ? 1 : 0;
        if (i2 != 0) {
            i2 = 1;
        }
        int i3 = (hashCode3 + i2) * 31;
        int i4 = this.notificationFrequencyInHours;
        boolean z2 = this.hasNewData;
        if (!z2) {
            i = 0;
        }
        // Example: with i3 = 100, a 24-hour frequency and hasNewData true, i5 = ((100 + 24) * 31 +
        // 1) * 31 = 3845 * 31 = 119195, and a null lastSeen then adds 0.
        int i5 = (((i3 + i4) * 31) + i) * 31;
        Date date = this.lastSeen;
        return i5 + (date != null ? date.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder a = new StringBuilder("AgentCompleteData(compositeId=");
        a.append(this.compositeId);
        a.append(", name=");
        a.append((Object) this.name);
        a.append(", rawQuery=");
        a.append((Object) this.rawQuery);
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
        a.append(this.notificationFrequencyInHours);
        a.append(", hasNewData=");
        a.append(this.hasNewData);
        a.append(", lastSeen=");
        a.append(this.lastSeen);
        a.append(')');
        return a.toString();
    }
}
