/*
 * AnalyticsTracker backed by Firebase Analytics; screen views and events are also written as
 * Crashlytics custom keys, so a crash report carries the latest screen and event. Integer
 * properties are sent as strings.
 */
package app.common2;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.alrenex.bazos.PreferenceKey;
import cz.alrenex.bazos.AnalyticsEvent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseTracker implements AnalyticsTracker {
    public FirebaseAnalytics firebaseAnalytics;

    public FirebaseTracker(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ctx);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(ctx)");

        this.firebaseAnalytics = instance;
    }

    @Override
    public void setIntProperty(PreferenceKey key, Integer integer) {
        // String.valueOf on a null Integer yields the text "null", which is then stored.
        setProperty(key, String.valueOf(integer));
    }

    @Override
    public void trackScreen(AnalyticsEvent screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");

        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        Bundle params = new Bundle();
        String str = screen.toString();
        Intrinsics.checkNotNullParameter(str, "value");
        // Screens are logged as a screen_view event whose screen_name is the enum's toString.
        params.putString("screen_name", str);
        firebaseAnalytics.logEvent("screen_view", params);

        // Overwritten on each call, so it holds the latest screen.
        FirebaseCrashlytics.getInstance().setCustomKey("SCREEN", screen.toString());
    }

    @Override
    public void setProperty(PreferenceKey property, String value) {
        Intrinsics.checkNotNullParameter(property, "property");

        firebaseAnalytics.setUserProperty(property.key, value);
    }

    @Override
    public void trackEvent(AnalyticsEvent event, Bundle bundle) {
        Intrinsics.checkNotNullParameter(event, "event");

        // The event name is the enum's toString; a null bundle logs the event with no parameters.
        firebaseAnalytics.logEvent(event.toString(), bundle);

        FirebaseCrashlytics.getInstance().setCustomKey("EVENT", event.toString());
    }
}
