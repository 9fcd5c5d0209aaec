package app.viewevents;

import android.view.View;

import io.reactivex.Observable;

/**
 * Factory methods for click observables of views.
 */
public final class ViewClicks {
    /**
     * Returns an observable that emits on each click of the view.
     */
    public static Observable<Object> clicks(View view) {
        // Each call builds a new observable; the click listener is installed per subscription.
        return new ViewClickObservable(view);
    }
}
