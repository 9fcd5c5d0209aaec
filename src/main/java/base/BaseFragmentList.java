package base;

/**
 * An event of the app's bus that carries one value.
 */
public class BaseFragmentList<T> {
    public final T value;

    public BaseFragmentList(T value) {
        this.value = value;
    }
}
