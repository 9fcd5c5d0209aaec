package app.registry;

import nucleus.presenter.Presenter;

/**
 * Supplies instances of P; whether calls share an instance is up to each implementation.
 */
public interface InstanceProvider<P extends Presenter> {
    P get();
}
