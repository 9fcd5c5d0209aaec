/*
 * Pushes one loaded Inventory's SKU list into the view. It captures the Inventory when it is built
 * and applies it later, when invoked with the view.
 */
package topad.iap.view;

import app.billing.Inventory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetSkusAction extends Lambda implements Function2 {

    public final Inventory skus;

    @Override
    public Object invoke(final Object o, final Object o2) {
        final TopAdIapView view = (TopAdIapView) o;
        Intrinsics.checkNotNullParameter((Object) view, "$this$onViewReady");
        Intrinsics.checkNotNullParameter(o2, "it");
        // This goes to TopAdIapFragment.setSkus, which throws if its list controller is not
        // created yet.
        view.setSkus(this.skus.skuDetails);
        return Unit.INSTANCE;
    }

    public SetSkusAction(final Inventory skus) {
        super(2);
        this.skus = skus;
    }
}
