/*
 * Immutable display model for one row in the agent list, holding text that has already been
 * formatted plus two status flags. equals compares all eleven fields, and hashCode combines the
 * same fields with the usual 31-multiplier scheme, so two items are equal exactly when every field
 * matches. The nested Section value groups a section's id and name, and takes part in both
 * methods.
 */
package app.agent3;

import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;

import kotlin.jvm.internal.Intrinsics;

public final class AgentItem {

    /**
     * Identity of the agent. It is matched against pendingAgentId when the list loads and passed
     * on when an agent is removed; hashCode requires it to be non-null.
     */
    public final AgentCompositeId compositeId;

    public final String name;

    public final AgentItem.Section section;

    public final String categoryName;

    public final String searchQuery;

    /**
     * Price range text produced by PriceRangeFormatter from the agent's optional lower and upper
     * bounds.
     */
    public final String formattedPrice;

    /**
     * Currency symbol for the country in compositeId, not an ISO code.
     */
    public final String currency;

    /**
     * Localized label for the notification interval, or null when the hour count matches no known
     * frequency.
     */
    public final String notificationFrequency;

    /**
     * Either the post office alone or the post office followed by ", " and a distance in km; null
     * when there is no location or no post office.
     */
    public final String formattedLocality;

    /**
     * Copied from the agent's enabled flag; the list callbacks send a request to change it.
     */
    public final boolean isActivated;

    public final boolean hasNewAds;

    /**
     * Value pair for an agent's section. Both fields are null when the agent has no section, yet
     * the Section object itself is still created.
     */
    public static final class Section {

        public final String id;
        public final String name;

        public Section(String id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Section)) {
                return false;
            } else {
                Section otherSection = (Section)other;
                // Two sections are equal only when both id and name match, and a null field equals
                // only another null field.
                if (!Intrinsics.areEqual(this.id, otherSection.id)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.name, otherSection.name);
                }
            }
        }

        @Override
        public int hashCode() {
            // Null fields count as 0. For example, id "a" (hash 97) with a null name gives 97 * 31
            // + 0 = 3007.
            int result = this.id == null ? 0 : this.id.hashCode();
            return result * 31 + (this.name == null ? 0 : this.name.hashCode());
        }

        @Override
        public String toString() {
            return "Section(id=" + (Object)this.id + ", name=" + this.name + ')';
        }
    }

    public AgentItem(AgentCompositeId compositeId, String name, AgentItem.Section section, String categoryName, String searchQuery, String formattedPrice, String currency, String notificationFrequency, String formattedLocality, boolean isActivated, boolean hasNewAds) {
        this.compositeId = compositeId;
        this.name = name;
        this.section = section;
        this.categoryName = categoryName;
        this.searchQuery = searchQuery;
        this.formattedPrice = formattedPrice;
        this.currency = currency;
        this.notificationFrequency = notificationFrequency;
        this.formattedLocality = formattedLocality;
        this.isActivated = isActivated;
        this.hasNewAds = hasNewAds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AgentItem)) {
            return false;
        } else {
            AgentItem otherItem = (AgentItem)other;
            // Fields are compared in declaration order, and the first mismatch returns false;
            // areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(this.compositeId, otherItem.compositeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, otherItem.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.section, otherItem.section)) {
                return false;
            } else if (!Intrinsics.areEqual(this.categoryName, otherItem.categoryName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.searchQuery, otherItem.searchQuery)) {
                return false;
            } else if (!Intrinsics.areEqual(this.formattedPrice, otherItem.formattedPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currency, otherItem.currency)) {
                return false;
            } else if (!Intrinsics.areEqual(this.notificationFrequency, otherItem.notificationFrequency)) {
                return false;
            } else if (!Intrinsics.areEqual(this.formattedLocality, otherItem.formattedLocality)) {
                return false;
            } else if (this.isActivated != otherItem.isActivated) {
                return false;
            } else {
                return this.hasNewAds == otherItem.hasNewAds;
            }
        }
    }

    @Override
    public int hashCode() {
        // compositeId and section are dereferenced directly, so both must be non-null here, while
        // the nullable strings contribute 0. The booleans add 1 for true and 0 for false at each
        // step.
        int result = this.compositeId.hashCode();
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + this.section.hashCode();
        result = result * 31 + (this.categoryName == null ? 0 : this.categoryName.hashCode());
        result = result * 31 + (this.searchQuery == null ? 0 : this.searchQuery.hashCode());
        result = result * 31 + (this.formattedPrice == null ? 0 : this.formattedPrice.hashCode());
        result = result * 31 + (this.currency == null ? 0 : this.currency.hashCode());
        result = result * 31 + (this.notificationFrequency == null ? 0 : this.notificationFrequency.hashCode());
        result = result * 31 + (this.formattedLocality == null ? 0 : this.formattedLocality.hashCode());
        result = result * 31 + (this.isActivated ? 1 : 0);
        return result * 31 + (this.hasNewAds ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists every field as name=value, with null fields printed as "null".
        return
                "AgentItem(" +
                        "compositeId=" + compositeId +
                        ", name=" + name +
                        ", section=" + section +
                        ", categoryName=" + categoryName +
                        ", searchQuery=" + searchQuery +
                        ", formattedPrice=" + formattedPrice +
                        ", currency=" + currency +
                        ", notificationFrequency=" + notificationFrequency +
                        ", formattedLocality=" + formattedLocality +
                        ", isActivated=" + isActivated +
                        ", hasNewAds=" + hasNewAds +
                        ')';
    }
}
