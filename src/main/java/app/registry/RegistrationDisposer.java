/*
 * Undoes a registration in the shared registry by deleting both map entries for one presenter.
 */
package app.registry;

import nucleus.presenter.Presenter;

public class RegistrationDisposer implements Presenter.Registration {
    public final BindingRegistry registry;
    public final Presenter component;

    public RegistrationDisposer(BindingRegistry bindingRegistry, Presenter component) {
        this.registry = bindingRegistry;
        this.component = component;
    }

    @Override // Presenter.Registration
    public void unregister() {
        BindingRegistry bindingRegistry = this.registry;
        // The name is known only from byComponent, so that entry must be removed first to find
        // which byName key to delete.
        String remove = bindingRegistry.byComponent.remove(this.component);
        // If the component was not registered, remove is null and byName drops any entry stored
        // under a null key.
        bindingRegistry.byName.remove(remove);
    }
}
