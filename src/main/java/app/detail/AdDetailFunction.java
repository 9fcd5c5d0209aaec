/*
 * Packs three RxJava steps of the ad detail presenter into one Function, and kind chooses the step
 * on every apply. Kind 0 takes a loaded ad and returns a Single that marks it as favorite or not.
 * Kind 1 takes the list of contacted ads and returns a Completable. Any other kind stores the
 * given ad on the presenter. Every step reads or writes presenter.ad, so the presenter's current
 * ad is state shared between them.
 */
package app.detail;

import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.AdCompositeId;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.screens.detail.AdDetailPresenter;

import app.actions.AdRepository;
import app.common2.Optional;

import java.util.List;
import app.state.ContactedAd;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class AdDetailFunction implements Function {
    public final int kind;
    public final AdDetailPresenter presenter;

    public AdDetailFunction(AdDetailPresenter adDetailPresenter, int kind) {
        this.kind = kind;
        this.presenter = adDetailPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                AdDetailPresenter adDetailPresenter = this.presenter;
                Ad ad = (Ad) obj;
                int photoIndex = AdDetailPresenter.DEFAULT_PHOTO_INDEX;
                AdRepository favoriteAdRepository = adDetailPresenter.getFavoriteAdRepository();
                // The favorite lookup uses the presenter's current ad id and the selected country,
                // not the incoming ad, yet the incoming ad is the one that gets flagged.
                Ad ad2 = adDetailPresenter.ad;
                long adId = ad2.adId;
                Country selectedCountry = adDetailPresenter.getSelectedCountry();
                Single isFavorite = favoriteAdRepository.getAdDetail(new AdCompositeId(adId, selectedCountry));
                // A non-null value in the Optional means the repository holds this ad, so favorite
                // becomes true; the same ad object is returned after the change.
                Function<Optional, Ad> applyDispatcher = optional -> { ad.setFavorite(optional.value != null); return ad; };
                return isFavorite.map(applyDispatcher);
            case 1:
                AdDetailPresenter adDetailPresenter2 = this.presenter;
                List list = (List) obj;
                int photoIndex2 = AdDetailPresenter.DEFAULT_PHOTO_INDEX;
                Completable contacted;
                // Only at exactly 1000 entries is the first contacted entry deleted before
                // ActionClickHandler runs; any other size, such as 999 or 1001, goes straight to
                // observeContacted for the current ad.
                if (list.size() == 1000) {
                    contacted = adDetailPresenter2.getContactedAdLocalDataSource().deleteItem((ContactedAd) CollectionsKt.first(list)).andThen(new ActionClickHandler(adDetailPresenter2));
                } else {
                    Ad ad3 = adDetailPresenter2.ad;
                    contacted = adDetailPresenter2.observeContacted(ad3);
                }
                return contacted;
            default:
                AdDetailPresenter adDetailPresenter3 = this.presenter;
                Ad ad4 = (Ad) obj;
                int photoIndex3 = AdDetailPresenter.DEFAULT_PHOTO_INDEX;
                // Returns Unit so this step fits where the Function has to produce a value.
                adDetailPresenter3.ad = ad4;
                return Unit.INSTANCE;
        }
    }
}
