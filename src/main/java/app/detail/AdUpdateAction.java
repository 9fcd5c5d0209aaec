/*
 * Removes the presenter's current ad from the favorites repository when invoked and returns
 * whatever removeFavorite returns. The key is built from the current ad id and the selected
 * country, read at call time, the same way AdFetchAction builds it for addFavorite, so both act on
 * the same key.
 */
package app.detail;

import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.AdCompositeId;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.screens.detail.AdDetailPresenter;

import app.actions.AdRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdUpdateAction extends Lambda implements Function0 {
    public final AdDetailPresenter presenter;

    public AdUpdateAction(AdDetailPresenter adDetailPresenter) {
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
        return favoriteAdRepository.removeFavorite(new AdCompositeId(adId, selectedCountry));
    }
}
