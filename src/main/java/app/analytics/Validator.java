package app.analytics;

/**
 * Contract for checking whether an integer code is acceptable.
 */
public interface Validator {
    boolean isValid(int i);
}
