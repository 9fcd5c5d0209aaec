/*
 * Adds the presenter's current ad to the favorites repository when invoked and returns whatever
 * addFavorite returns. The key pairs the ad id with the presenter's selected country, and both are
 * read at call time, so the same id under another country gives a different key.
 */
package app.detail;

import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.AdCompositeId;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.screens.detail.AdDetailPresenter;

import app.actions.AdRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdFetchAction extends Lambda implements Function0 {
    public final AdDetailPresenter presenter;

    public AdFetchAction(AdDetailPresenter adDetailPresenter) {
        super(0);
        this.presenter = adDetailPresenter;
    }

    @Override
    public final Object invoke() {
        AdRepository favoriteAdRepository = this.presenter.getFavoriteAdRepository();
        AdDetailPresenter adDetailPresenter = this.presenter;
        Ad ad = adDetailPresenter.ad;
        long adId = ad.adId;
        Country selectedCountry = adDetailPresenter.getSelectedCountry();
        return favoriteAdRepository.addFavorite(new AdCompositeId(adId, selectedCountry));
    }
}
