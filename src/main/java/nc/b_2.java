/*
 * Declares one method, c, returning an h_2 over the same T.
 */
package nc;

import gc.h_2;

public interface b_2<T> {
    h_2<T> c();
}
