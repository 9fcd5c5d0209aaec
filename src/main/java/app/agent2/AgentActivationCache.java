package app.agent2;

import app.agent.AgentActivation;
import app.agent.AgentBasicData;
import app.analytics.VariantHolder;
import app.common2.NowProvider;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the last synced agent list and the time of that sync. A null syncTime makes the next
 * non-forced sync go to the network.
 */
public final class AgentActivationCache {
    public final NowProvider dateProvider;
    public final VariantHolder cache;
    public org.threeten.bp.c_2 syncTime;

    public AgentActivationCache(NowProvider dateProvider) {
        this.dateProvider = dateProvider;
        this.cache = new VariantHolder(21);
    }

    /**
     * Replaces the cached agent matching the activation's id with a copy carrying the new active flag.
     */
    public final void updateActivation(AgentActivation activation) {
        ArrayList<AgentBasicData> newList = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(
                        (List) this.cache.first,
                        10
                )
        );
        // Rebuilds the whole list in the original order. Every entry with a matching id is
        // replaced, not only the first. Other entries are added as they are.
        for (AgentBasicData original : (Iterable<AgentBasicData>) (List) this.cache.first) {
            if (Intrinsics.areEqual(original.compositeId, activation.compositeId)) {
                AgentCompositeId compositeId = original.compositeId;
                Intrinsics.checkNotNullParameter(compositeId, "compositeId");
                Intrinsics.checkNotNullParameter(original.realEstateType, "realEstateType");
                // Every field except active is copied from the original entry.
                original = new AgentBasicData(
                        compositeId,
                        original.name,
                        original.query,
                        original.searchOptions,
                        original.section,
                        original.category,
                        original.price,
                        original.location,
                        original.realEstateType,
                        activation.active,
                        original.count
                );
            }
            newList.add(original);
        }

        this.cache.setItems(newList);
    }
}
