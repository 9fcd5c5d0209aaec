/*
 * Generic callback contract that takes two arguments, T1 and T2, and returns R.
 */
package app.adtype;

public interface TwoArgFunction<T1, T2, R> {
    R invoke(T1 arg1, T2 arg2);
}
