/*
 * Provider whose fixed id chooses one app-wide dependency, taken from or built with the App held
 * in an AppModule. Apart from the App itself, each get() call creates a new tracker or event bus,
 * or looks up the remote config or preferences, on demand with no cache kept here.
 */
package app.di;

import android.content.SharedPreferences;

import app.bus.EventBus;
import app.common2.FirebaseTracker;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import cz.alrenex.bazos.App;

import java.util.Objects;

import javax.inject.Provider;

public final class AppProviders implements Provider {

    public final int id;

    public final AppModule module;

    /**
     * All branches store the module the same way, so the id only takes effect in get().
     */
    public AppProviders(AppModule appModule, int i) {
        this.id = i;
        switch (i) {
            case 1:
                this.module = appModule;
                return;
            case 2:
                this.module = appModule;
                return;
            case 3:
                this.module = appModule;
                return;
            case 4:
                this.module = appModule;
                return;
            default:
                this.module = appModule;
                return;
        }
    }

    @Override
    public Object get() {
        // The id picks the result: 0 the app, 1 a tracker, 2 remote config, 3 the event bus, and
        // any other id shared preferences.
        switch (this.id) {
            case 0:
                App app = this.module.app;
                // Fails fast with a NullPointerException when the module was built with a null
                // App.
                Objects.requireNonNull(app, "Cannot return null from a non-@Nullable @Provides method");
                return app;
            case 1:
                return new FirebaseTracker(this.module.app);
            case 2:
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                return remoteConfig;
            case 3:
                return new EventBus();
            default:
                // Mode 0 is Context.MODE_PRIVATE, so the file named prefs is accessible only to
                // this app.
                SharedPreferences sharedPreferences = this.module.app.getSharedPreferences("prefs", 0);
                return sharedPreferences;
        }
    }
}
