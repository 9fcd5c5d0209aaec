package app.favorites;

import ads.ui.AdsView;

import java.util.Set;

/**
 * View contract for the favorites list screen, on top of AdsView.
 */
public interface FavoritesScreenView extends AdsView {
    void hideProgress();

    void setSelection(boolean selectionMode, Set<Integer> selection);

    void showEmptyMessage(String text);

    void setRefreshing(boolean refreshing);
}
