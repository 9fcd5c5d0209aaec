package nc;

import io.reactivex.Observable;

/**
 * Exposes an element-typed Observable through b.
 */
public interface d_2<T> {
    Observable<T> b();
}
