package ads.search;

import kotlin.Unit;

import common.BaseAdsView;

/**
 * View contract for ad loading: BaseAdsView plus a text message and retryClicks.
 */
public interface AdsDelivery extends BaseAdsView {
    void showMessage(String message);

    gc.p_2<Unit> retryClicks();
}
