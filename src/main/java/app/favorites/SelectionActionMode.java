/*
 * Runs the contextual action bar used to select favorites. While the bar is active, the pager
 * cannot be swiped, the tabs are hidden and the screen orientation is locked. Destroying the mode
 * undoes all three and calls onClose. The done action runs onDoneClick and then finishes the mode,
 * so onClose follows it.
 */
package app.favorites;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionActionMode implements ActionMode.Callback {
    /**
     * Set in onCreateActionMode; updateTitle dereferences it, so updateTitle must not be called
     * before the mode is created.
     */
    public ActionMode mode;
    public final FragmentActivity activity;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final Function0<Unit> onDoneClick;
    public final Function0<Unit> onClose;

    public SelectionActionMode(FragmentActivity activity, ViewPager2 viewPager, TabLayout tabLayout,
            Function0<Unit> onDoneClick, Function0<Unit> onClose) {
        this.activity = activity;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.onDoneClick = onDoneClick;
        this.onClose = onClose;
    }

    public final void updateTitle(int selectedItemCount) {
        // The selected count is passed as the format argument of multiple_selected;
        // onCreateActionMode starts it at 0.
        mode.setTitle(viewPager.getContext().getString(R.string.multiple_selected, Integer.valueOf(selectedItemCount)));
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            onDoneClick.invoke();
            mode.finish();
        }
        // Returns true for every item, so clicks on items other than done are consumed without any
        // action.
        return true;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.mode = mode;
        updateTitle(0);
        mode.getMenuInflater().inflate(R.menu.fragment_favorites_action_mode, menu);
        // lock the current orientation while selecting
        activity.setRequestedOrientation(
                activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        viewPager.setUserInputEnabled(true);
        tabLayout.setVisibility(View.VISIBLE);
        onClose.invoke();
        // UNSPECIFIED releases the lock set in onCreateActionMode and lets the system choose the
        // orientation again.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Disabled here and re-enabled in onDestroyActionMode, so a swipe cannot switch tabs
        // during selection; repeated prepare calls just reapply the same state.
        viewPager.setUserInputEnabled(false);
        tabLayout.setVisibility(View.GONE);
        return true;
    }

}
