/*
 * Singleton that records that the user rated the app, as a true "app_rated" flag in the shared
 * preferences held by the preferences store.
 */
package app.actions;

import android.content.SharedPreferences;

import app.remote.ApiInteractor;
import app.remote.PreferencesStore;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

@Singleton
public final class AppRatingManager {
    public static final int DEFAULT_STATE;
    public final PreferencesStore preferences;
    public final ApiInteractor.ApiInteractors apiProvider;
    /**
     * Seven days in milliseconds: 7 × 24 × 3,600,000 = 604,800,000.
     */
    public static final long CACHE_DURATION_MILLIS = TimeUnit.DAYS.toMillis(7);

    static {
        DEFAULT_STATE = 0;
    }

    @Inject
    public AppRatingManager(PreferencesStore preferencesStore, ApiInteractor.ApiInteractors apiInteractors) {
        Intrinsics.checkNotNullParameter(preferencesStore, "spInteractor");
        Intrinsics.checkNotNullParameter(apiInteractors, "apiInteractorProvider");
        this.preferences = preferencesStore;
        this.apiProvider = apiInteractors;
    }

    public final void markAppRated() {
        SharedPreferences sharedPreferences = this.preferences.prefs;
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter("app_rated", "key");
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // there is no success result to check.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        editor.putBoolean("app_rated", true);
        editor.apply();
    }
}
