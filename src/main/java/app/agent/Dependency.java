/*
 * Empty class that the injector can build through its no-argument constructor.
 */
package app.agent;

import javax.inject.Inject;

public final class Dependency {
    @Inject
    public Dependency() {
    }
}
