package branetec;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cz.alrenex.bazos.screens.agent.ads.BraneTecPresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two roles. As a menu listener it forwards clicks to the fragment's
 * onOptionsItemSelected, and as the refresh listener, through onRefresh(), it resets the presenter's ads.
 */
public final class AgentFragmentListener implements Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final BraneTecFragment fragment;

    @Override
    public void onRefresh() {
        BraneTecFragment braneTecFragment = this.fragment;
        int i = BraneTecFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(braneTecFragment, "this$0");
        ((BraneTecPresenter) braneTecFragment.getPresenter()).onResetList();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        BraneTecFragment braneTecFragment = this.fragment;
        int i = BraneTecFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(braneTecFragment, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "it");
        return braneTecFragment.onOptionsItemSelected(menuItem);
    }

    /**
     * The int is not stored, so instances built with 0 and with 1 behave the same.
     */
    public AgentFragmentListener(BraneTecFragment braneTecFragment, int i) {
        this.fragment = braneTecFragment;
    }
}
