package app.analytics;

/**
 * Single-method contract for objects that report one boolean flag value.
 */
public interface Flag {
    boolean getValue();
}
