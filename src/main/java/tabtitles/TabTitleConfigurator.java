package tabtitles;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import tabs.TabDefinition;
import topad.TopAdLayout;

/**
 * Names each tab of the top-ad pager after its page: tab i gets the title of tabs[i], so the tabs
 * array must be the one the pager's adapter was built from.
 */
public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final TopAdLayout layout;
    public final TabDefinition[] tabs;

    public TabTitleConfigurator(TopAdLayout layout, TabDefinition[] tabs) {
        this.layout = layout;
        this.tabs = tabs;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(tabs[position].tabTitle);
    }
}
