/*
 * Three activation states, each paired with a fixed integer value.
 */
package cz.alrenex.bazos.model.domain;

public enum ActivationState {
    SYSTEM(0),
    ENABLED(1),
    DISABLED(2),
    ;

    public final int value;

    ActivationState(final int value) {
        this.value = value;
    }
}
