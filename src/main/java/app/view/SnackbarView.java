package app.view;

/**
 * A screen that reports the outcome of an action in a snackbar.
 */
public interface SnackbarView {
    void showSnack(int message);
}
