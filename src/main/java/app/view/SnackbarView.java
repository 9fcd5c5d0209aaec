package app.view;

/**
 * A screen that reports the outcome of its actions in a snackbar.
 */
public interface SnackbarView {

    void showSnack(int message);

    void showSnack(String message);
}
