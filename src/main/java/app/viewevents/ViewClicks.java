package app.viewevents;

import android.view.View;

import gc.p_2;

/**
 * Factory methods for click observables of views.
 */
public final class ViewClicks {
    /**
     * Returns an observable that emits on each click of the view.
     */
    public static p_2<Object> clicks(View view) {
        // Each call builds a new observable; the click listener is installed per subscription.
        return new ViewClickObservable(view);
    }
}
