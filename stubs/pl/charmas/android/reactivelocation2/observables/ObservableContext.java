// Stand-in for reactive-location2's ObservableContext: the settings shared by its observables.
package pl.charmas.android.reactivelocation2.observables;

import android.content.Context;

public class ObservableContext {
    private final Context context;
    private final boolean retryOnConnectionFailure;

    public ObservableContext(Context context, boolean retryOnConnectionFailure) {
        this.context = context;
        this.retryOnConnectionFailure = retryOnConnectionFailure;
    }

    public Context getContext() {
        return context;
    }

    public boolean isRetryOnConnectionFailure() {
        return retryOnConnectionFailure;
    }
}
