package app.favorites;

/**
 * Callbacks to the host screen for starting the selection mode and showing its menu.
 */
public interface FavoritesHost {
    void enableSelection();

    void updateMenu(boolean enabled);
}
