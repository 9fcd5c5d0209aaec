/*
 * Keeps the given AbtAnalytics and an initially empty HashMap keyed by string; the Context
 * argument is accepted but not kept.
 */
package firebase.abt;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import analytics.AbtAnalytics;

public class AbtListenerRegistry {

    public final AbtAnalytics analytics;

    public final Map<String, com.google.firebase.abt.a_2> listeners = new HashMap<>();

    public AbtListenerRegistry(Context context, AbtAnalytics analytics) {
        this.analytics = analytics;
    }
}
