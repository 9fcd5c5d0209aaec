package ads.search;

import cz.alrenex.bazos.screens.base.ads.BaseAdsPresenter;

import factories.Factory;
import io.reactivex.disposables.Disposable;

/**
 * Loads the next page of a paged ad list. It is the presenter's restartable 1, started by
 * startAdsLoading: the presenter knows its source, page size and offset.
 */
public final class LoadAdsAction implements Factory<Disposable> {
    public final BaseAdsPresenter<?> presenter;

    public LoadAdsAction(BaseAdsPresenter<?> presenter) {
        this.presenter = presenter;
    }

    @Override
    public Disposable create() {
        return presenter.loadAdsPage();
    }
}
