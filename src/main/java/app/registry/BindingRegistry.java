/*
 * Single shared registry holding paired maps between presenters and names, which
 * RegistrationDisposer clears together.
 */
package app.registry;

import java.util.HashMap;
import nucleus.presenter.Presenter;

public enum BindingRegistry {
    INSTANCE;
    
    public HashMap<Presenter, String> byComponent = new HashMap<>();
    public HashMap<String, Presenter> byName = new HashMap<>();
}
