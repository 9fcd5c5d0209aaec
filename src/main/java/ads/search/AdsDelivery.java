package ads.search;

import kotlin.Unit;

import common.BaseAdsView;
import io.reactivex.Observable;

/**
 * View contract for ad loading: BaseAdsView plus a text message and retryClicks.
 */
public interface AdsDelivery extends BaseAdsView {
    void showMessage(String message);

    Observable<Unit> retryClicks();
}
