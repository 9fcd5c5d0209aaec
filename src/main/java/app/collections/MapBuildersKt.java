/*
 * Builds insertion-ordered maps from varargs pairs, iterables of pairs and other maps, sizing each
 * new LinkedHashMap with the inherited mapCapacity helper. Empty inputs to mapOf and both toMap
 * overloads return the shared EmptyMap, and a one-element collection or map becomes a single-entry
 * map. putAll and putAllInto do the copying for the other builders.
 */
package app.collections;

import ec.ViewExtensions;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public class MapBuildersKt extends ViewExtensions {
    public static final <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairArr) {
        // Only mapOf returns the shared EmptyMap for no pairs; mutableMapOf always allocates a
        // fresh LinkedHashMap, even when empty.
        if (pairArr.length > 0) {
            Map<K, V> map = new LinkedHashMap<>(mapCapacity(pairArr.length));
            putAll(map, pairArr);
            return map;
        }
        return EmptyMap.INSTANCE;
    }

    public static final <K, V> Map<K, V> mutableMapOf(Pair<? extends K, ? extends V>... pairArr) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>(mapCapacity(pairArr.length));
        putAll(map, pairArr);
        return map;
    }

    public static final <K, V> void putAll(Map<? super K, ? super V> map, Pair<? extends K, ? extends V>[] pairArr) {
        for (Pair<? extends K, ? extends V> pair2 : pairArr) {
            // Later pairs replace earlier values for equal keys, so (a,1),(a,2) yields {a=2} with
            // a keeping its first position.
            map.put(pair2.first, pair2.second);
        }
    }

    public static final <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> iterable) {
        // An Iterable that is not a Collection is copied element by element.
        if (!(iterable instanceof Collection)) {
            return putAllInto(iterable, new LinkedHashMap<K, V>());
        }
        Collection collection = (Collection) iterable;
        int size = collection.size();
        if (size == 0) {
            return EmptyMap.INSTANCE;
        }
        if (size == 1) {
            // The single element is read through the iterator, so any Collection type works.
            Pair<? extends K, ? extends V> pair = iterable.iterator().next();
            Intrinsics.checkNotNullParameter(pair, "pair");
            // Collections.singletonMap is immutable, so the one-element result cannot be modified
            // by callers.
            Map<K, V> singletonMap = Collections.singletonMap(pair.first, pair.second);
            Intrinsics.checkNotNullExpressionValue(singletonMap, "java.util.Collections.si\u2026(pair.first, pair.second)");
            return singletonMap;
        }
        // Size is known here, so the map is presized; the non-Collection path above cannot do
        // this.
        Map<K, V> map = new LinkedHashMap<>(mapCapacity(collection.size()));
        putAllInto(iterable, map);
        return map;
    }

    public static final <K, V, M extends Map<? super K, ? super V>> M putAllInto(Iterable<? extends Pair<? extends K, ? extends V>> iterable, M m) {
        Iterator<? extends Pair<? extends K, ? extends V>> it = iterable.iterator();
        while (it.hasNext()) {
            Pair<? extends K, ? extends V> next = it.next();
            m.put(next.first, next.second);
        }
        return m;
    }

    public static final <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        int size = map.size();
        if (size == 0) {
            return EmptyMap.INSTANCE;
        }
        if (size == 1) {
            return toSingletonMap(map);
        }
        // Copying into a LinkedHashMap keeps the source map's iteration order.
        return new LinkedHashMap(map);
    }
}
