/*
 * Wraps an AdsBaseFragment as a one-argument function over an Ad, and the mode picks what the call
 * does. Mode 0 opens the ad's detail screen and returns Unit. Any other mode returns a Boolean
 * from canOpenAd.
 */
package ads.ui;

import kotlin.jvm.functions.Function1;
import cz.alrenex.bazos.model.domain.Ad;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AdClickCallback implements Function1 {
    /**
     * 0 selects openAdDetail; every other value selects the canOpenAd check.
     * EpoxyControllerInitializer creates one instance with 0 and one with 1.
     */
    public final int mode;
    public final AdsBaseFragment owner;

    public AdClickCallback(AdsBaseFragment adsBaseFragment, int i) {
        super();
        mode = i;
        owner = adsBaseFragment;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (mode) {
            case 0: {
                AdsBaseFragment fragment = owner;
                Ad it = (Ad) argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                fragment.openAdDetail(it);
                return Unit.INSTANCE;
            }
            default: {
                AdsBaseFragment fragment = owner;
                Ad it = (Ad) argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Boxed to a Boolean because Function1 returns Object.
                return Boolean.valueOf(fragment.canOpenAd(it));
            }
        }
    }
}
