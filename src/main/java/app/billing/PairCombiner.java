/*
 * Combines two emitted lists into an Inventory, with the first list as SKU details and the second
 * list after it.
 */
package app.billing;

import java.util.List;
import io.reactivex.functions.BiFunction;

public final class PairCombiner<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object t1, Object t2) {
        List mutable = (List) t2;
        List skuDetails = (List) t1;
        return new Inventory(skuDetails, mutable);
    }
}
