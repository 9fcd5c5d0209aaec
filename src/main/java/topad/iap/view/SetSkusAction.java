package topad.iap.view;

import app.billing.Inventory;
import rd.Function2;
import sd.Intrinsics;
import sd.Lambda;
import id.Unit;

/**
 * Pushes the SKU details held by the captured Inventory into the view. The second argument is only
 * null-checked.
 */
public final class SetSkusAction extends Lambda implements Function2 {

    public final Inventory skus;

    @Override
    public Object invoke(final Object o, final Object o2) {
        final TopAdIapView view = (TopAdIapView) o;
        Intrinsics.e((Object) view, "$this$onViewReady");
        Intrinsics.e(o2, "it");
        // The list is handed over as-is; the view feeds it to its epoxy controller.
        view.setSkus(this.skus.skuDetails);
        return Unit.INSTANCE;
    }

    public SetSkusAction(final Inventory skus) {
        super(2);
        this.skus = skus;
    }
}
