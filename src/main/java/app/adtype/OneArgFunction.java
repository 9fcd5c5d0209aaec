/*
 * Generic callback contract that takes one argument of type T and returns R.
 */
package app.adtype;

public interface OneArgFunction<T, R> {
    R invoke(T arg);
}
