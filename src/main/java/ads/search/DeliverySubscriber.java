/*
 * Handles the end of an ad load, taking the view and the LoadState. It clears the presenter's
 * reloading flag, stops the refresh spinner and shows the presenter's current ads. It then turns
 * off the loading indicator and passes on endReached. On an error it logs it, shows a snackbar and
 * holds loadingMore for a 5-second delay.
 */
package ads.search;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.screens.ads.AdsPresenter;
import cz.alrenex.bazos.screens.base.ads.BaseAdsPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.state.LoadState;

import ads.ui.AdsView;

public final class DeliverySubscriber extends Lambda implements Function2 {
    public final AdsPresenter presenter;

    @Override
    public Object invoke(Object first, Object second) {
        AdsDelivery view = (AdsDelivery) first;
        LoadState it = (LoadState) second;

        BaseAdsPresenter basePresenter = this.presenter;
        basePresenter.reloading = false;
        // The spinner is only reset when it is running, which leaves an idle view untouched.
        if (view.isRefreshing()) {
            view.setRefreshing(false);
        }

        AdsView.AdsViewDefaults.showAds(view, this.presenter.getAds(), null, 2, null);
        view.setLoading(false);
        view.setEndReached(this.presenter.endReached);
        if (it instanceof LoadState.Error) {
            ((LoadState.Error) it).getError().printStackTrace();
            view.showSnack(R.string.favorites_error);
            // loadingMore stays true at least until the ClearLoadingFlagTask posted next runs on
            // the main looper 5000 ms later.
            this.presenter.loadingMore = true;
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new ads.ui.ClearLoadingFlagTask(this.presenter), 5000L);
            // The offline panel appears only when no ads are shown and the error is an
            // IOException, such as a socket timeout. If ads are already listed, the snackbar alone
            // reports the failure.
            if (this.presenter.getAds().isEmpty() && ((LoadState.Error) it).getError() instanceof java.io.IOException) {
                view.showOffline();
            }
        }

        return Unit.INSTANCE;
    }

    public DeliverySubscriber(AdsPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }
}
