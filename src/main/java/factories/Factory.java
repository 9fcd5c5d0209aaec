package factories;

/**
 * Creates a value on demand; ViewPresenter keeps one per restartable to start it again.
 */
public interface Factory<T> {
    T create();
}
