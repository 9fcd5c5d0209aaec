/*
 * Trims a list to its first count items, for use as an RxJava mapping function. A shorter list
 * comes back whole, and a negative count makes Kotlin's take throw.
 */
package app.actions;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class TakeFirstFunction implements Function {

    public final int count;

    public TakeFirstFunction(int count) {
        this.count = count;
    }

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.take(it, count);
    }

}
