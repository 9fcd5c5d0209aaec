/*
 * Extends j_2 with i, which maps one int argument to an int result.
 */
package nc;

public interface f_2<T> extends j_2<T> {
    int i(int i);
}
