/*
 * Keeps the toolbar in step with the selected page of the two-tab favorites pager. Page 0 gets the
 * favorites title and, when its list has ads, the favorites menu. Page 1 gets the contacted title
 * and an empty menu.
 */
package app.favorites;

import androidx.viewpager2.widget.ViewPager2;

import cz.alrenex.bazos.R;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final FavoritesLayout layout;
    public final FavoritesContainerFragment fragment;

    public TabPageChangeListener(FavoritesLayout layout, FavoritesContainerFragment fragment) {
        super();
        this.layout = layout;
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            layout.getToolbar().setTitle(fragment.getString(R.string.favorites_title));
            // When this returns null, the menu step is skipped and only the title changes.
            FavoritesListActions childFavorites = fragment.getChildFavorites();
            if (childFavorites != null) {
                if (childFavorites.hasLastSeenAds()) {
                    // Reached only when the child list exists and shows ads.
                    layout.getToolbar().inflateMenu(R.menu.fragment_favorites);
                }
            }
        } else if (position == 1) {
            layout.getToolbar().setTitle(fragment.getString(R.string.contacted_title));
            layout.getToolbar().getMenu().clear();
        } else {
            // Any position other than 0 or 1 throws, so adding a pager page also needs a branch
            // here.
            throw new IllegalArgumentException("Invalid tab position");
        }
    }
}
