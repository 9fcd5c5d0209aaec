package app.favorites;

/**
 * A screen that reacts when one of its ads was added to or removed from the favorites, e.g. with a
 * snackbar offering to undo it.
 */
public interface FavoritesView {

    void onFavoriteAdded(int adId);

    void onFavoriteRemoved(int adId);
}
