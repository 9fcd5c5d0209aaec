package nc;

import io.reactivex.Maybe;

/**
 * Exposes an element-typed Maybe through a.
 */
public interface c_2<T> {
    Maybe<T> a();
}
