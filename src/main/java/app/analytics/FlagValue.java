package app.analytics;

/**
 * Single-method contract for a boolean flag value, as implemented by AndroidIdFlagValue.
 */
public interface FlagValue {
    boolean getValue();
}
