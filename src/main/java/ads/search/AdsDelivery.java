package ads.search;

import cz.alrenex.bazos.model.domain.Ad;
import kotlin.Unit;

import io.reactivex.Observable;
import ads.ui.AdsView;

/**
 * View contract for ad loading: AdsView plus a text message and clearSearchClicks.
 */
public interface AdsDelivery extends AdsView {
    void clearSearch(String query);

    Observable<Unit> clearSearchClicks();

    void showFavoriteAddedSnackbar(int adId);

    void showFavoriteRemovedSnackbar(int adId);

    /**
     * A long press on an ad; true when it was handled.
     */
    boolean onAdLongClicked(Ad ad);

    /**
     * No ads could be loaded for want of a connection: the no-internet panel with its refresh
     * button instead of the empty text.
     */
    void showOffline();
}
