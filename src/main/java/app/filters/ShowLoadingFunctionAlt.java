/*
 * A stateless Kotlin Function2 whose generic invoke casts both arguments to FiltersView and
 * forwards them to the typed overload.
 */
package app.filters;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Behaves exactly like ShowLoadingFunction, with its own separate singleton. It always returns
 * Unit.INSTANCE.
 */
public final class ShowLoadingFunctionAlt extends Lambda implements Function2 {
    /**
     * A separate instance from ShowLoadingFunction.INSTANCE, so the two are not equal by
     * reference.
     */
    public static final ShowLoadingFunctionAlt INSTANCE = new ShowLoadingFunctionAlt();

    @Override
    public Object invoke(Object receiver, Object it) {
        // Both arguments must be FiltersView instances, or the cast throws ClassCastException.
        FiltersView filtersView = (FiltersView) receiver;
        invoke(filtersView, (FiltersView) it);
        return Unit.INSTANCE;
    }

    public ShowLoadingFunctionAlt() {
        // Declares an arity of two to the Kotlin Lambda base.
        super(2);
    }

    public void invoke(FiltersView $this$onViewReady, FiltersView it) {
        Intrinsics.checkNotNullParameter($this$onViewReady, "$this$onViewReady");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the receiver is acted on; the second argument is just null-checked.
        $this$onViewReady.setLoading(true);
    }
}
