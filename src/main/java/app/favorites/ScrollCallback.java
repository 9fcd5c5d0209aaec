package app.favorites;

/**
 * Reports the list's current position and asks the list to jump to a position.
 */
public interface ScrollCallback {
    void onPositionChanged(int position);

    void scrollToPosition(int position);
}
