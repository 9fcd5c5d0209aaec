package app.favorites;

import androidx.viewpager2.widget.ViewPager2;

import cz.alrenex.bazos.R;

public final class TabPageChangeListener extends ViewPager2.e_2 {
    public final FavoritesLayout layout;
    public final FavoritesContainerFragment fragment;

    public TabPageChangeListener(FavoritesLayout layout, FavoritesContainerFragment fragment) {
        super();
        this.layout = layout;
        this.fragment = fragment;
    }

    @Override
    public void c(int position) {
        if (position == 0) {
            layout.getToolbar().setTitle(fragment.getString(R.string.favorites_title));
            FavoritesListActions childFavorites = fragment.getChildFavorites();
            if (childFavorites != null) {
                if (childFavorites.hasSelection()) {
                    // Reached only when the child list exists and has a selection.
                    layout.getToolbar().n(R.menu.fragment_favorites);
                }
            }
        } else if (position == 1) {
            layout.getToolbar().setTitle(fragment.getString(R.string.contacted_title));
            // The contacted page shows no menu actions.
            layout.getToolbar().getMenu().clear();
        } else {
            throw new IllegalArgumentException("Invalid tab position");
        }
    }
}
