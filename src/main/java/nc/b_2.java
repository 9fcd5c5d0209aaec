package nc;

import io.reactivex.Flowable;

/**
 * Exposes an element-typed Flowable through c.
 */
public interface b_2<T> {
    Flowable<T> c();
}
