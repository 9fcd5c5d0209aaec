package app.registry;

import factories.Component;

public class RegistrationDisposer implements Component.Registration {
    public final BindingRegistry registry;
    public final Component component;

    public RegistrationDisposer(BindingRegistry bindingRegistry, Component component) {
        this.registry = bindingRegistry;
        this.component = component;
    }

    @Override // factories.Component.Registration
    public void unregister() {
        BindingRegistry bindingRegistry = this.registry;
        // The name removed here keys the reverse entry; if the component is absent, null is passed
        // on to byName.
        String remove = bindingRegistry.byComponent.remove(this.component);
        bindingRegistry.byName.remove(remove);
    }
}
