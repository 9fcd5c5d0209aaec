package app.favorites;

/**
 * A screen that lists ads with a favorite toggle. The presenter tells it after an ad was added to
 * or removed from the favorites, so it can offer to undo; screens without that keep the defaults.
 */
public interface FavoritesView {
    default void onFavoriteAdded(int adId) {
    }

    default void onFavoriteRemoved(int adId) {
    }

    default void onFavoriteStateChanged(int adId) {
    }
}
