/*
 * Callback run with the presenter's ad for the share button. It passes the ad's URL and the owning
 * fragment to shareLink, does nothing when the ad has no URL, and always returns Unit.
 */
package app.dallanix;

import app.adtype.IntentUtilsKt;

import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.Url;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenUrlAction extends Lambda implements Function1 {
    public final AdAddedFragment fragment;

    public OpenUrlAction(AdAddedFragment adAddedFragment) {
        super(1);
        this.fragment = adAddedFragment;
    }

    @Override
    public Object invoke(Object o) {
        Ad ad = (Ad) o;
        Intrinsics.checkNotNullParameter(ad, "it");
        Url url = ad.getUrl();
        if (url != null) {
            IntentUtilsKt.shareLink(this.fragment, url);
        }
        return Unit.INSTANCE;
    }
}
