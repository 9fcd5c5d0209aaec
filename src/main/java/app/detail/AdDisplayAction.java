package app.detail;

import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.screens.detail.AdDetailPresenter;

/**
 * Shows the ad the presenter holds at invoke time on the first view argument.
 */
public final class AdDisplayAction extends sd.k_2 implements rd.p_2 {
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
        return id.i_2.a;
    }
}
