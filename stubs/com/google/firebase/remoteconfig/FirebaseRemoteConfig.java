// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: there is no server here, so every value
// comes from the defaults the app sets (or the library's static defaults: "", 0, false), unless a
// test's own call published a value (publish), which the next fetch brings and activate makes
// active, as a value set in the console would.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private static final Map<String, String> published = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        synchronized (defaults) {
            defaults.clear();
            for (Map.Entry<String, Object> e : values.entrySet()) {
                defaults.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /** Test hook: the value the next fetch brings for this key. */
    public static void publish(String key, String value) {
        synchronized (published) {
            published.put(key, value);
        }
    }

    /** Test hook: forgets published, fetched and active values. */
    public static void reset() {
        synchronized (published) {
            published.clear();
        }
        synchronized (INSTANCE.defaults) {
            INSTANCE.fetched.clear();
            INSTANCE.active.clear();
        }
    }

    public Task<Void> fetch() {
        synchronized (published) {
            synchronized (defaults) {
                fetched.clear();
                fetched.putAll(published);
            }
        }
        return Tasks.forResult(null);
    }

    /** Resolves to true when fetched values differed from the active ones and were activated. */
    public Task<Boolean> activate() {
        synchronized (defaults) {
            boolean changed = !fetched.equals(active);
            active.clear();
            active.putAll(fetched);
            return Tasks.forResult(changed);
        }
    }

    public Task<Boolean> fetchAndActivate() {
        fetch();
        return activate();
    }

    public String getString(String key) {
        synchronized (defaults) {
            String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
            return value == null ? "" : value;
        }
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** "true", "1", "yes", "y" and "on" (any case) are true. */
    public boolean getBoolean(String key) {
        switch (getString(key).trim().toLowerCase(java.util.Locale.ROOT)) {
            case "true": case "1": case "yes": case "y": case "on":
                return true;
            default:
                return false;
        }
    }
}
