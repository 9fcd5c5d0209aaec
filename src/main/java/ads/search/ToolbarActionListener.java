/*
 * Forwards toolbar menu clicks to the fragment's onOptionsItemSelected and swipe-to-refresh
 * gestures to the presenter's refresh.
 */
package ads.search;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ToolbarActionListener implements Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final AdsListFragment fragment;

    @Override
    public void onRefresh() {
        fragment.getPresenter().refresh();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns whether the fragment handled the menu item.
        return fragment.onOptionsItemSelected(item);
    }

    public ToolbarActionListener(AdsListFragment fragment, int listenerType) {
        this.fragment = fragment;
    }
}
