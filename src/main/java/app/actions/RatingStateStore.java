/*
 * Contract for a rated flag that the store reports as a suppression state.
 */
package app.actions;

public interface RatingStateStore {
    boolean isSuppressed();

    void setRated(boolean rated);
}
