/*
 * Wraps a one-argument callback on Ad as the two-argument form the delivery subscription expects.
 * The view argument is checked and then ignored, and only the Ad reaches the callback.
 */
package cz.alrenex.bazos.screens.added;

import cz.alrenex.bazos.model.domain.Ad;




import app.dallanix.AdAddedView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeliveryHandler extends Lambda implements Function2 {
    public final Function1<Ad, Unit> $callback;

    public DeliveryHandler(Function1<? super Ad, Unit> function1) {
        super(2);
        this.$callback = (Function1<Ad, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AdAddedView adAddedView = (AdAddedView) obj;
        Ad ad = (Ad) obj2;
        // A null view or a null Ad throws here, so the callback is never called with null.
        Intrinsics.checkNotNullParameter(adAddedView, "$this$subscribeDelivery");
        Intrinsics.checkNotNullParameter(ad, "it");
        this.$callback.invoke(ad);
        return Unit.INSTANCE;
    }
}
