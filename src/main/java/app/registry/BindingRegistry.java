package app.registry;

import factories.Component;
import java.util.HashMap;

/**
 * byComponent and byName are meant to stay inverse; these plain HashMaps have no locking here.
 */
public enum BindingRegistry {
    INSTANCE;
    
    public HashMap<Component, String> byComponent = new HashMap<>();
    public HashMap<String, Component> byName = new HashMap<>();
}
