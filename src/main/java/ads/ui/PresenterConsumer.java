/*
 * Consumer whose mode picks the presenter update to run. Mode 0 ignores its value and reloads ads.
 * Mode 1 records the result of a page load. Any other mode appends a page to presenter.ads and
 * drops ads whose id has already appeared.
 */
package ads.ui;

import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.screens.base.ads.BaseAdsPresenter;
import functional.f_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PresenterConsumer implements f_2 {
    public final int mode;
    public final BaseAdsPresenter presenter;

    public PresenterConsumer(BaseAdsPresenter presenter, int mode) {
        super();

        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void d(Object value) {
        switch (mode) {
            case 0: {
                int defaultOffset = BaseAdsPresenter.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.reloadAds();
                return;
            }
            case 1: {
                List newPageAds = (List) value;
                int defaultOffset = BaseAdsPresenter.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // An empty page marks the end, which stops InfiniteScrollListener from requesting
                // more. A non-empty page moves offset on by one, so offset counts pages, not ads.
                if (newPageAds.isEmpty()) {
                    presenter.endReached = true;
                } else {
                    presenter.offset++;
                }
                return;
            }
            default: {
                List newPageAds = (List) value;
                int defaultOffset = BaseAdsPresenter.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                List currentAds = presenter.ads;
                Intrinsics.checkNotNullParameter(newPageAds, "newPageAds");
                List mergedAds = CollectionsKt.i0(currentAds, newPageAds);
                HashSet adSet = new HashSet<>();
                ArrayList distinctAds = new ArrayList<>();
                // Keep only the first ad for each id.
                for (Object element : mergedAds) {
                    // HashSet.add returns false for an id already seen, so later repeats are
                    // skipped and the first occurrence keeps its place in the order.
                    if (adSet.add(((Ad) element).adId)) {
                        distinctAds.add(element);
                    }
                }
                // The presenter's list is replaced with the new distinct list.
                presenter.setAds(distinctAds);
                return;
            }
        }
    }

}
