/*
 * Generic callback contract that takes no arguments and returns a value of type R.
 */
package app.adtype;

public interface NoArgFunction<R> {
    R invoke();
}
