package tabs;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public final TabDefinition[] tabs;

    // Item count of the shrunk adapter base class.
    @Override
    public int d() {
        return tabs.length;
    }

    /**
     * Must be built once the host has a view, because getViewLifecycleOwner requires one. Pages
     * then live in the host's child fragment manager.
     */
    public TabPagerAdapter(TabDefinition[] tabs, Fragment fragment) {
        super(fragment.getChildFragmentManager(), fragment.getViewLifecycleOwner().getLifecycle());
        this.tabs = tabs;
    }
}
