package app.filters;

import rd.p_2;

import sd.k_2;

/**
 * Two-argument callback that switches the loading indicator on. It always returns id.i_2.a.
 */
public final class ShowLoadingFunction extends k_2 implements p_2 {
    public static final ShowLoadingFunction INSTANCE = new ShowLoadingFunction();

    @Override
    public Object invoke(Object receiver, Object it) {
        FiltersView filtersView = (FiltersView) receiver;
        invoke(filtersView, (FiltersView) it);
        return id.i_2.a;
    }

    public ShowLoadingFunction() {
        super(2);
    }

    /**
     * Both arguments must be non-null. Only the receiver's loading flag changes.
     */
    public void invoke(FiltersView $this$onViewReady, FiltersView it) {
        sd.i_2.e($this$onViewReady, "$this$onViewReady");
        sd.i_2.e(it, "it");
        $this$onViewReady.setLoading(true);
    }
}
