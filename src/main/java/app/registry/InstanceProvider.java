package app.registry;

import factories.Component;

/**
 * Supplies instances of P; whether calls share an instance is up to each implementation.
 */
public interface InstanceProvider<P extends Component> {
    P get();
}
