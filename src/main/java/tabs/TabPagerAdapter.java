package tabs;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public final TabDefinition[] tabs;

    // Item count of the shrunk adapter base class.
    @Override
    public int getItemCount() {
        return tabs.length;
    }

    /**
     * A new page fragment from the tab's factory.
     */
    @Override
    public Fragment createFragment(int position) {
        return tabs[position].createFragment.invoke();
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
