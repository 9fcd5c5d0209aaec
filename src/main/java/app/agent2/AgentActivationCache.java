/*
 * Keeps the in-memory agent list that AgentRepositoryImpl reads and edits, and publishes each
 * replacement of that list on itemsSubject. syncTime records when the list last came from a sync.
 * AgentRepositoryImpl.sync compares syncTime with dateProvider to decide whether a refresh is
 * needed, and a null value never counts as fresh.
 */
package app.agent2;

import app.agent.AgentActivation;
import app.agent.AgentBasicData;
import app.common2.NowProvider;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AgentActivationCache {
    public final NowProvider dateProvider;
    /**
     * Starts empty. Because itemsSubject is created without a value, its subscribers receive
     * nothing until the first setItems or explicit onNext.
     */
    public List<AgentBasicData> items = Collections.emptyList();
    public final BehaviorSubject<List<AgentBasicData>> itemsSubject = BehaviorSubject.create();
    /**
     * Stays null until a sync stores a time; clearCache and the sync error path set it back to
     * null.
     */
    public org.threeten.bp.Instant syncTime;

    public AgentActivationCache(NowProvider dateProvider) {
        this.dateProvider = dateProvider;
    }

    /**
     * Stores the list and publishes it to itemsSubject.
     */
    public final void setItems(List<AgentBasicData> list) {
        // Every call emits, even when the new list equals the old one.
        this.items = list;
        this.itemsSubject.onNext(list);
    }

    /**
     * Replaces the cached agent matching the activation's id with a copy carrying the new active flag.
     */
    public final void updateActivation(AgentActivation activation) {
        // The initial capacity equals the current list size, because the list is copied element
        // for element.
        ArrayList<AgentBasicData> newList = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(
                        this.items,
                        10
                )
        );
        for (AgentBasicData original : (Iterable<AgentBasicData>) this.items) {
            // Every entry with an equal id is replaced, so duplicate ids all get the new flag.
            // With no match, the unchanged copy is still published.
            if (Intrinsics.areEqual(original.compositeId, activation.compositeId)) {
                AgentCompositeId compositeId = original.compositeId;
                Intrinsics.checkNotNullParameter(compositeId, "compositeId");
                Intrinsics.checkNotNullParameter(original.realEstateType, "realEstateType");
                original = new AgentBasicData(
                        compositeId,
                        original.name,
                        original.rawQuery,
                        original.searchOptions,
                        original.section,
                        original.category,
                        original.price,
                        original.location,
                        original.realEstateType,
                        activation.isActive,
                        original.notificationFrequencyInHours
                );
            }
            newList.add(original);
        }

        setItems(newList);
    }
}
