/*
 * Forwards each activity lifecycle callback to the AppMeasurement executor as a task, so the work
 * runs on its single worker thread instead of the caller's thread. Plain events use
 * LifecycleEventTask with a numeric code. Create and save-state use MeasurementTask. Save-state is
 * the only callback that waits for a result.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The event codes passed to LifecycleEventTask are: started 0, resumed 1, paused 2, stopped 3,
 * destroyed 4.
 */
public final class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    public final AppMeasurement measurement;

    @Override
    public final void onActivityDestroyed(Activity activity) {
        AppMeasurement appMeasurement = this.measurement;
        appMeasurement.executor.execute(new LifecycleEventTask(this, activity, 4));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        AppMeasurement appMeasurement = this.measurement;
        appMeasurement.executor.execute(new LifecycleEventTask(this, activity, 2));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        AppMeasurement appMeasurement = this.measurement;
        appMeasurement.executor.execute(new LifecycleEventTask(this, activity, 1));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // A fresh receiver is created for each call, so one save cannot pick up a result meant for
        // another.
        BundleResultReceiver bundleResultReceiver = new BundleResultReceiver();
        AppMeasurement appMeasurement = this.measurement;
        appMeasurement.executor.execute(new MeasurementTask(this, activity, bundleResultReceiver));
        // This blocks the lifecycle thread for at most 50 ms. If the result has not arrived by
        // then, awaitBundle returns null and the outgoing bundle is left untouched.
        Bundle awaitBundle = bundleResultReceiver.awaitBundle(50L);
        if (awaitBundle != null) {
            // The returned entries are merged into the system's saved-state bundle, and any
            // existing keys with the same names are overwritten.
            bundle.putAll(awaitBundle);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        AppMeasurement appMeasurement = this.measurement;
        appMeasurement.executor.execute(new LifecycleEventTask(this, activity, 0));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        AppMeasurement appMeasurement = this.measurement;
        appMeasurement.executor.execute(new LifecycleEventTask(this, activity, 3));
    }

    public ActivityLifecycleLogger(AppMeasurement appMeasurement) {
        this.measurement = appMeasurement;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        AppMeasurement appMeasurement = this.measurement;
        // The saved-state bundle is passed along, and it may be null on a first creation.
        appMeasurement.executor.execute(new MeasurementTask(this, bundle, activity));
    }
}
