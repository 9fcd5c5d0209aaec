/*
 * Shows the filter-row divider once the ads list has scrolled away from its top, and hides it
 * again at the top.
 */
package ads.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToggleListener extends RecyclerView.OnScrollListener {
    public final AdsListFragment fragment;

    public ScrollToggleListener(AdsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The offset is 0 only at the very top, so any nonzero offset counts as scrolled.
        boolean listScrolled = recyclerView.computeVerticalScrollOffset() != 0;
        View dividerFilters = fragment.getLayout().getDividerFilters();
        int visibility;
        if (listScrolled) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            visibility = 0;
        } else {
            visibility = 8;
        }
        dividerFilters.setVisibility(visibility);
    }
}
