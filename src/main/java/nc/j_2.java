/*
 * Queue-like contract: clear, an emptiness check, offer returning a boolean, and poll, which may
 * throw a checked Exception.
 */
package nc;

public interface j_2<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    T poll() throws Exception;
}
