/*
 * Pushes the presenter's current ad to a view: called with two views, it calls showAd on the first
 * and ignores the second. The ad is read at call time, so it reflects any later change to
 * presenter.ad.
 */
package app.detail;

import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.screens.detail.AdDetailPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AdDisplayAction extends Lambda implements Function2 {
    public final AdDetailPresenter presenter;

    public AdDisplayAction(AdDetailPresenter adDetailPresenter) {
        super(2);
        this.presenter = adDetailPresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdDetailView adDetailView = (AdDetailView) obj;
        AdDetailView adDetailView2 = (AdDetailView) obj2;
        Ad ad = this.presenter.ad;
        adDetailView.showAd(ad);
        return Unit.INSTANCE;
    }
}
