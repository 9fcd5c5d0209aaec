/*
 * Watches the ad list's scrolling and asks the presenter for the next page when the first visible
 * item is close enough to the end. It handles both the staggered grid and the linear list that
 * AdsBaseFragment can install. A load starts only when the presenter is not reloading, not at the
 * end and not already loading more.
 */
package ads.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cz.alrenex.bazos.screens.base.ads.BaseAdsPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerView view;
    public final AdsBaseFragment fragment;

    public InfiniteScrollListener(RecyclerView view, AdsBaseFragment fragment) {
        super();

        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The RecyclerView given at construction is queried, not the callback argument.
        // checkNotNull throws if it has no layout manager.
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        Intrinsics.checkNotNull(layoutManager);
        int visibleItemCount = layoutManager.getChildCount();
        layoutManager = view.getLayoutManager();
        Intrinsics.checkNotNull(layoutManager);
        int totalItemCount = layoutManager.getItemCount();
        RecyclerView.LayoutManager layoutManager2 = view.getLayoutManager();
        StaggeredGridLayoutManager staggeredLayoutManager2 = null;
        if (layoutManager2 instanceof StaggeredGridLayoutManager) {
            staggeredLayoutManager2 = (StaggeredGridLayoutManager) layoutManager2;
        }

        // For a staggered grid, only the first span's first visible position is used.
        Integer firstStaggeredPosition = staggeredLayoutManager2 == null ? null : staggeredLayoutManager2.findFirstVisibleItemPositions(null)[0];
        RecyclerView.LayoutManager layoutManager3 = view.getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager3 instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager3 : null;
        Integer firstVisibleItemPosition = linearLayoutManager == null ? null : linearLayoutManager.findFirstVisibleItemPosition();
        // The staggered position is used when there is one, otherwise the linear one. With neither
        // layout manager, nothing is loaded.
        Integer firstItemIndex = firstStaggeredPosition == null ? firstVisibleItemPosition : firstStaggeredPosition;
        if (firstItemIndex != null) {
            int firstItem = firstItemIndex.intValue();
            // Load the next page once within 10 items of the end.
            totalItemCount -= 10;
            // Example: 6 visible, first item 30, 45 items in total, so the threshold is 35; 6 + 30
            // = 36 is at least 35, so a load starts. firstItem >= 0 excludes the -1 reported when
            // nothing is visible.
            if (visibleItemCount + firstItem >= totalItemCount && firstItem >= 0) {
                BaseAdsPresenter presenter = (BaseAdsPresenter) fragment.getPresenter();
                // These flags prevent duplicate requests while scrolling continues. loadingMore
                // also stays true for 5000 ms after a failure.
                if (!presenter.reloading && !presenter.endReached && !presenter.loadingMore) {
                    presenter.startAdsLoading();
                }
            }
        }
    }
}
