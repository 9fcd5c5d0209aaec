/*
 * Combines f_2 over T with the raw type c_2 from lf, adding no members.
 */
package nc;

import lf.c_2;

public interface g_2<T> extends f_2<T>, c_2 {
}
