/*
 * Set subtraction of a single element that returns a new insertion-ordered set.
 */
package app.collections;

import cc.CollectionsBase;
import ec.ViewExtensions;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SetOpsKt extends CollectionsBase {

    /** Returns a copy of the set without the first element equal to {@code t}. */
    public static final <T> Set<T> minusElement(Set<? extends T> set, T t) {
        Intrinsics.checkNotNullParameter(set, "$this$minus");
        // Capacity is based on the full input size, since at most one element is dropped.
        LinkedHashSet linkedHashSet = new LinkedHashSet(ViewExtensions.mapCapacity(set.size()));
        // Records whether a matching element has already been skipped, so later equal elements are
        // kept.
        boolean z = false;
        for (T t2 : set) {
            boolean z2 = true;
            // z2 is true only for the first element equal to t, e.g. {1,2,3} minus 2 gives {1,3}.
            if (z || !Intrinsics.areEqual(t2, t)) {
                z2 = false;
            } else {
                z = true;
            }
            if (!z2) {
                linkedHashSet.add(t2);
            }
        }
        return linkedHashSet;
    }
}
