/*
 * The display operations a presenter drives on the favorites screen, on top of the shared ads
 * view: progress, refresh, empty and offline states, selection, snackbars, counts, scrolling and
 * the parent menu.
 */
package app.favorites;

import ads.ui.AdsView;

import java.util.Set;

public interface FavoritesScreenView extends AdsView {
    void hideProgress();

    void updateSelection(boolean isDeleteActionModeActive, Set<Integer> selectedAds);

    void showEmptyMessage(String text);

    void setRefreshing(boolean refreshing);

    void updateParentMenu(boolean enabled);

    void showDeletedSnackbar(int adId);

    void showOffline();

    void onCountChanged(int count);

    void scrollToPosition(int position);

    void setEmptyVisible(boolean visible);
}
