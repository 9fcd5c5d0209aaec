package app.dallanix;

import app.adtype.IntentUtilsKt;

import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.Url;

import rd.l_2;

import sd.k_2;

/**
 * Shares the ad's link; an ad without a url does nothing and still returns normally.
 */
public final class OpenUrlAction extends k_2 implements l_2 {
    public final AdAddedFragment fragment;

    public OpenUrlAction(AdAddedFragment adAddedFragment) {
        super(1);
        this.fragment = adAddedFragment;
    }

    @Override
    public Object invoke(Object o) {
        Ad ad = (Ad) o;
        sd.i_2.e(ad, "it");
        Url url = ad.url;
        if (url != null) {
            IntentUtilsKt.shareLink(this.fragment, url);
        }
        return id.i_2.a;
    }
}
