package cz.alrenex.bazos.screens.added;

import cz.alrenex.bazos.model.domain.Ad;

import id.Unit;

import rd.Function1;
import rd.Function2;

import sd.Intrinsics;
import sd.Lambda;

import app.dallanix.AdAddedView;

/**
 * Success callback for subscribeAd. It ignores the view and forwards the delivered ad to the
 * caller's function.
 */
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
        Intrinsics.e(adAddedView, "$this$subscribeDelivery");
        Intrinsics.e(ad, "it");
        this.$callback.invoke(ad);
        return Unit.INSTANCE;
    }
}
