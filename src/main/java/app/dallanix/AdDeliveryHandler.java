/*
 * A two-argument callback that ignores the ad and tells the AdAddedView to refresh its delivery.
 * INSTANCE is one shared, stateless copy.
 */
package app.dallanix;

import cz.alrenex.bazos.model.domain.Ad;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AdDeliveryHandler extends Lambda<Unit> implements Function2<AdAddedView, Ad, Unit> {

    public static final AdDeliveryHandler INSTANCE = new AdDeliveryHandler();

    public AdDeliveryHandler() {
        super(2);
    }

    @Override
    public Unit invoke(AdAddedView adAddedView, Ad ad) {
        adAddedView.refreshDelivery();
        return Unit.INSTANCE;
    }
}
