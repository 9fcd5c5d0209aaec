/*
 * Combines f_2 over T with the raw type c_2 from jc, adding no members.
 */
package nc;

import jc.c_2;

public interface e_2<T> extends f_2<T>, c_2 {
}
