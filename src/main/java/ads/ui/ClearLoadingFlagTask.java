/*
 * Resets presenter.loadingMore; AdsPresenterMapper posts it 5000 ms after a load failure so paging
 * can resume.
 */
package ads.ui;

import cz.alrenex.bazos.screens.base.ads.BaseAdsPresenter;

public final class ClearLoadingFlagTask implements Runnable {
    public final BaseAdsPresenter presenter;

    public ClearLoadingFlagTask(BaseAdsPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.loadingMore = false;
    }
}
