/*
 * Holds the ten values sent to create an agent as an immutable value object: the constructor
 * stores each argument in a public final field, and equals, hashCode and toString all read the
 * same ten fields in the same order. Two requests are equal exactly when every field matches, and
 * hashCode combines the same fields, so equal requests always hash alike. No argument is checked
 * for null; every field may be null, and each of the three methods handles that case.
 */
package app.agent;

import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import cz.alrenex.bazos.model.domain.searchoptions.SearchOptions;
import cz.alrenex.bazos.model.domain.TransactionType;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAgentRequest {
    public final AgentCompositeId compositeId;
    public final String name;
    public final String deviceId;
    public final String sectionId;
    public final String categoryId;
    public final SearchOptions searchOptions;
    public final AgentLocation location;
    public final AgentPrice price;
    public final TransactionType realEstateType;
    /**
     * Boxed Long, so it may be null; equals and hashCode treat null as its own value, not as zero.
     */
    public final Long notificationFrequency;

    public CreateAgentRequest(AgentCompositeId compositeId, String name, String deviceId, String sectionId, String categoryId, SearchOptions searchOptions, AgentLocation location, AgentPrice price, TransactionType realEstateType, Long notificationFrequency) {
        this.compositeId = compositeId;
        this.name = name;
        this.deviceId = deviceId;
        this.sectionId = sectionId;
        this.categoryId = categoryId;
        this.searchOptions = searchOptions;
        this.location = location;
        this.price = price;
        this.realEstateType = realEstateType;
        this.notificationFrequency = notificationFrequency;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        // The same instance short-circuits to true; any other object goes through the field
        // checks, which stop at the first mismatch.
        if (this != o) {
            if (!(o instanceof CreateAgentRequest)) {
                return false;
            }
            CreateAgentRequest createAgentRequest = (CreateAgentRequest) o;
            // Intrinsics.areEqual compares without failing on null: two nulls match, one null
            // against a non-null fails, and otherwise it calls equals on the first value.
            if (!Intrinsics.areEqual(this.compositeId, createAgentRequest.compositeId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, createAgentRequest.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deviceId, createAgentRequest.deviceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sectionId, createAgentRequest.sectionId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.categoryId, createAgentRequest.categoryId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchOptions, createAgentRequest.searchOptions)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.location, createAgentRequest.location)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.price, createAgentRequest.price)) {
                return false;
            }
            // realEstateType is an enum, so comparing references is enough and also handles null
            // on either side.
            if (this.realEstateType != createAgentRequest.realEstateType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.notificationFrequency, createAgentRequest.notificationFrequency)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Each field is folded in as h = h * 31 + fieldHash, with a null field counting as 0.
        // location and price are null-checked the same way, so either may be null.
        int hashCode = (((((((((((((((this.compositeId == null ? 0 : this.compositeId.hashCode()) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.deviceId == null ? 0 : this.deviceId.hashCode())) * 31) + (this.sectionId == null ? 0 : this.sectionId.hashCode())) * 31) + (this.categoryId == null ? 0 : this.categoryId.hashCode())) * 31) + (this.searchOptions == null ? 0 : this.searchOptions.hashCode())) * 31) + (this.location == null ? 0 : this.location.hashCode())) * 31) + (this.price == null ? 0 : this.price.hashCode())) * 31;
        // The running total already ends with a multiply by 31, so the enum and the Long are the
        // last two terms. For example, with every other field null and notificationFrequency 5L:
        // hashCode is 0, hashCode2 is (0 + 0) * 31 = 0, and the result is 5.
        TransactionType transactionType = this.realEstateType;
        int i = 0;
        int hashCode2 = (hashCode + (transactionType == null ? 0 : transactionType.hashCode())) * 31;
        Long l = this.notificationFrequency;
        // A null frequency leaves i at 0, the same null rule the earlier fields follow.
        if (l != null) {
            i = l.hashCode();
        }
        return hashCode2 + i;
    }

    @Override // java.lang.Object
    public String toString() {
        // Produces text such as CreateAgentRequest(compositeId=..., name=..., ...), with null
        // fields printed as null.
        StringBuilder sb = new StringBuilder();
        sb.append("CreateAgentRequest(compositeId=");
        sb.append(this.compositeId);
        sb.append(", name=");
        sb.append((Object) this.name);
        sb.append(", deviceId=");
        sb.append((Object) this.deviceId);
        sb.append(", sectionId=");
        sb.append((Object) this.sectionId);
        sb.append(", categoryId=");
        sb.append((Object) this.categoryId);
        sb.append(", searchOptions=");
        sb.append(this.searchOptions);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", realEstateType=");
        sb.append(this.realEstateType);
        sb.append(", notificationFrequency=");
        sb.append(this.notificationFrequency);
        sb.append(')');
        return sb.toString();
    }
}
