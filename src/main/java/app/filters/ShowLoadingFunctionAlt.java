package app.filters;

import rd.p_2;

import sd.k_2;

/**
 * Behaves exactly like ShowLoadingFunction, with its own separate singleton. It always returns
 * id.i_2.a.
 */
public final class ShowLoadingFunctionAlt extends k_2 implements p_2 {
    public static final ShowLoadingFunctionAlt INSTANCE = new ShowLoadingFunctionAlt();

    @Override
    public Object invoke(Object receiver, Object it) {
        FiltersView filtersView = (FiltersView) receiver;
        invoke(filtersView, (FiltersView) it);
        return id.i_2.a;
    }

    public ShowLoadingFunctionAlt() {
        super(2);
    }

    /**
     * Both arguments must be non-null. Only the receiver's loading flag is set to true.
     */
    public void invoke(FiltersView $this$onViewReady, FiltersView it) {
        sd.i_2.e($this$onViewReady, "$this$onViewReady");
        sd.i_2.e(it, "it");
        $this$onViewReady.setLoading(true);
    }
}
