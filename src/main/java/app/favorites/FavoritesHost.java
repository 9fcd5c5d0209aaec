package app.favorites;

/**
 * Callbacks to the host screen for toggling input and resetting state.
 */
public interface FavoritesHost {
    void setInputEnabled(boolean enabled);

    void onReset();
}
