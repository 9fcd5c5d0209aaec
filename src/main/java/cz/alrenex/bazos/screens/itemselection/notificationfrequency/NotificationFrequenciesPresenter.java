/*
 * Picker of notification frequencies. The items come from the fixed NotificationFrequency.ALL list
 * rather than a request. Each item is keyed by the frequency's toString and labelled by its text
 * resource, and the one whose key equals the selected key is marked. The picker has no "all"
 * entry, and the list is emitted once through Observable.just.
 */
package cz.alrenex.bazos.screens.itemselection.notificationfrequency;

import app.bridge.StringResolver;
import app.itemselection.Item;

import cz.alrenex.bazos.model.NotificationFrequency;
import cz.alrenex.bazos.screens.itemselection.ItemSelectionPresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationFrequenciesPresenter extends ItemSelectionPresenter {
    @Override
    public Integer getAllItemsTitleRes() {
        return null;
    }

    @Override
    public Observable<List<Item>> loadItems() {
        Iterable<NotificationFrequency> all = NotificationFrequency.ALL;
        // The size hint is ALL's size when it is a Collection, and 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(all, 10));
        for (NotificationFrequency notificationFrequency : all) {
            String frequencyKey = notificationFrequency.toString();
            StringResolver stringResolver = this.resourceRetriever;
            // resourceRetriever is set in the base onCreate; calling this before then throws.
            if (stringResolver != null) {
                arrayList.add(new Item(frequencyKey, stringResolver.getString(notificationFrequency.getDisplayedTextResource()), Intrinsics.areEqual(this.selectedItemKey, notificationFrequency.toString())));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                throw null;
            }
        }
        Observable<List<Item>> just = Observable.just(arrayList);
        Intrinsics.checkNotNullExpressionValue(just, "just(items)");
        return just;
    }
}
