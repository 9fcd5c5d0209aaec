/*
 * Creates presenters reflectively from a stored class through its no-argument constructor.
 */
package app.registry;

import nucleus.presenter.Presenter;

public class ReflectiveProvider<P extends Presenter> implements InstanceProvider<P> {
    public Class<P> type;

    public ReflectiveProvider(Class<P> cls) {
        this.type = cls;
    }

    @Override // app.registry.InstanceProvider
    public P get() {
        try {
            // Needs an accessible no-argument constructor; any failure, checked or not, is
            // rethrown wrapped in RuntimeException.
            return this.type.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
