/*
 * Declares one method, b, returning a p_2 over the same T.
 */
package nc;

import gc.p_2;

public interface d_2<T> {
    p_2<T> b();
}
