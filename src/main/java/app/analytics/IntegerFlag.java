package app.analytics;

/**
 * TypedFlag specialised to Integer values, adding no members of its own.
 */
public interface IntegerFlag extends TypedFlag<Integer> {
}
