/*
 * Declares one method, a, returning an l_2 over the same T.
 */
package nc;

import gc.l_2;

public interface c_2<T> {
    l_2<T> a();
}
