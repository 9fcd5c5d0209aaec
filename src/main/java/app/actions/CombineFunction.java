/*
 * Combines pairs of RxJava values, and the integer kind fixed at construction picks the behavior.
 * Kind 0 takes two section lists. It returns the first list's sections in their order, and each is
 * copied with the alphabetOrder of the section that has the same id in the second list. Every
 * other kind wraps an Ad and a List in a Pair. The two shared instances cover kinds 0 and 1.
 */
package app.actions;

import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.Section;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiFunction;

public final class CombineFunction implements BiFunction {

    public static final CombineFunction sectionMerger = new CombineFunction(0);
    public static final CombineFunction adCombiner = new CombineFunction(1);

    /**
     * Picks the branch in a: 0 merges the section orders, and any other value builds a Pair.
     */
    public final int kind;

    public CombineFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return a(obj, obj2);
    }

    public final Object a(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                List sectionsWithApiOrder = (List) obj;
                List sectionsWithAlphabeticalOrder = (List) obj2;
                Intrinsics.checkNotNullParameter(sectionsWithApiOrder, "sectionsWithApiOrder");
                Intrinsics.checkNotNullParameter(sectionsWithAlphabeticalOrder, "sectionsWithAlphabeticalOrder");
                // Sized to the first list up front, because exactly one copy is added for each of
                // its sections.
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sectionsWithApiOrder, 10));
                for (Object item : sectionsWithApiOrder) {
                    Section section = (Section) item;
                    // Scans linearly for the first section with an equal id, so a duplicate id in
                    // the second list resolves to its earliest entry. A full scan per item makes
                    // the cost the product of the two list sizes.
                    Iterator iterator = sectionsWithAlphabeticalOrder.iterator();
                    Object match;
                    while (true) {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        } else {
                            match = iterator.next();
                            if (Intrinsics.areEqual(((Section) match).id, section.id)) {
                                break;
                            }
                        }
                    }
                    Section secondSection = (Section) match;
                    // Example: first list [A, B], second list [B with alphabetOrder 3]; A gets
                    // null and B gets 3.
                    destination.add(Section.copy$default(section, null, null, null, null, null, secondSection == null ? null : secondSection.alphabetOrder, 31));
                }
                return destination;
            default:
                return new Pair<>((Ad) obj, (List) obj2);
        }
    }
}
