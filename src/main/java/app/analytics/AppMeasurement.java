/*
 * Queues analytics work (events, user properties, error reports, lifecycle tasks) on a private
 * single-thread executor, so tasks run one at a time in the order they were submitted. Setters are
 * fire-and-forget. Getters post a task with a BundleResultReceiver, block for a bounded wait, and
 * fall back to an empty or default result on timeout. One shared instance is created lazily by
 * getInstance.
 */
package app.analytics;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppMeasurement {
    /**
     * The field is volatile so the double-checked locking in getInstance publishes a fully built
     * object to other threads.
     */
    public static volatile AppMeasurement instance;
    public int eventCount;
    public boolean dataCollectionLost;
    public volatile com.google.android.gms.internal.measurement.l_2 remoteConfig;
    public final ExecutorService executor;
    public final app.api.MeasurementApi appIdResolver;
    public final List<Pair<app.service.EventListener, ListenerWrapper>> listeners;

    public AppMeasurement(Context context, String tag, String origin, String scope, Bundle bundle) {
        // One core thread and one maximum thread with an unbounded queue serialize every task.
        // With core timeout allowed, the thread exits after 60 idle seconds and is recreated on
        // the next task.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new WorkerThreadFactory());
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper stops callers from casting back and changing the pool settings.
        this.executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
        this.appIdResolver = new app.api.MeasurementApi(this);

        this.listeners = new ArrayList();
        try {
            // An IllegalStateException from this lookup is swallowed, so construction continues
            // without it.
            com.google.android.gms.measurement.internal.a_2.a(context, "google_app_id", app.service.ResourceLookup.forContext(context));
        } catch (IllegalStateException e) {
        }
        // This task is queued before anything else, and the executor runs tasks in order, so
        // initialization runs before any event or property task submitted later.
        this.executor.execute(new InitializationTask(this, origin, scope, context, bundle));
        Application application = (Application) context.getApplicationContext();
        if (application == null) {
            return;
        }
        // Lifecycle tracking is registered only when an Application context exists. Each
        // AppMeasurement created registers its own logger.
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleLogger(this));
    }

    public static AppMeasurement getInstance(Context context, String tag, String origin, String scope, Bundle bundle) {
        Objects.requireNonNull(context, "null reference");
        if (instance == null) {
            synchronized (AppMeasurement.class) {
                if (instance == null) {
                    // The tag, origin and scope arguments are discarded. Only the context and
                    // bundle from the first successful call take effect, and later calls return
                    // the existing instance unchanged.
                    instance = new AppMeasurement(context, null, null, null, bundle);
                }
            }
        }
        return instance;
    }

    public final Map<String, Object> getUserProperties(String origin, String prefix, boolean includeInternal) {
        BundleResultReceiver bundleResultReceiver = new BundleResultReceiver();
        this.executor.execute(new UserPropertyTask(this, origin, prefix, includeInternal, bundleResultReceiver));
        // This waits up to 5 seconds on the caller's thread. A timeout or an empty result gives an
        // immutable empty map.
        Bundle awaitBundle = bundleResultReceiver.awaitBundle(5000L);
        if (awaitBundle == null || awaitBundle.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap hashMap = new HashMap(awaitBundle.size());
        for (String key : awaitBundle.keySet()) {
            Object value = awaitBundle.get(key);
            // Only Double, Long and String values are copied. For example, a Boolean or Bundle
            // value under some key is silently dropped from the result.
            if ((value instanceof Double) || (value instanceof Long) || (value instanceof String)) {
                hashMap.put(key, value);
            }
        }
        return hashMap;
    }

    public final int getMaxUserProperties(String origin) {
        BundleResultReceiver bundleResultReceiver = new BundleResultReceiver();
        this.executor.execute(new MeasurementTask(this, origin, bundleResultReceiver));
        // This waits up to 10 seconds. When getTypedValue yields null, 25 is returned instead.
        Integer num = (Integer) BundleResultReceiver.getTypedValue(bundleResultReceiver.awaitBundle(10000L), Integer.class);
        if (num == null) {
            return 25;
        }
        return num.intValue();
    }

    public final void logError(Exception exception, boolean collectionLost, boolean shouldLog) {
        // The flag is sticky: once any call passes true, it stays true for the life of the object.
        this.dataCollectionLost |= collectionLost;
        // A call that marks collection as lost is never logged, even when shouldLog is true. Only
        // calls with collectionLost false and shouldLog true queue the log task.
        if (collectionLost) {
            return;
        }
        if (shouldLog) {
            this.executor.execute(new MeasurementTask(this, "Error with data collection. Data lost.", exception));
        }
    }

    public final void logEvent(String origin, String name, Bundle params, boolean explicit, boolean immediate, Long timestamp) {
        this.executor.execute(new com.google.android.gms.internal.measurement.s_2(this, timestamp, origin, name, params, explicit, immediate));
    }

    public final void setUserProperty(String origin, String name, Object value, boolean explicit) {
        this.executor.execute(new UserPropertyTask(this, origin, name, value, explicit));
    }

    public final List<Bundle> getConditionalUserProperties(String name, String prefix) {
        BundleResultReceiver bundleResultReceiver = new BundleResultReceiver();
        this.executor.execute(new ConditionalPropertiesTask(this, name, prefix, bundleResultReceiver));
        // This waits up to 5 seconds, and a null result becomes an immutable empty list.
        List<Bundle> list = (List) BundleResultReceiver.getTypedValue(bundleResultReceiver.awaitBundle(5000L), List.class);
        return list == null ? Collections.emptyList() : list;
    }
}
