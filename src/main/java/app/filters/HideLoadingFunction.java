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
 * Two-argument callback that switches the loading indicator off. It always returns Unit.INSTANCE.
 */
public final class HideLoadingFunction extends Lambda implements Function2 {
    /**
     * Holds no state, so this one shared instance can be reused.
     */
    public static final HideLoadingFunction INSTANCE = new HideLoadingFunction();

    @Override
    public Object invoke(Object receiver, Object it) {
        // Both arguments must be FiltersView instances, or the cast throws ClassCastException.
        FiltersView filtersView = (FiltersView) receiver;
        invoke(filtersView, (FiltersView) it);
        return Unit.INSTANCE;
    }

    public HideLoadingFunction() {
        // Declares an arity of two to the Kotlin Lambda base.
        super(2);
    }

    public void invoke(FiltersView $this$onViewReady, FiltersView it) {
        Intrinsics.checkNotNullParameter($this$onViewReady, "$this$onViewReady");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the receiver is acted on; the second argument is just null-checked.
        $this$onViewReady.setLoading(false);
    }
}
