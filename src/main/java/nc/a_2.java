/*
 * Adds to k_2 a single method h, taking a T and returning a boolean.
 */
package nc;

import gc.k_2;

public interface a_2<T> extends k_2<T> {
    boolean h(T obj);
}
