/*
 * Holds the App instance that the provider classes read when they build dependencies.
 */
package app.di;

import cz.alrenex.bazos.App;

public class AppModule {
    public final App app;

    public AppModule(App app) {
        this.app = app;
    }
}
