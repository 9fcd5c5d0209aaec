package app.view;

/**
 * A screen that shows a progress indicator while it loads and a refreshing (favorite) state.
 */
public interface BaseView {

    void setProgressVisible(boolean visible);

    void setRefreshing(boolean refreshing);

    /**
     * Shows or hides the progress indicator.
     */
    default void showLoading(boolean loading) {
        setProgressVisible(loading);
    }
}
