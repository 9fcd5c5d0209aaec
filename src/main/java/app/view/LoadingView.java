package app.view;

/**
 * A screen that shows a loading state while its first data is on the way.
 */
public interface LoadingView {

    void setLoading(boolean loading);
}
