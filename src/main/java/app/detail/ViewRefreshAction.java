package app.detail;

/**
 * Shared stateless instance that only asks the view to refresh.
 */
public final class ViewRefreshAction extends sd.k_2 implements rd.p_2 {
    public static final ViewRefreshAction INSTANCE = new ViewRefreshAction();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdDetailView adDetailView = (AdDetailView) obj;
        AdDetailView adDetailView2 = (AdDetailView) obj2;
        adDetailView.refresh();
        return id.i_2.a;
    }

    public ViewRefreshAction() {
        super(2);
    }
}
