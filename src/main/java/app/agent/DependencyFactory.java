/*
 * Provider that returns a new Dependency on each get call; InstanceHolder keeps one shared
 * factory.
 */
package app.agent;

import javax.inject.Provider;

public final class DependencyFactory implements Provider {

    @Override // javax.inject.Provider
    public Object get() {
        return new Dependency();
    }

    public static final class InstanceHolder {
        public static final DependencyFactory instance = new DependencyFactory();
    }
}
