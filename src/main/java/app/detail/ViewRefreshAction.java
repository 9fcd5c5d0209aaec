/*
 * Asks the first view argument to refresh and ignores the second. It holds no state, so the single
 * INSTANCE is reused for every call.
 */
package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;;

public final class ViewRefreshAction extends Lambda implements Function2 {
    public static final ViewRefreshAction INSTANCE = new ViewRefreshAction();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdDetailView adDetailView = (AdDetailView) obj;
        AdDetailView adDetailView2 = (AdDetailView) obj2;
        adDetailView.refresh();
        return Unit.INSTANCE;
    }

    public ViewRefreshAction() {
        super(2);
    }
}
